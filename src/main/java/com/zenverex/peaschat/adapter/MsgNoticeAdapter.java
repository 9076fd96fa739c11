/*
 * Lists message notices in a RecyclerView: each row gets a title and icon from the message type,
 * the content text and its time. When the message carries a user with a non-empty id, the nickname
 * is prefixed to the content in red and tapping the content passes that user id to the
 * OnItemCheckListener; otherwise the plain content is shown with no tap action. notifyForChange
 * replaces the list wholesale.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.MsgBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
* 描述:消息通知
 */
public class MsgNoticeAdapter extends RecyclerView.Adapter<MsgNoticeAdapter.MsgNoticeHolder> {


	private Context mContext;
	private List<MsgBean> msgBeans;//消息实体
	/**
	 * One span object is shared by every row's SpannableString instead of being made per bind.
	 */
	private ForegroundColorSpan mainTextSpan = new ForegroundColorSpan(Color.parseColor("#F51010"));

	public MsgNoticeAdapter(List<MsgBean> msgBeans) {
		this.msgBeans = msgBeans;
	}

	public void notifyForChange(List<MsgBean> msgBeans) {
		this.msgBeans = msgBeans;
		notifyDataSetChanged();
	}

	@Override
	public MsgNoticeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		mContext = parent.getContext();
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_ay_msg_notice, parent, false);
		return new MsgNoticeHolder(view);
	}

	@Override
	public void onBindViewHolder(MsgNoticeHolder holder, final int position) {
		final MsgBean bean = msgBeans.get(position);
		// Type 2 is a system message; every other type is shown as an interaction message.
		if (bean.getType() == 2) {
			holder.mTitleTv.setText("系统消息");
			holder.mTypeIv.setImageResource(R.mipmap.icon_system_msg);
		} else {
			holder.mTitleTv.setText("互动消息");
			holder.mTypeIv.setImageResource(R.mipmap.icon_chat_msg);
		}

		if (bean.getUser() != null && !TextUtils.isEmpty(bean.getUser().getUser_id())) {
			// Two spaces separate the parts, e.g. nickname abc and content hi give "abc  hi" with
			// only the first three characters colored.
			String allStr = bean.getUser().getNickname() + "  " + bean.getContent();
			SpannableString spannableString = new SpannableString(allStr);
			// getNickname() must be non-null here, as its length sets the span end; the two spaces
			// and the content stay uncolored.
			spannableString.setSpan(mainTextSpan, 0, bean.getUser().getNickname().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			holder.mContentTv.setText(spannableString);
			// The listener is set in this branch; the else branch clears it for recycled rows.
			holder.mContentTv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (checkListener != null)
						checkListener.onDetailShow(view, position, bean.getUser().getUser_id());
				}
			});
		} else {
			// Any earlier click handler on a reused view is cleared here.
			holder.mContentTv.setText(bean.getContent());
			holder.mContentTv.setOnClickListener(null);
		}
		// The time is set outside both branches so every row, linked or not, shows it.
		holder.mTimeTv.setText(bean.getAdd_time_str());
	}

	@Override
	public int getItemCount() {
		return msgBeans == null ? 0 : msgBeans.size();
	}

	class MsgNoticeHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.item_msg_type_iv)
		CircleImageView mTypeIv;//消息图标
		@BindView(R.id.item_msg_title_tv)
		TextView mTitleTv;//消息标题
		@BindView(R.id.item_msg_time_tv)
		TextView mTimeTv;//时间
		@BindView(R.id.item_msg_content_tv)
		TextView mContentTv;//消息内容
		@BindView(R.id.item_msg_out_ll)
		LinearLayout mOutLl;//外面的容器

		MsgNoticeHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}

	//region checkListener
	private OnItemCheckListener checkListener;

	public void setItemManageListener(OnItemCheckListener checkListener) {
		this.checkListener = checkListener;
	}

	public interface OnItemCheckListener {
		//消息查看详情
		void onDetailShow(View view, int position, String userId);
	}
	//endregion

}
