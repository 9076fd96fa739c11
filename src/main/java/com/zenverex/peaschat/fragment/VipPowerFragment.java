/*
 * Shows one page of two feature cards, each with an image, a title and a text, taken from a list
 * of items passed in the arguments. Page n uses items 2n and 2n+1. When the list has an odd length
 * and this is the last page, only item 2n is shown and the second card is hidden. All views are
 * filled once in init.
 */
package com.zenverex.peaschat.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.xg.xroot.pic.glide.GlideUtils;
import com.xg.xroot.utils.LogCat;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseFragment;
import com.zenverex.peaschat.bean.ItemsBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class VipPowerFragment extends BaseFragment {

    @BindView(R.id.ay_power_one_iv)
    CircleImageView mOneIv;
    @BindView(R.id.ay_power_one_title)
    TextView mOneTitle;
    @BindView(R.id.ay_power_one_spec)
    TextView mOneSpec;
    @BindView(R.id.ay_power_two_iv)
    CircleImageView mTwoIv;
    @BindView(R.id.ay_power_two_title)
    TextView mTwoTitle;
    @BindView(R.id.ay_power_two_spec)
    TextView mTwoSpec;
    @BindView(R.id.ay_power_one_ll)
    LinearLayout mOneLl;
    @BindView(R.id.ay_power_two_ll)
    LinearLayout mTwoLl;

    /**
     * Page number read from the arguments.
     */
    private int currentIndex;
    /**
     * Index of the first item on this page, which is twice the page number.
     */
    private int startIndex;
    private ArrayList<ItemsBean> itemsBeans;
    /**
     * True when the item count is odd, so one page holds a single item.
     */
    private boolean isSingleShow;
    private boolean isLastOne;

    public static Fragment newInstance(ArrayList<ItemsBean> itemsBeans, int index,boolean isLastOne) {
        VipPowerFragment fragment = new VipPowerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", itemsBeans);
        bundle.putInt("index", index);
        bundle.putBoolean("isLastOne", isLastOne);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        super.init();
        if (getArguments() != null) {
            itemsBeans = getArguments().getParcelableArrayList("list");
            currentIndex = getArguments().getInt("index");
            isLastOne = getArguments().getBoolean("isLastOne");
        }
        // The list argument must be present, because itemsBeans is used here without a null check.
        LogCat.e("=======itemsBeans.size()======" + itemsBeans.size());
        startIndex = currentIndex * 2;
        isSingleShow = itemsBeans.size() % 2 == 1;
        LogCat.e("=============" + currentIndex + "==========" + startIndex);
        LogCat.e("=======isSingleShow======" + isSingleShow);
        LogCat.e("=======是不是最后一个======" + isLastOne);
        // Example: with five items, the last page is page 2, so startIndex is 4 and only item 4 is
        // shown. Page 1 of the same list shows items 2 and 3.
        if (isSingleShow && isLastOne) {
            GlideUtils.glide(itemsBeans.get(startIndex).getFilename(), mOneIv);
            mOneTitle.setText(itemsBeans.get(startIndex).getTitle());
            mOneSpec.setText(itemsBeans.get(startIndex).getContent());
            mOneLl.setVisibility(View.VISIBLE);
            // INVISIBLE, unlike GONE, keeps the second card's space in the layout.
            mTwoLl.setVisibility(View.INVISIBLE);
        } else {
            // On this path the item at startIndex + 1 must exist, so the caller must mark as last
            // the page that holds the odd item.
            GlideUtils.glide(itemsBeans.get(startIndex).getFilename(), mOneIv);
            mOneTitle.setText(itemsBeans.get(startIndex).getTitle());
            mOneSpec.setText(itemsBeans.get(startIndex).getContent());
            GlideUtils.glide(itemsBeans.get(startIndex + 1).getFilename(), mTwoIv);
            mTwoTitle.setText(itemsBeans.get(startIndex + 1).getTitle());
            mTwoSpec.setText(itemsBeans.get(startIndex + 1).getContent());
            mOneLl.setVisibility(View.VISIBLE);
            mTwoLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_vip_power;
    }
}
