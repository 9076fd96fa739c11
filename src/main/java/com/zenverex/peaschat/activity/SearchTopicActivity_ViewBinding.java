/*
 * Binds the views of a topic search screen to the activity's fields and routes two clicks to its
 * onViewClicked handler. unbind undoes this. The constructor looks up each required view under the
 * source root and casts it to its field's type. It also keeps the two clickable views in its own
 * fields so that unbind can later remove their listeners. unbind works once per binding: it clears
 * target first, so a second call throws.
 */
package com.zenverex.peaschat.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverex.peaschat.R;

public class SearchTopicActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here means the bindings are already gone.
     */
    private SearchTopicActivity target;

    /**
     * The cancel view, kept so unbind can detach its click listener.
     */
    private View view2131297057;
    /**
     * The create view, kept for the same reason; it has no matching field on the activity.
     */
    private View view2131297055;

    public SearchTopicActivity_ViewBinding(SearchTopicActivity target) {
        // Uses the window's decor view as the root, so every lookup searches the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public SearchTopicActivity_ViewBinding(final SearchTopicActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.mTitleLl = Utils.findRequiredViewAsType(source, R.id.ay_search_title_ll, "field 'mTitleLl'", LinearLayout.class);
        target.mEditEt = Utils.findRequiredViewAsType(source, R.id.ay_search_edit_et, "field 'mEditEt'", EditText.class);
        // A single lookup serves both the field and the click binding, so the error text names
        // both.
        view = Utils.findRequiredView(source, R.id.ay_search_cancel_tv, "field 'mCancelTv' and method 'onViewClicked'");
        target.mCancelTv = Utils.castView(view, R.id.ay_search_cancel_tv, "field 'mCancelTv'", TextView.class);
        view2131297057 = view;
        // The debouncing listener drops quick repeat taps before they reach the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mNewName = Utils.findRequiredViewAsType(source, R.id.ay_search_new_name, "field 'mNewName'", TextView.class);
        target.mNewLl = Utils.findRequiredViewAsType(source, R.id.ay_search_new_ll, "field 'mNewLl'", LinearLayout.class);
        target.mListLv = Utils.findRequiredViewAsType(source, R.id.ay_search_list_lv, "field 'mListLv'", ListView.class);
        target.mCoverLl = Utils.findRequiredViewAsType(source, R.id.ay_search_cover_ll, "field 'mCoverLl'", LinearLayout.class);
        target.mResultLv = Utils.findRequiredViewAsType(source, R.id.ay_search_result_lv, "field 'mResultLv'", ListView.class);
        // Only the click is bound here; this view is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.ay_search_create_tv, "method 'onViewClicked'");

        view2131297055 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchTopicActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleLl = null;
        target.mEditEt = null;
        target.mCancelTv = null;
        target.mNewName = null;
        target.mNewLl = null;
        target.mListLv = null;
        target.mCoverLl = null;
        target.mResultLv = null;

        // Detaching the listeners stops the views from holding anonymous listeners that refer to
        // the old target.
        view2131297057.setOnClickListener(null);
        view2131297057 = null;
        view2131297055.setOnClickListener(null);
        view2131297055 = null;
    }
}
