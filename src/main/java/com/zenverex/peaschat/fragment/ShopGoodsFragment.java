/*
 * Shows a vertical list of goods passed in through the fragment arguments, and opens a full-screen
 * image preview when an item's image is tapped. The factory stores the list in the arguments
 * bundle under the key "list", and init reads it back from there. Init then gives the bound
 * RecyclerView a linear layout manager and hands the list to initList, which creates or refreshes
 * the adapter and attaches the tap listener.
 */
package com.zenverex.peaschat.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.zenverex.peaschat.R;
import com.zenverex.peaschat.adapter.ShopGoodsAdapter;
import com.zenverex.peaschat.base.BaseFragment;
import com.zenverex.peaschat.bean.GoodsBean;
import com.zenverex.peaschat.utils.BitImageDataUtil;

import java.util.ArrayList;

/**
 * 商品列表
 */
public class ShopGoodsFragment extends BaseFragment {

    @BindView(R.id.ft_shop_list_rv)
    RecyclerView mListRv;

    private ArrayList<GoodsBean> goodsBeans;
    private ShopGoodsAdapter goodsAdapter;

    /**
     * Parcels the list into the arguments under "list", the same key init reads, so the list comes
     * back with the arguments when the system recreates the fragment.
     */
    public static Fragment newInstance(ArrayList<GoodsBean> goodsBeans) {
        ShopGoodsFragment fragment = new ShopGoodsFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("list", goodsBeans);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        super.init();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mListRv.setLayoutManager(manager);
        // Without arguments, goodsBeans stays null and that null is what initList passes to the
        // adapter.
        if (getArguments() != null) {
            goodsBeans = getArguments().getParcelableArrayList("list");
        }
        initList(goodsBeans);
    }

    private void initList(ArrayList<GoodsBean> goodsBeans) {
        // The first call creates and attaches the adapter; later calls keep the same adapter and
        // pass the new list to notifyForChange.
        if (goodsAdapter == null) {
            goodsAdapter = new ShopGoodsAdapter(goodsBeans);
            mListRv.setAdapter(goodsAdapter);
        } else {
            goodsAdapter.notifyForChange(goodsBeans);
        }

        // Set after either branch, so the listener is attached whether the adapter was just
        // created or reused.
        goodsAdapter.setItemManageListener(new ShopGoodsAdapter.OnPackageItemListener() {

            @Override
            public void onImageCheck(View view, GoodsBean goodsBean, int position) {
                // Always opens at the first image built from the item's photo field, and dragging
                // up or down closes the preview.
                ImagePreview.getInstance()
                        .setContext(getActivity())
                        .setIndex(0)
                        .setEnableDragClose(true)
                        .setEnableUpDragClose(true)
                        .setImageInfoList(BitImageDataUtil.getImages(goodsBean.getPhoto()))
                        .start();
            }
        });
    }

    @Override
    protected int loadLayout() {
        return R.layout.fragment_shop_goods;
    }
}
