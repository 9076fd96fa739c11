/*
 * Lists purchasable goods from a ticket, one row per DogTicketBean.GoodsBean, each with a name, a
 * price and a buy button. The constructor and notifyChanged pass the list size to the
 * AbstractAdapter base, and newHolder wraps a row view in a ShopHolder. padData writes the bean's
 * name and price into the holder and wires the buy button to the listener given to
 * setOnCheckClick.
 */
package com.zenverex.peaschat.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.xg.xroot.adapter.AbstractAdapter;
import com.xg.xroot.adapter.BaseViewHolder;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.bean.DogTicketBean;

import java.util.List;

/**
 * 小票商品列表
 */
public class DogShopAdapter extends AbstractAdapter {

  private List<DogTicketBean.GoodsBean> goodsBeans;
  private OnCheckClick click;

  public DogShopAdapter(List<DogTicketBean.GoodsBean> goodsBeans) {
    super(goodsBeans.size(), R.layout.item_dialog_dog_shop);
    this.goodsBeans = goodsBeans;
  }

  public void notifyChanged(List<DogTicketBean.GoodsBean> goodsBeans) {
    this.goodsBeans = goodsBeans;
    notifyDataSetChanged(this.goodsBeans.size());
  }

  @Override public Object newHolder(View view) {
    return new ShopHolder(view);
  }

  @Override public void padData(int position, Object holder) {
    ShopHolder h = (ShopHolder) holder;
    DogTicketBean.GoodsBean bean = goodsBeans.get(position);
    h.mNumberTv.setText(bean.getName());
    // The price is set as a string exactly as the bean holds it, with no formatting.
    h.mDotTv.setText(bean.getPrice());

    // The handler is replaced on every bind and captures this bean. It reports the bean's price
    // and its count, which the row does not display, and does nothing while no listener is set.
    h.mBuyTv.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (click != null) {
          click.onChooseNumBack(v, bean.getPrice(), bean.getNum());
        }
      }
    });


  }

  static class ShopHolder extends BaseViewHolder {
    @BindView(R.id.item_shop_number_tv) TextView mNumberTv;
    @BindView(R.id.item_shop_dot_tv) TextView mDotTv;
    @BindView(R.id.item_shop_buy_tv) TextView mBuyTv;

    ShopHolder(View view) {
      super(view);
    }
  }

  public DogShopAdapter setOnCheckClick(OnCheckClick click) {
    this.click = click;
    return this;
  }

  public interface OnCheckClick {
    void onChooseNumBack(View view,String price,int number);
  }
}
