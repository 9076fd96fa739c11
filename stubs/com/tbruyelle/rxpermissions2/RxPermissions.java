package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Stand-in for RxPermissions 2 (not served here): a small working replacement. Permissions already
 * granted are reported at once; the others are asked for through a headless fragment of the
 * activity, and each answer is emitted as a {@link Permission} before the stream completes.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissionsFragment";
    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Permission>() {
            @Override
            public void subscribe(ObservableEmitter<Permission> emitter) {
                List<String> ask = new ArrayList<>();
                // This stub emits granted permissions before the ones it asks for, so the order
                // can differ from the arguments, while RxPermissions emits them in argument order.
                for (String permission : permissions) {
                    if (isGranted(permission)) {
                        emitter.onNext(new Permission(permission, true, false));
                    } else {
                        ask.add(permission);
                    }
                }
                if (ask.isEmpty()) {
                    emitter.onComplete();
                    return;
                }
                FragmentManager manager = ((FragmentActivity) mActivity).getSupportFragmentManager();
                RequestFragment fragment = new RequestFragment();
                fragment.permissions = ask.toArray(new String[0]);
                fragment.emitter = emitter;
                manager.beginTransaction().add(fragment, TAG).commitNow();
            }
        });
    }

    /**
     * Asks once when attached, emits the answers and removes itself.
     */
    public static class RequestFragment extends Fragment {
        private String[] permissions;
        private ObservableEmitter<Permission> emitter;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Unlike RxPermissions, whose fragment is retained, this stub's fragment is not. A
            // fragment the system recreates has no permissions and removes itself, so that
            // request's stream gets no answer.
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, 42);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            for (int i = 0; i < names.length; i++) {
                boolean granted = results[i] == PackageManager.PERMISSION_GRANTED;
                emitter.onNext(new Permission(names[i], granted,
                        !granted && shouldShowRequestPermissionRationale(names[i])));
            }
            emitter.onComplete();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
