/*
 * Robolectric tests of GiftActivity opened with type 0, and of the package screen that its title's
 * right icon starts. Shop items are reached by building adapter views directly. Package tabs are
 * read through the pager adapter's fragments, each listing kinds in a RecyclerView whose rows hold
 * their own nested RecyclerView of gifts, and gift picks one item out of that nesting. Shop
 * dialogs are found in the activity's fragment manager, and package dialogs in the tab fragment's
 * child manager.
 */
package com.zenverex.peaschat;

import static com.zenverex.peaschat.AppTestSupport.shown;
import static com.zenverex.peaschat.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenverex.peaschat.activity.GiftActivity;
import com.zenverex.peaschat.dialog.BuyGiftDialog;
import com.zenverex.peaschat.dialog.ExchangeDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The gift shop (我的 → 礼物) and the package behind it: the server's gifts, buying, the package's
 * three tabs and a gift exchanged for silver beans.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.useServer();
        AppTestSupport.signIn();
    }

    private static GiftActivity openShop() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftActivity.class).putExtra("type", 0);
        return Robolectric.buildActivity(GiftActivity.class, intent).setup().get();
    }

    /**
     * The gift at the position of the kind's row on the package tab's list.
     */
    private static View gift(RecyclerView kinds, int kind, int position) {
        // kind indexes the outer list and position the nested one, so gift(list, 0, 0) is the
        // first gift of the first kind; both rows must already be laid out, or
        // findViewHolderForAdapterPosition returns null.
        RecyclerView gifts = kinds.findViewHolderForAdapterPosition(kind).itemView.findViewById(R.id.item_type_gift_rv);
        return gifts.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aGiftFromTheShopIsBoughtInTheChosenNumber() throws Exception {
        GiftActivity shop = openShop();
        AdapterView<?> kinds = shop.findViewById(R.id.ay_gift_list_lv);
        AppTestSupport.waitFor(() -> kinds.getAdapter() != null);
        // Two kinds in the shop, the first being 热门礼物.
        assertEquals(2, kinds.getAdapter().getCount());
        View hot = kinds.getAdapter().getView(0, null, kinds);
        assertEquals("热门礼物", text(hot, R.id.item_out_title_tv));
        AdapterView<?> gifts = hot.findViewById(R.id.item_out_gift_gv);
        View rose = gifts.getAdapter().getView(0, null, gifts);
        assertEquals("玫瑰", text(rose, R.id.item_gift_name_tv));
        assertEquals("10 i豆币", text(rose, R.id.item_gift_price_tv));

        rose.findViewById(R.id.item_gift_out_ll).performClick();
        AppTestSupport.waitFor(() -> shown(shop.getSupportFragmentManager(), BuyGiftDialog.class) != null);
        View buy = shown(shop.getSupportFragmentManager(), BuyGiftDialog.class).getView();
        // One tap on plus raises the count from 1 to 2.
        buy.findViewById(R.id.dialog_add_iv).performClick();
        assertEquals("2", text(buy, R.id.dialog_num_tv));
        buy.findViewById(R.id.dialog_pay).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.showedToast("购买成功"));
        assertTrue(ShadowToast.showedToast("购买成功"));
        // The chosen number 2 goes out with the rose's gift_id 3.
        assertTrue(AppTestSupport.request("POST /user-gifts/buy").contains("num=2, gift_id=3"));
        // A purchase leaves the shop open.
        assertFalse(shop.isFinishing());
    }

    @Test
    public void thePackagesThreeTabsListTheirGiftsAndAGiftIsExchangedForSilver() throws Exception {
        openShop().findViewById(R.id.com_title_right_iv).performClick();
        Activity pack = AppTestSupport.openNextStarted();
        ViewPager pager = pack.findViewById(R.id.ay_gift_pager_vp);
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) pager.getAdapter();
        RecyclerView harvested = tabs.getItem(0).getView().findViewById(R.id.ft_harvest_gift_rv);
        AppTestSupport.waitFor(() -> harvested.getChildCount() > 0);
        // The harvested tab lists two kinds.
        assertEquals(2, harvested.getAdapter().getItemCount());
        assertEquals("礼物", text(harvested.getChildAt(0), R.id.item_type_title_tv));
        assertEquals("数量：2", text(gift(harvested, 0, 0), R.id.item_gift_number_tv));
        // Harvested gifts offer an exchange, while on the bought tab the give button shows and the
        // exchange button is hidden.
        assertEquals(View.VISIBLE, gift(harvested, 0, 0).findViewById(R.id.item_gift_change_tv).getVisibility());

        pager.setCurrentItem(1);
        RecyclerView bought = tabs.getItem(1).getView().findViewById(R.id.ft_harvest_gift_rv);
        AppTestSupport.waitFor(() -> bought.getChildCount() > 0);
        assertEquals(View.VISIBLE, gift(bought, 0, 0).findViewById(R.id.item_gift_give_tv).getVisibility());
        assertEquals(View.GONE, gift(bought, 0, 0).findViewById(R.id.item_gift_change_tv).getVisibility());
        pager.setCurrentItem(2);
        // The third tab counts as loaded once GET /user-gifts with type=4 is recorded; the second
        // tab's type=2 request is then only checked to exist.
        AppTestSupport.waitFor(() -> AppTestSupport.request("GET /user-gifts query={type=4}") != null);
        assertTrue(AppTestSupport.request("GET /user-gifts query={type=2}") != null);

        gift(harvested, 0, 0).findViewById(R.id.item_gift_change_tv).performClick();
        // The exchange dialog belongs to the harvested tab's child fragment manager.
        FragmentManager dialogs = tabs.getItem(0).getChildFragmentManager();
        AppTestSupport.waitFor(() -> shown(dialogs, ExchangeDialog.class) != null);
        View exchange = shown(dialogs, ExchangeDialog.class).getView();
        exchange.findViewById(R.id.dialog_add_iv).performClick();
        // With one plus tap the count is two gifts, and the silver beans read 16.
        assertEquals("16", text(exchange, R.id.dialog_peas_number));
        exchange.findViewById(R.id.dialog_exchange_tv).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.showedToast("兑换成功"));
        assertTrue(ShadowToast.showedToast("兑换成功"));
        // The exchange request carries num=2 and gift_id=3 together with type=1.
        assertTrue(AppTestSupport.request("POST /user-gifts/exchange").contains("num=2, gift_id=3, type=1"));
    }
}
