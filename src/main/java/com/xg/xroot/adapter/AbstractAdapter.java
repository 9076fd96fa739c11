/*
 * Base list adapter whose row count is set from outside and whose rows are filled by subclasses
 * through one holder per row. getView inflates one layout, asks newHolder for a holder, keeps it
 * in the view's tag for reuse, and then calls padData for the position.
 */
package com.xg.xroot.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.xg.xroot.root.BaseApplication;

public abstract class AbstractAdapter extends BaseAdapter {
    private int size;
    private int mLayoutId;

    /**
     * The count comes only from here or the constructor, so the caller must pass the new size
     * whenever its data changes.
     */
    public void notifyDataSetChanged(int size) {
        this.size = size;
        this.notifyDataSetChanged();
    }

    public AbstractAdapter(int size, int layoutId) {
        this.size = size;
        this.mLayoutId = layoutId;
    }

    @Override
    public int getCount() {
        return size;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public abstract Object newHolder(View convertView);

    public abstract void padData(int position, Object holder);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object holder;
        if (convertView == null) {
            Context context = BaseApplication.getAppContext();
            convertView = View.inflate(context, mLayoutId, null);
            holder = newHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = convertView.getTag();
        }
        padData(position, holder);
        return convertView;
    }
}
