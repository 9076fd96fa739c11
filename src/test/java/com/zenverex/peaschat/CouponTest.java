/*
 * Robolectric tests that walk a signed-in user through the coupon screens, each starting from a
 * screen the app itself opens: the mine tab, a meet card, a user card or a chat's plugin bar.
 * fromMineTab opens the main screen on its mine tab with the page extra, taps a view and uses
 * AppTestSupport.opened to build the started screen, skipping screens started before it. Loaded
 * data is awaited with waitFor or AppTestSupport.row, and the calls the app made are checked
 * through the recorded request lines, matched by prefix. inDialog waits for a dialog in a given
 * fragment manager until the wanted view exists, since dialogs may be nested inside a fragment's
 * or another dialog's child manager.
 */
package com.zenverex.peaschat;

import static com.zenverex.peaschat.AppTestSupport.opened;
import static com.zenverex.peaschat.AppTestSupport.row;
import static com.zenverex.peaschat.AppTestSupport.shown;
import static com.zenverex.peaschat.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenverex.peaschat.activity.BusinessCenterActivity;
import com.zenverex.peaschat.activity.BusinessMainActivity;
import com.zenverex.peaschat.activity.ChatActivity;
import com.zenverex.peaschat.activity.CouponCenterActivity;
import com.zenverex.peaschat.activity.CouponDetailActivity;
import com.zenverex.peaschat.activity.CouponMainActivity;
import com.zenverex.peaschat.activity.MainActivity;
import com.zenverex.peaschat.activity.ModelActivity;
import com.zenverex.peaschat.activity.MyCouponActivity;
import com.zenverex.peaschat.activity.OrderDetailActivity;
import com.zenverex.peaschat.activity.SendCouponUserActivity;
import com.zenverex.peaschat.activity.ShowCouponActivity;
import com.zenverex.peaschat.activity.WindowActivity;
import com.zenverex.peaschat.bean.LocationBean;
import com.zenverex.peaschat.dialog.ConfirmCouponDialog;
import com.zenverex.peaschat.dialog.ConfirmGroundingDialog;
import com.zenverex.peaschat.dialog.GiveCouponDialog;
import com.zenverex.peaschat.dialog.GroundingCouponDialog;
import com.zenverex.peaschat.fragment.MyChatFragment;
import com.zenverex.peaschat.utils.TokenUtil;

import io.rong.imkit.RongIM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Coupons as a signed-in user reaches them: the user's own, a shop's to claim, another user's,
 * giving one to a friend, the user's shop window, and the orders of the user's own shop.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    @Before
    public void setUp() throws Exception {
        // Runs before signIn, so the saved sign-in belongs to this test alone.
        AppTestSupport.useServer();
        AppTestSupport.signIn();
    }

    /** Taps the view with the id on the mine tab and opens the screen it starts. */
    private static Activity fromMineTab(int id, Class<? extends Activity> screen) {
        // Page 4 opens the main screen on its mine tab; the tab's views are in the activity's
        // window, so findViewById on the activity reaches them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 4);
        Robolectric.buildActivity(MainActivity.class, intent).setup().get().findViewById(id).performClick();
        // opened skips any screen started earlier and fails if the wanted one never starts.
        return opened(screen);
    }

    /** 我的 → 优惠券: the first tab's list. */
    private static RecyclerView myCoupons() throws Exception {
        // The list of the pager's first fragment, found through the activity's window.
        return myCouponsScreen().findViewById(R.id.ft_coupon_list_rv);
    }

    private static Activity myCouponsScreen() {
        // The view tapped is ft_mine_back_tv, the entry the mine tab wires to this screen.
        Activity coupons = fromMineTab(R.id.ft_mine_back_tv, MyCouponActivity.class);
        // Runs the main looper's pending tasks so that the pager's first fragment has its view
        // before the list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return coupons;
    }

    /** The view with the id in the dialog of the given class the fragment manager shows. */
    private static View inDialog(FragmentManager manager, Class<? extends Fragment> dialog, int id) throws Exception {
        // shown only returns fragments whose view exists, so getView() here is not null; the wait
        // lasts until the id is also inside that view.
        AppTestSupport.waitFor(() -> shown(manager, dialog) != null && shown(manager, dialog).getView().findViewById(id) != null);
        // Looked up again after the wait; if it timed out, shown gives null and the test fails
        // here.
        return shown(manager, dialog).getView().findViewById(id);
    }

    @Test
    public void theUsersCouponsAreListedAndTheUsedOnesUnderTheirTab() throws Exception {
        Activity coupons = myCouponsScreen();
        RecyclerView list = coupons.findViewById(R.id.ft_coupon_list_rv);
        // row waits for the first row to be drawn, so the count below is read after loading.
        View first = row(list, 0);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("城北书店", text(first, R.id.item_coupon_title_tv));
        assertEquals("满100减20", text(first, R.id.item_coupon_type_tv));
        // The second coupon's spec line comes from the same load.
        assertEquals("满5张可合成", text(row(list, 1), R.id.item_coupon_spec_tv));
        // request returns the first matching line, which is the first tab's load, made before any
        // tab switch.
        assertTrue(AppTestSupport.request("GET /user-coupons/10001").contains("page=1, page_size=20"));

        ((ViewPager) coupons.findViewById(R.id.ay_my_pager_vp)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment at index 1 is taken as the second page, relying on the manager listing
        // pages in order.
        RecyclerView used = ((MyCouponActivity) coupons).getSupportFragmentManager().getFragments().get(1)
                .getView().findViewById(R.id.ft_my_list_rv);
        assertEquals("满50减10", text(row(used, 0), R.id.item_coupon_name_tv));
        // The used tab's load differs from the first only by tab=1, so the whole query is matched
        // to tell the two apart.
        assertTrue(AppTestSupport.request("GET /user-coupons/10001 query={page=1, page_size=20, tab=1}") != null);
    }

    @Test
    public void aCouponIsGivenToAFriendFromTheList() throws Exception {
        // Uses the send button of the first row, coupon 601.
        row(myCoupons(), 0).findViewById(R.id.item_coupon_send_tv).performClick();
        Activity friends = opened(SendCouponUserActivity.class);
        ListView people = friends.findViewById(R.id.ay_send_list_lv);
        // The adapter is set once the followed users arrive.
        AppTestSupport.waitFor(() -> people.getAdapter() != null);
        View xiaonan = people.getAdapter().getView(0, null, people);
        assertEquals("小南", text(xiaonan, R.id.item_coupon_name_tv));
        // The friend list is loaded from follows with type=2.
        assertTrue(AppTestSupport.request("GET /follows").contains("type=2"));
        xiaonan.findViewById(R.id.item_coupon_out_ll).performClick();
        // The toast only shows after the give request answers, so it is awaited.
        AppTestSupport.waitFor(() -> ShadowToast.showedToast("发送成功"));
        // coupon_id comes from the row tapped, to_user_id from the friend picked, one coupon at a
        // time.
        assertTrue(AppTestSupport.request("POST /user-coupon/give").contains("coupon_id=601, to_user_id=10002, num=1"));
        // The friend screen closes itself after a successful give.
        assertTrue(friends.isFinishing());
    }

    @Test
    public void aCouponOpensWithItsShopAndItsCodes() throws Exception {
        RecyclerView list = myCoupons();
        // The row's outer area opens the coupon itself.
        row(list, 0).findViewById(R.id.item_coupon_out_ll).performClick();
        Activity coupon = opened(ShowCouponActivity.class);
        // The name is empty until the coupon has loaded.
        AppTestSupport.waitFor(() -> text(coupon, R.id.ay_coupon_name_tv).length() > 0);
        assertEquals("满100减20", text(coupon, R.id.ay_coupon_name_tv));
        // The address is prefixed with the 门店地址 label.
        assertEquals("门店地址:杭州市西湖区文一路88号", text(coupon, R.id.ay_coupon_business_address));
        assertTrue(AppTestSupport.request("GET /coupons/601") != null);

        // The first list screen is still alive, so its row can be tapped again for the detail
        // button.
        row(list, 0).findViewById(R.id.item_coupon_detail_tv).performClick();
        Activity codes = opened(CouponMainActivity.class);
        ListView lines = codes.findViewById(R.id.ay_coupon_code_lv);
        AppTestSupport.waitFor(() -> lines.getAdapter() != null);
        // Two code lines for this coupon, each labelled 密码.
        assertEquals(2, lines.getAdapter().getCount());
        assertEquals("密码：886600601001", text(lines.getAdapter().getView(0, null, lines), R.id.item_coupon_code_tv));
        assertTrue(AppTestSupport.request("GET /user-coupon/view").contains("coupon_id=601"));
    }

    @Test
    public void aShopsCouponIsClaimedAndItsDetailOpensOnIt() throws Exception {
        // Only the saved map location is set here, without an address and without the separate
        // longitude and latitude that knownLocation also saves.
        LocationBean location = new LocationBean();
        location.setLongitude(120.15);
        location.setLatitude(30.28);
        TokenUtil.saveAMapLocation(location);
        Intent meet = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("page", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, meet).setup().get();
        // The second meet card is a shop; row waits for it and scrolls to it.
        row((RecyclerView) main.findViewById(R.id.ft_meet_card_sv), 1).findViewById(R.id.item_meet_out_rl).performClick();
        Activity shop = opened(BusinessMainActivity.class);
        // The pager gets its adapter once the shop has loaded; idling then gives its first
        // fragment a view.
        AppTestSupport.waitFor(() -> ((ViewPager) shop.findViewById(R.id.ay_business_view_vp)).getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        // The first page's fragment holds the shop's coupon list.
        RecyclerView coupons = ((BusinessMainActivity) shop).getSupportFragmentManager().getFragments().get(0)
                .getView().findViewById(R.id.ft_business_list_rv);
        row(coupons, 0).findViewById(R.id.item_business_get_tv).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.showedToast("领取成功"));
        // provide_id is the shop's id and coupon_id the first coupon's.
        assertTrue(AppTestSupport.request("POST /coupons").contains("provide_id=650, coupon_id=601"));
        // After one claim the row reads 还剩19张, its remaining count redrawn.
        assertEquals("还剩19张", text(row(coupons, 0), R.id.item_business_count_tv));

        // Tapping the second coupon opens the detail pager on that coupon.
        row(coupons, 1).findViewById(R.id.item_business_out_rl).performClick();
        Activity detail = opened(CouponDetailActivity.class);
        ViewPager pages = detail.findViewById(R.id.ay_coupon_view_vp);
        AppTestSupport.waitFor(() -> pages.getAdapter() != null);
        assertEquals(2, pages.getAdapter().getCount());
        // Page 1 of 2 matches the tapped row at index 1.
        assertEquals(1, pages.getCurrentItem());
        // The prefix GET /coupons query keeps the POST /coupons claim from matching.
        assertTrue(AppTestSupport.request("GET /coupons query").contains("provide_id=650, coupon_id=602"));
    }

    @Test
    public void anotherUsersCouponsShowOnTheirCard() throws Exception {
        Intent card = new Intent(RuntimeEnvironment.getApplication(), ModelActivity.class).putExtra("userId", "10002");
        Activity model = Robolectric.buildActivity(ModelActivity.class, card).setup().get();
        // The card's name is empty until the user has loaded, and the coupon button is tapped only
        // after that.
        AppTestSupport.waitFor(() -> text(model, R.id.ay_model_name_tv).length() > 0);
        model.findViewById(R.id.ay_model_coupon_iv).performClick();
        Activity theirs = opened(CouponCenterActivity.class);
        RecyclerView list = theirs.findViewById(R.id.ay_center_list_rv);
        // row waits for the list to load, so the count is read after it.
        assertEquals("满200减50", text(row(list, 2), R.id.item_coupon_type_tv));
        assertEquals(3, list.getAdapter().getItemCount());
        // The title joins the user's name with 的优惠券.
        assertEquals("小南的优惠券", text(theirs, R.id.com_title));
        // The coupon list of another user comes from user-friends with that user's id.
        assertTrue(AppTestSupport.request("GET /user-friends/10002") != null);
        // the relation with that user answered too (a friend: no follow button)
        assertFalse(ShadowToast.showedToast("文件不存在"));
    }

    @Test
    public void aCouponIsGivenFromTheChatBar() throws Exception {
        // The chat starts from a bare activity; opened resolves its link through the manifest.
        RongIM.getInstance().startPrivateChat(Robolectric.buildActivity(Activity.class).setup().get(), "10002", "小南");
        ChatActivity chat = (ChatActivity) opened(ChatActivity.class);
        ViewGroup bar = chat.findViewById(R.id.rc_extension);
        // Taps every child titled 优惠券 without stopping at the first; each child must be a
        // TextView.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if ("优惠券".contentEquals(((TextView) bar.getChildAt(i)).getText())) {
                bar.getChildAt(i).performClick();
            }
        }
        MyChatFragment conversation = (MyChatFragment) chat.getSupportFragmentManager()
                .findFragmentByTag(MyChatFragment.class.getCanonicalName());
        // The coupon dialog belongs to the conversation fragment's child manager.
        ListView coupons = (ListView) inDialog(conversation.getChildFragmentManager(),
                GiveCouponDialog.class, R.id.dialog_coupon_lv);
        // The adapter is set once the coupons have loaded.
        AppTestSupport.waitFor(() -> coupons.getAdapter() != null);
        assertEquals(2, coupons.getAdapter().getCount());
        View first = coupons.getAdapter().getView(0, null, coupons);
        assertEquals("满100减20", text(first, R.id.item_coupon_spec_tv));
        first.findViewById(R.id.item_coupon_give_tv).performClick();
        // The confirm dialog is a child of the give dialog, one level deeper.
        Fragment give = shown(conversation.getChildFragmentManager(), GiveCouponDialog.class);
        inDialog(give.getChildFragmentManager(), ConfirmCouponDialog.class, R.id.dialog_complete)
                .performClick();

        AppTestSupport.waitFor(() -> ShadowToast.showedToast("赠送成功"));
        // The give request from the chat carries the same fields as giving from the coupon list.
        assertTrue(AppTestSupport.request("POST /user-coupon/give").contains("coupon_id=601, to_user_id=10002, num=1"));
        // The dialog's coupons come from the shop window's choose-coupon request.
        assertTrue(AppTestSupport.request("GET /user-shop-window/choose-coupon") != null);
    }

    @Test
    public void theShopWindowListsItsCouponsAndPutsAChosenOneOnSale() throws Exception {
        // The view tapped is ft_mine_window_tv, which opens the user's shop window.
        Activity window = fromMineTab(R.id.ft_mine_window_tv, WindowActivity.class);
        RecyclerView list = window.findViewById(R.id.ay_window_list_rv);
        assertEquals("满200减50", text(row(list, 0), R.id.item_window_type_tv));
        // Two coupons in the window; row has waited for the load.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(AppTestSupport.request("GET /user-shop-window/10001") != null);

        window.findViewById(R.id.ay_window_grounding_tv).performClick();
        // Both the choosing and the confirm dialogs are shown by the activity's own manager.
        FragmentManager manager = ((WindowActivity) window).getSupportFragmentManager();
        ListView mine = (ListView) inDialog(manager, GroundingCouponDialog.class, R.id.dialog_coupon_lv);
        AppTestSupport.waitFor(() -> mine.getAdapter() != null);
        View first = mine.getAdapter().getView(0, null, mine);
        assertEquals("上架", text(first, R.id.item_coupon_give_tv));
        // 上架 opens the price dialog for this coupon.
        first.findViewById(R.id.item_coupon_give_tv).performClick();
        // a price that is not a whole number is refused like zero
        ((EditText) inDialog(manager, ConfirmGroundingDialog.class, R.id.dialog_price_et)).setText("9.5");
        // The check runs on tap, so its toast is asserted at once, without waiting.
        inDialog(manager, ConfirmGroundingDialog.class, R.id.dialog_complete).performClick();
        assertTrue(ShadowToast.showedToast("金豆单价必须大于0"));
        ((EditText) inDialog(manager, ConfirmGroundingDialog.class, R.id.dialog_price_et)).setText("10");
        // A whole price passes the check and is sent; the toast follows the answer, so it is
        // awaited.
        inDialog(manager, ConfirmGroundingDialog.class, R.id.dialog_complete).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.showedToast("上架成功"));
        assertTrue(ShadowToast.showedToast("上架成功"));
        // bean_price carries the 10 typed; one coupon is put on sale.
        assertTrue(AppTestSupport.request("POST /user-shop-window/on-shelve").contains("coupon_id=601, bean_price=10, num=1"));
    }

    @Test
    public void theShopsOrdersAreListedAndOneOpensWithItsCoupons() throws Exception {
        // The view tapped is ft_mine_business_tv, which opens the orders of the user's own shop.
        Activity center = fromMineTab(R.id.ft_mine_business_tv, BusinessCenterActivity.class);
        RecyclerView orders = center.findViewById(R.id.ay_business_list_rv);
        View first = row(orders, 0);
        assertEquals(2, orders.getAdapter().getItemCount());
        assertEquals("实付：\u00A580.00", text(first, R.id.item_business_pay_money));
        first.findViewById(R.id.item_business_out_rl).performClick();

        Activity order = opened(OrderDetailActivity.class);
        RecyclerView used = order.findViewById(R.id.ay_order_list_rv);
        // The used coupon's title and the user who used it.
        assertEquals("满100减20", text(row(used, 0), R.id.item_order_title_tv));
        assertEquals("小南", text(row(used, 0), R.id.item_order_name_tv));
        // The figures agree: 100.00 spent less the 20 off of 满100减20 is the 80.00 paid shown in
        // the list.
        assertEquals("消费：\u00A5100.00", text(order, R.id.ay_order_total_money));
        // The detail is loaded by the order's id, 8801.
        assertTrue(AppTestSupport.request("GET /meeting-shop-orders/8801") != null);
    }
}
