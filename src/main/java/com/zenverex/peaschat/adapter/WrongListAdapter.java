/*
 * Fills rows for a list of ExamListBean entries through AbstractAdapter, showing each question and
 * the text of its correct answer. The row count is passed to the base class at construction and
 * again in notifyChanged. It must therefore match the size of the list held here.
 */
package com.zenverex.peaschat.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.ExamListBean;

import java.util.List;

public class WrongListAdapter extends AbstractAdapter {

	private List<ExamListBean> listBeans;
	private OnCheckClick click;

	public WrongListAdapter(List<ExamListBean> listBeans) {
		// The list must be non-null; its size at this moment becomes the row count.
		super(listBeans.size(), R.layout.item_ay_wrong_list);
		this.listBeans = listBeans;
	}

	@SuppressLint("NotifyDataSetChanged")
	public void notifyChanged(List<ExamListBean> listBeans){
		this.listBeans = listBeans;
		// Passes the new size so the base class redraws that many rows; a null list throws here.
		notifyDataSetChanged(this.listBeans.size());
	}

	@Override
	public Object newHolder(View parent) {
		return new QuestionHolder(parent);
	}

	@Override
	public void padData(int position, Object holder) {
		QuestionHolder questionHolder = (QuestionHolder) holder;
		ExamListBean bean = listBeans.get(position);
		// Example: answers ["A","B","C"] with a correct_answer of 1 shows "B"; an index outside
		// the list throws.
		questionHolder.mTitleTv.setText(bean.getQuestion());
		// Looks up the correct answer by its index in the answer list.
		questionHolder.mRightTv.setText(bean.getAnswers().get(bean.getCorrect_answer()));
	}

	static class QuestionHolder extends BaseViewHolder {

		@BindView(R.id.item_wrong_title_tv)
		TextView mTitleTv;
		@BindView(R.id.item_wrong_right_tv)
		TextView mRightTv;

		QuestionHolder(View view) {
			super(view);
		}
	}

	/**
	 * Returns this adapter so the call can be chained after construction.
	 */
	public WrongListAdapter setOnCheckClick(OnCheckClick click) {
		this.click = click;
		return this;
	}

	public interface OnCheckClick {
		void onOutCheck(View view, int position);
	}
}
