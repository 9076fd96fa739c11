/*
 * Renders each QuestionChildrenBean as a row whose TextView shows its title, on top of
 * AbstractAdapter, which gets the item count and row layout in its constructor while newHolder and
 * padData create and fill holders. notifyChanged swaps the list and passes its new size in the
 * same step, and tapping a title hands the bean and its position to the OnReasonItemChoose
 * listener if one is registered.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.QuestionChildrenBean;

import java.util.List;

/**
* 描述:心情原因
 */
public class MoodReasonAdapter extends AbstractAdapter {

	private List<QuestionChildrenBean> childrenBeans;

	public MoodReasonAdapter(List<QuestionChildrenBean> childrenBeans) {
		// The size is read before the field is set, so a null list throws here.
		super(childrenBeans.size(), R.layout.item_dialog_mood_reason);
		this.childrenBeans = childrenBeans;
	}

	public void notifyChanged(List<QuestionChildrenBean> childrenBeans) {
		this.childrenBeans = childrenBeans;
		notifyDataSetChanged(childrenBeans.size());
	}

	@Override
	public Object newHolder(View view) {
		return new NameHolder(view);
	}

	@Override
	public void padData(final int position, Object holder) {
		NameHolder nameHolder = (NameHolder) holder;
		final QuestionChildrenBean bean = childrenBeans.get(position);
		nameHolder.mNameTv.setText(bean.getTitle());
		nameHolder.mNameTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The listener is read at tap time, so one set after binding still receives taps.
				if (checkListener != null)
					checkListener.onNameCheck(view, bean, position);
			}
		});
	}

	static class NameHolder extends BaseViewHolder {
		@BindView(R.id.item_reason_name_tv)
		TextView mNameTv;

		NameHolder(View view) {
			super(view);
		}
	}

	//region checkListener
	private OnReasonItemChoose checkListener;

	public void setItemManageListener(OnReasonItemChoose checkListener){
		this.checkListener = checkListener;
	}

	public interface OnReasonItemChoose {
		void onNameCheck(View view, QuestionChildrenBean bean, int position);
	}
	//endregion

}
