/*
 * Shows a list of UniversityBean items as rows that each display a name. A tap on a row's outer
 * layout goes to an optional listener, along with the item's position, id and name.
 * notifyForChange swaps the list and redraws every row. The listener can be set at any time,
 * because each click reads the field when it fires.
 */
package com.zenverex.peaschat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.UniversityBean;

import java.util.List;

public class SchoolAdapter extends RecyclerView.Adapter<SchoolAdapter.PersonHolder> {

    private Context mContext;
    private List<UniversityBean> universityBeans;
    private OnItemCheckListener checkListener;

    public SchoolAdapter(List<UniversityBean> universityBeans) {
        this.universityBeans = universityBeans;
    }

    /**
     * Only the reference is stored, so later edits to the passed list appear after the next
     * rebind.
     */
    public void notifyForChange(List<UniversityBean> universityBeans) {
        this.universityBeans = universityBeans;
        notifyDataSetChanged();
    }

    @Override
    public PersonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ay_school, parent, false);
        return new PersonHolder(view);
    }

    @Override
    public void onBindViewHolder(PersonHolder holder, final int position) {
        // position indexes the current list, and getItemCount bounds it, so this get stays in
        // range.
        final UniversityBean bean = universityBeans.get(position);

        holder.mNameTv.setText(bean.getName());

        holder.mOutLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (null != checkListener) {
                    checkListener.onOutCheck(v, position, bean.getId(), bean.getName());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return null == universityBeans ? 0 : universityBeans.size();
    }

    static class PersonHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_school_name_tv)
        TextView mNameTv;
        @BindView(R.id.item_school_out_ll)
        LinearLayout mOutLl;

        PersonHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public void setItemManageListener(OnItemCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public interface OnItemCheckListener {
        void onOutCheck(View view, int position, String id, String name);
    }
}
