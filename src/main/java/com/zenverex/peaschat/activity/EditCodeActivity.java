/*
 * Lets the user type or paste an invitation code and bind it. The complete button sends a
 * non-empty code to the presenter. A successful bind shows a toast, posts BindCodeEvent and closes
 * the page.
 */
package com.zenverex.peaschat.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xg.xroot.utils.ToastUtil;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseMvpActivity;
import com.zenverex.peaschat.bean.BaseBean;
import com.zenverex.peaschat.event.BindCodeEvent;
import com.zenverex.peaschat.mvp.contract.EditCodeContract;
import com.zenverex.peaschat.mvp.presenter.EditCodePresenter;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class EditCodeActivity extends BaseMvpActivity<EditCodePresenter>  implements EditCodeContract.View{

    @BindView(R.id.ay_edit_code_et)
    EditText mCodeEt;
    @BindView(R.id.ay_edit_paste_tv)
    TextView mPasteTv;

    private ClipboardManager mClipboardManager;
    private ClipData mClipData;

    @Override
    protected int loadLayout() {
        return R.layout.activity_edit_code;
    }

    @Override
    protected void init() {
        super.init();

        // The clipboard service is fetched once here and reused on each paste.
        mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    protected EditCodePresenter setPresenter() {
        return new EditCodePresenter();
    }

    @Override
    public void checkDisposable(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    public void bindSuc(BaseBean bean) {
        ToastUtil.toastSystemInfo("绑定成功");
        // The event is posted before animFinish, so subscribers hear of the bind as this page
        // closes.
        EventBus.getDefault().post(new BindCodeEvent());
        animFinish();
    }

    @Override
    public String getCode() {
        // Reads the field on every call, so the presenter and the click handler both see the
        // current text.
        return kingText(mCodeEt);
    }

    @OnClick({R.id.ay_edit_paste_tv, R.id.ay_edit_complete_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ay_edit_paste_tv:
                doPaste();
                break;
            case R.id.ay_edit_complete_bt:
                // Empty input never reaches the presenter. getCode is read twice, once for the
                // check and once for the request.
                if (!getCode().isEmpty()) {
                    mPresenter.bindCode(getCode(), mContext);
                } else {
                    ToastUtil.toastSystemInfo("请输入邀请码");
                }
                break;
            default:
                break;
        }
    }


    /**
     * Only the first clip item is used. An empty clipboard, or an item whose getText returns null,
     * shows the no-data toast. Pasted text replaces the whole field rather than inserting at the
     * cursor.
     */
    private void doPaste() {
        //解析粘贴板上的数据
        mClipData = mClipboardManager.getPrimaryClip();
        CharSequence text = null;
        if (mClipData != null && mClipData.getItemCount() > 0) {
            text = mClipData.getItemAt(0).getText();
        }
        if (text != null) {
            String str = text.toString();
            mCodeEt.setText(str);
        } else {
            ToastUtil.toastSystemInfo("粘贴板无信息");
        }
    }
}
