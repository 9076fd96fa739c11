/*
 * Drives the home screens of a signed-in user through Robolectric against the server that
 * AppTestSupport sets up, and checks both the views and the requests the app sent. Each test
 * starts from openMyHome, which opens HomeMainActivity from the mine tab. openPartnersHome goes on
 * from there through the partner list. Dialogs are looked up by class, in the activity's fragment
 * manager or in a dialog's child manager. List rows are read through row, or through boundRow,
 * which binds a fresh row by hand. Most steps click a view and then wait on a visible change, a
 * toast or a recorded request before asserting, because none of these is there at once after the
 * click.
 */
package com.zenverex.peaschat;

import static com.zenverex.peaschat.AppTestSupport.dialog;
import static com.zenverex.peaschat.AppTestSupport.row;
import static com.zenverex.peaschat.AppTestSupport.shown;
import static com.zenverex.peaschat.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.peaschat.activity.HomeMainActivity;
import com.zenverex.peaschat.dialog.HomeActivityUserDialog;
import com.zenverex.peaschat.dialog.HomeBuyGoodsDialog;
import com.zenverex.peaschat.dialog.HomeGetMoneyDialog;
import com.zenverex.peaschat.dialog.HomeMakeUpDialog;
import com.zenverex.peaschat.dialog.HomeNewsDialog;
import com.zenverex.peaschat.dialog.HomePlayTipsDialog;
import com.zenverex.peaschat.dialog.HomeProfitDialog;
import com.zenverex.peaschat.dialog.HomeRankDialog;
import com.zenverex.peaschat.dialog.HomeShopSingleDialog;
import com.zenverex.peaschat.dialog.HomeUnlockHouseDialog;
import com.zenverex.peaschat.dialog.HomeUnlockWorkDialog;
import com.zenverex.peaschat.dialog.PlayBuyGiftDialog;
import com.zenverex.peaschat.dialog.PlayGetMoneyDialog;
import com.zenverex.peaschat.dialog.PlayUnlockWaysDialog;
import com.zenverex.peaschat.dialog.SupplementPowerDialog;
import com.zenverex.peaschat.dialog.TogetherGiftDialog;
import com.zenverex.peaschat.fragment.HomeFriendFragment;
import com.zenverex.peaschat.fragment.KitchenFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * My home (我的 → 小家): its rooms, friends, rank, news and rules, the partner's home with its gifts
 * and play, and the work with its energy and mark-up.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Every test starts with the server set up and a user signed in. The screens then show that
     * user's home, which the requests below carry as user_home_id 5001.
     */
    @Before
    public void setUp() throws Exception {
        AppTestSupport.useServer();
        AppTestSupport.signIn();
    }

    /**
     * Opens the home from the mine tab's house entry. It returns only once the name text is
     * non-empty, so callers can read the name, wealth and counts without waiting again. The cast
     * holds only if openFromMineTab started a HomeMainActivity.
     */
    private static HomeMainActivity openMyHome() throws Exception {
        HomeMainActivity home = (HomeMainActivity) AppTestSupport.openFromMineTab(R.id.ft_mine_house_ll);
        AppTestSupport.waitFor(() -> text(home, R.id.ay_home_user_name).length() > 0);
        return home;
    }

    /**
     * Opens the partner's home from the 合伙 list, as the user taps the partner's head.
     */
    private static HomeMainActivity openPartnersHome() throws Exception {
        // Partners are the second friend list, index 1, and the head in its first bound row is
        // clicked. The wait needs both the play button visible and the partner home's wealth of
        // 2460. Only then has the partner's home replaced the user's own, which reads 1260.
        HomeMainActivity home = openMyHome();
        RecyclerView partners = friends(home, 1);
        boundRow(partners, 0).findViewById(R.id.item_user_out_ll).performClick();
        AppTestSupport.waitFor(() -> home.findViewById(R.id.ay_home_play_iv).getVisibility() == View.VISIBLE
                && "财富值：2460".equals(text(home, R.id.ay_home_user_money)));
        return home;
    }

    /**
     * Returns the follow list for tab 0 and the partner list for tab 1. The lists are gathered
     * anew on each poll and cleared first, so retries do not pile up duplicates. The wait holds
     * until exactly two HomeFriendFragment views exist and the wanted list has an adapter. The
     * index relies on the order in which getFragments reports the two fragments.
     */
    private static RecyclerView friends(HomeMainActivity home, int tab) throws Exception {
        List<RecyclerView> lists = new ArrayList<>();
        AppTestSupport.waitFor(() -> {
            lists.clear();
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof HomeFriendFragment && fragment.getView() != null) {
                    lists.add(fragment.getView().findViewById(R.id.ft_friend_user_rv));
                }
            }
            return lists.size() == 2 && lists.get(tab).getAdapter() != null;
        });
        return lists.get(tab);
    }

    /**
     * The row the list's adapter makes for the position, bound as the list binds it.
     */
    @SuppressWarnings("unchecked")
    private static View boundRow(RecyclerView list, int position) {
        // The row is built and bound directly through the adapter, so a test can read or click
        // positions whether or not the RecyclerView has laid them out. The raw Adapter type is why
        // the unchecked warning is suppressed. Each call makes a new holder, so a row read in one
        // call and clicked in another are different views. Both still go through the adapter's
        // bind, and the click handlers the tests use come from it.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Waits until the dialog's ListView has an adapter, then looks the view up again to return it.
     * The dialog's view must already exist, otherwise getView gives null and the lookup throws.
     */
    private static ListView listIn(Fragment dialog, int id) throws Exception {
        AppTestSupport.waitFor(() -> ((ListView) dialog.getView().findViewById(id)).getAdapter() != null);
        return dialog.getView().findViewById(id);
    }

    /**
     * Same wait as listIn, for a RecyclerView inside a dialog.
     */
    private static RecyclerView recyclerIn(Fragment dialog, int id) throws Exception {
        AppTestSupport.waitFor(() -> ((RecyclerView) dialog.getView().findViewById(id)).getAdapter() != null);
        return dialog.getView().findViewById(id);
    }

    /**
     * Lets a toast of the app's own look (ToastUtil.toastInfo) be read.
     */
    private static String lastToastText() {
        // Reads the message from txt_context in the latest toast's own view. Callers wait for a
        // toast first, since getLatestToast would otherwise give null here.
        return text(ShadowToast.getLatestToast().getView(), R.id.txt_context);
    }

    @Test
    public void myHomeListsItsRoomsUnlocksOneAndOpensAnother() throws Exception {
        HomeMainActivity home = openMyHome();
        assertEquals("豆豆", text(home, R.id.ay_home_user_name));
        assertEquals("财富值：1260", text(home, R.id.ay_home_user_money));
        assertEquals("128", text(home, R.id.ay_home_pear_num));

        // The open button shows the room list. The wait covers the rooms request, and the check
        // below confirms it was made for home 5001.
        home.findViewById(R.id.ay_home_open_iv).performClick();
        ListView rooms = home.findViewById(R.id.ay_home_left_lv);
        AppTestSupport.waitFor(() -> rooms.getAdapter() != null);
        assertTrue(AppTestSupport.request("GET /xw-rooms").contains("user_home_id=5001"));
        // the server's three rooms and the app's coming-soon one
        assertEquals(4, rooms.getAdapter().getCount());
        // Row 1 is the kitchen, opened at the end of the test. Row 2 is the locked bathroom priced
        // at 800, which is bought next.
        assertEquals("厨房", text(row(rooms, 1), R.id.item_home_name_unlock));
        assertEquals("800", text(row(rooms, 2), R.id.item_home_money_tv));

        // the locked bathroom is bought
        row(rooms, 2).findViewById(R.id.item_home_out_ll).performClick();
        // Buying in HomeUnlockHouseDialog sends room_id 3 for the bathroom. The success toast
        // serves both as the wait condition and as an assertion.
        dialog(home.getSupportFragmentManager(), HomeUnlockHouseDialog.class).getView().findViewById(R.id.dialog_buy).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.showedToast("浴室解锁成功"));
        assertTrue(AppTestSupport.request("POST /xw-rooms").contains("user_home_id=5001, room_id=3"));
        assertTrue(ShadowToast.showedToast("浴室解锁成功"));

        // Once unlocked, the kitchen row opens KitchenFragment, after the home is requested with
        // type 0 and room id 5102.
        row(rooms, 1).findViewById(R.id.item_home_out_ll).performClick();
        AppTestSupport.waitFor(() -> shown(home.getSupportFragmentManager(), KitchenFragment.class) != null);
        assertNotNull(AppTestSupport.request("GET /user-homes/10001 query={type=0, user_home_room_id=5102}"));
        assertNotNull(shown(home.getSupportFragmentManager(), KitchenFragment.class));
    }

    @Test
    public void theHomesTipsShowItsRules() throws Exception {
        HomeMainActivity home = openMyHome();
        // Only the start of the rules text is compared.
        home.findViewById(R.id.ay_home_tips_iv).performClick();
        HomePlayTipsDialog rules = dialog(home.getSupportFragmentManager(), HomePlayTipsDialog.class);
        assertTrue(text(rules.getView(), R.id.dialog_content).startsWith("1. 和好友合伙经营小家"));
    }

    @Test
    public void followedUsersAndPartnersOpenTheirHomes() throws Exception {
        HomeMainActivity home = openMyHome();
        RecyclerView follows = friends(home, 0);
        // two followed users and the slot to follow more
        assertEquals(3, follows.getAdapter().getItemCount());
        assertEquals("阿北", text(boundRow(follows, 1), R.id.item_user_name_tv));
        // Row 2 is the slot to follow more users. It opens HomeActivityUserDialog, whose list must
        // get its adapter before row 0's wealth of 3680 is read. The dialog is dismissed so the
        // next clicks reach the home again.
        boundRow(follows, 2).findViewById(R.id.item_user_out_ll).performClick();
        HomeActivityUserDialog recommended = dialog(home.getSupportFragmentManager(), HomeActivityUserDialog.class);
        ListView users = listIn(recommended, R.id.dialog_list_lv);
        assertEquals("财富值：3680", text(row(users, 0), R.id.item_rank_money_tv));
        recommended.dismiss();

        // Row 0 of the follows opens user 10002's home, requested with type 0. The partner's home
        // below is requested with type 1, and only that one shows the double and dis views.
        boundRow(follows, 0).findViewById(R.id.item_user_out_ll).performClick();
        // another user's home shows work again once the server's home is in
        AppTestSupport.waitFor(() -> home.findViewById(R.id.ay_home_work_iv).getVisibility() == View.VISIBLE);
        assertTrue(AppTestSupport.request("GET /user-homes/10002").contains("type=0"));

        RecyclerView partners = friends(home, 1);
        assertEquals("小南", text(boundRow(partners, 0), R.id.item_user_name_tv));
        boundRow(partners, 0).findViewById(R.id.item_user_out_ll).performClick();
        AppTestSupport.waitFor(() -> "财富值：2460".equals(text(home, R.id.ay_home_user_money)));
        assertNotNull(AppTestSupport.request("GET /user-homes/10002 query={type=1"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ay_home_double_v).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ay_home_dis_iv).getVisibility());
        // the partner's home shows the gifts it got
        RecyclerView gifts = home.findViewById(R.id.ay_home_gift_rv);
        // The gift list of the partner's home is loaded for home 5002, the partner's, not 5001.
        AppTestSupport.waitFor(() -> gifts.getAdapter() != null);
        assertTrue(AppTestSupport.request("GET /xw-user-home-gifts").contains("user_home_id=5002"));
        assertEquals("小南送给小家一束玫瑰花", text(boundRow(gifts, 0), R.id.item_gift_name_tv));
    }

    @Test
    public void theRankListsHomesByWealthAndOpensAPartnersHome() throws Exception {
        HomeMainActivity home = openMyHome();
        home.findViewById(R.id.ay_home_rank_iv).performClick();
        HomeRankDialog rank = dialog(home.getSupportFragmentManager(), HomeRankDialog.class);
        ListView homes = listIn(rank, R.id.dialog_list_lv);
        // The list and the user's own rank are awaited separately because either can show first. A
        // self rank of "3" matches row index 2, marked 我, in a list of three.
        AppTestSupport.waitFor(() -> text(rank.getView(), R.id.dialog_self_rank).length() > 0);
        assertEquals(3, homes.getAdapter().getCount());
        assertEquals("小南", text(row(homes, 0), R.id.item_rank_name_tv));
        assertEquals("我", text(row(homes, 2), R.id.item_rank_status_tv));
        assertEquals("3", text(rank.getView(), R.id.dialog_self_rank));
        assertEquals("财富值：1260", text(rank.getView(), R.id.dialog_self_money));

        // Tapping the top home, 小南, opens it as a partner's home, so the request carries type 1.
        row(homes, 0).findViewById(R.id.item_rank_out_ll).performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.request("GET /user-homes/10002") != null);
        assertTrue(AppTestSupport.request("GET /user-homes/10002").contains("type=1"));
    }

    @Test
    public void applicationsInTheNewsAreAgreedAndRefused() throws Exception {
        HomeMainActivity home = openMyHome();
        home.findViewById(R.id.ay_home_news_iv).performClick();
        HomeNewsDialog news = dialog(home.getSupportFragmentManager(), HomeNewsDialog.class);
        ListView applications = listIn(news, R.id.dialog_list_lv);
        // There are two applications: row 0 from 阿北 is still pending, and row 1 is already agreed,
        // so it shows 已同意.
        assertEquals(2, applications.getAdapter().getCount());
        assertEquals("阿北", text(row(applications, 0), R.id.item_news_user_name));
        assertEquals("已同意", text(row(applications, 1), R.id.item_news_already_tv));

        // Agreeing posts to application 9001, and the reply is shown in the app's own toast, read
        // through lastToastText.
        row(applications, 0).findViewById(R.id.item_news_accept_iv).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertNotNull(AppTestSupport.request("POST /user-home-applications/agree/9001"));
        assertEquals("已同意，你们成为合伙人啦", lastToastText());

        // Refuse is clicked on the same row and is recorded as its own request for 9001.
        row(applications, 0).findViewById(R.id.item_news_refuse_iv).performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.request("POST /user-home-applications/refuse/9001") != null);
        assertNotNull(AppTestSupport.request("POST /user-home-applications/refuse/9001"));
    }

    @Test
    public void aFurnitureSlotOffersStylesToBuy() throws Exception {
        HomeMainActivity home = openMyHome();
        // The slot cover is awaited because it only exists once the room's furniture view has been
        // built.
        AppTestSupport.waitFor(() -> home.findViewById(R.id.ft_bed_six_cover) != null);
        // slot 2, the wardrobe, still empty
        home.findViewById(R.id.ft_bed_six_cover).performClick();
        HomeShopSingleDialog shop = dialog(home.getSupportFragmentManager(), HomeShopSingleDialog.class);
        RecyclerView styles = recyclerIn(shop, R.id.dialog_goods_rv);
        // The shop asks for furniture slot 2 in room 5101, and its title names that slot.
        assertTrue(AppTestSupport.request("GET /xw-furniture/one").contains("user_home_room_id=5101, furniture_id=2"));
        assertEquals("衣柜", text(shop.getView(), R.id.dialog_goods_name));

        // Style row 1 opens HomeBuyGoodsDialog in the shop's child fragment manager, not in the
        // activity's. Buying sends furniture_img_id 7202.
        boundRow(styles, 1).findViewById(R.id.item_goods_out_rl).performClick();
        HomeBuyGoodsDialog buy = dialog(shop.getChildFragmentManager(), HomeBuyGoodsDialog.class);
        assertEquals("带镜子的欧式衣柜", text(buy.getView(), R.id.dialog_spec_tv));
        assertEquals("500", text(buy.getView(), R.id.dialog_money_tv));
        buy.getView().findViewById(R.id.dialog_buy).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.showedToast("购买成功，已摆放到房间"));
        assertTrue(AppTestSupport.request("POST /xw-furniture/buy").contains("user_home_room_id=5101, furniture_img_id=7202"));
        assertTrue(ShadowToast.showedToast("购买成功，已摆放到房间"));
    }

    @Test
    public void aGiftBoughtForThePartnersHomeCostsCoins() throws Exception {
        HomeMainActivity home = openPartnersHome();
        home.findViewById(R.id.ay_home_gift_iv).performClick();
        TogetherGiftDialog gifts = dialog(home.getSupportFragmentManager(), TogetherGiftDialog.class);
        RecyclerView list = recyclerIn(gifts, R.id.dialog_gift_rv);
        // Row 0 shows 喜欢 where the others show a price, and row 1 costs 20 coins.
        assertEquals("喜欢", text(boundRow(list, 0), R.id.item_gift_money_tv));
        assertEquals("20", text(boundRow(list, 1), R.id.item_gift_money_tv));

        // The buy dialog lives in the gift dialog's child manager. Confirming sends gift 42 to
        // home 5002, and the home's coin count is awaited until it reads 360.
        boundRow(list, 1).findViewById(R.id.item_gift_buy_rl).performClick();
        PlayBuyGiftDialog buy = dialog(gifts.getChildFragmentManager(), PlayBuyGiftDialog.class);
        assertEquals("花20金币送出玫瑰花，小家财富值+20", text(buy.getView(), R.id.dialog_content_tv));
        buy.getView().findViewById(R.id.dialog_define).performClick();
        AppTestSupport.waitFor(() -> "360".equals(text(home, R.id.ay_home_coin_num)));
        assertTrue(AppTestSupport.request("POST /xw-user-home-gifts").contains("user_home_id=5002, gift_id=42"));
        assertTrue(ShadowToast.showedToast("赠送成功，小家财富值+20"));
        assertEquals("360", text(home, R.id.ay_home_coin_num));
    }

    @Test
    public void playingTogetherPaysOutThenInvitesAgainAndUnlocksAPlace() throws Exception {
        openPartnersHome().findViewById(R.id.ay_home_play_iv).performClick();
        Activity play = AppTestSupport.openNextStarted();
        RecyclerView places = play.findViewById(R.id.ay_play_ways_rv);
        // Both the coin count of 380 and the places list are awaited before reading anything. The
        // get-money button is visible because a payout is waiting.
        AppTestSupport.waitFor(() -> "380".equals(text(play, R.id.ay_play_coin_number)) && places.getAdapter() != null);
        assertEquals(View.VISIBLE, play.findViewById(R.id.ay_play_get_money).getVisibility());
        assertNotNull(AppTestSupport.request("GET /xw-user-play-togethers/5002"));
        // Place 0 earns 120. Place 1 is locked and shows its price of 300, and it is unlocked at
        // the end of the test.
        assertEquals("收入金币:120", text(boundRow(places, 0), R.id.item_play_get_money));
        assertEquals("300解锁", text(boundRow(places, 1), R.id.item_play_lock_coin));

        FragmentManager screen = ((FragmentActivity) play).getSupportFragmentManager();
        play.findViewById(R.id.ay_play_get_money).performClick();
        // The dialog_not_ad path takes the payout without an ad, so the receive request for 8101
        // carries type 0. The count moves from 380 to 500, the 120 that the paid dialog reports.
        dialog(screen, PlayGetMoneyDialog.class).getView().findViewById(R.id.dialog_not_ad).performClick();
        HomeGetMoneyDialog paid = dialog(screen, HomeGetMoneyDialog.class);
        assertTrue(AppTestSupport.request("POST /xw-user-play-togethers/receive/8101").contains("type=0"));
        assertEquals("逛街回来啦，获得120金币", text(paid.getView(), R.id.dialog_content_tv));
        assertEquals("500", text(play, R.id.ay_play_coin_number));

        // Tasks still queued on the main looper after the payout are run before the start button
        // is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        play.findViewById(R.id.ay_play_start_work).performClick();
        // Starting again sends an invite for 8101 and shows the already-applied view.
        AppTestSupport.waitFor(() -> play.findViewById(R.id.ay_play_already_apply).getVisibility() == View.VISIBLE);
        assertNotNull(AppTestSupport.request("POST /xw-user-play-togethers/invite/8101"));

        // Unlocking place 1 with coins sends play_together_id 2 with type 0. The request key ends
        // in a space, which sets it apart from the receive and invite paths that share its start.
        boundRow(places, 1).findViewById(R.id.item_play_check_rl).performClick();
        PlayUnlockWaysDialog unlock = dialog(screen, PlayUnlockWaysDialog.class);
        unlock.getView().findViewById(R.id.dialog_unlock_coin).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.showedToast("健身房已解锁"));
        assertTrue(AppTestSupport.request("POST /xw-user-play-togethers ").contains("user_home_id=5002, play_together_id=2, type=0"));
        assertEquals("80", text(play, R.id.ay_play_coin_number));
    }

    @Test
    public void aJobIsUnlockedAndFinishedWorkPaysOutAndStartsAgain() throws Exception {
        openMyHome().findViewById(R.id.ay_home_work_iv).performClick();
        Activity work = AppTestSupport.openNextStarted();
        FragmentManager screen = ((FragmentActivity) work).getSupportFragmentManager();
        RecyclerView jobs = work.findViewById(R.id.ay_work_job_rv);
        // Energy reads 60/100 when the jobs are in, and the get-money button is visible for
        // finished work.
        AppTestSupport.waitFor(() -> "60/100".equals(text(work, R.id.ay_work_power_tv)) && jobs.getAdapter() != null);
        assertEquals(View.VISIBLE, work.findViewById(R.id.ay_work_get_money).getVisibility());
        assertTrue(AppTestSupport.request("GET /xw-user-skills").contains("user_home_id=5001"));
        // Job 0 earns 100 coins, and job 1 is locked. Buying job 1 sends skill_id 2, and the app's
        // own toast is read through lastToastText.
        assertEquals("收益金币：100", text(boundRow(jobs, 0), R.id.item_work_get_money));
        // the locked job is bought
        boundRow(jobs, 1).findViewById(R.id.item_work_lock_ll).performClick();
        dialog(screen, HomeUnlockWorkDialog.class).getView().findViewById(R.id.dialog_unlock).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(AppTestSupport.request("POST /xw-user-skills ").contains("user_home_id=5001, skill_id=2"));
        assertEquals("咖啡店员已解锁", lastToastText());

        work.findViewById(R.id.ay_work_get_money).performClick();
        // The profit dialog's no-ad choice receives work 8301 with type 0. The paid dialog reports
        // 100 coins, and the work screen's count then reads 480.
        dialog(screen, HomeProfitDialog.class).getView().findViewById(R.id.dialog_not_ad).performClick();
        HomeGetMoneyDialog paid = dialog(screen, HomeGetMoneyDialog.class);
        assertTrue(AppTestSupport.request("POST /xw-works/receive/8301").contains("type=0"));
        assertEquals("打工结束，获得100金币", text(paid.getView(), R.id.dialog_content_tv));
        assertEquals("480", text(work, R.id.ay_work_coin_number));

        // Queued main-looper tasks are run before a new work starts. Starting sends skill_id 1 for
        // home 5001 and shows the countdown view.
        shadowOf(Looper.getMainLooper()).idle();
        work.findViewById(R.id.ay_work_start_work).performClick();
        AppTestSupport.waitFor(() -> work.findViewById(R.id.ay_work_count_ll).getVisibility() == View.VISIBLE);
        assertTrue(AppTestSupport.request("POST /xw-works ").contains("user_home_id=5001, skill_id=1"));
    }

    @Test
    public void workEnergyComesFromAnAdOrIsBoughtAndAMarkUpIsBought() throws Exception {
        openMyHome().findViewById(R.id.ay_home_work_iv).performClick();
        Activity work = AppTestSupport.openNextStarted();
        FragmentManager screen = ((FragmentActivity) work).getSupportFragmentManager();
        AppTestSupport.waitFor(() -> "60/100".equals(text(work, R.id.ay_work_power_tv)));

        work.findViewById(R.id.ay_work_make_up).performClick();
        HomeMakeUpDialog energy = dialog(screen, HomeMakeUpDialog.class);
        // the ad loads meanwhile
        shadowOf(Looper.getMainLooper()).idle();
        // The ad adds 20 energy, from 60/100 to 80/100, which the toast also states.
        energy.getView().findViewById(R.id.dialog_ad_tv).performClick();
        AppTestSupport.waitFor(() -> "80/100".equals(text(work, R.id.ay_work_power_tv)));
        assertNotNull(AppTestSupport.request("POST /xw-user-skills/ad-energy/5001"));
        assertTrue(ShadowToast.showedToast("看完广告，体力+20"));

        work.findViewById(R.id.ay_work_make_up).performClick();
        // Buying energy through dialog_recovery fills it up to 100/100.
        dialog(screen, HomeMakeUpDialog.class).getView().findViewById(R.id.dialog_recovery).performClick();
        AppTestSupport.waitFor(() -> "100/100".equals(text(work, R.id.ay_work_power_tv)));
        assertNotNull(AppTestSupport.request("POST /xw-user-skills/buy-energy/5001"));

        // Queued tasks are run before the mark-up dialog is opened from the power icon. Buying
        // posts buy-mark-up for home 5001.
        shadowOf(Looper.getMainLooper()).idle();
        work.findViewById(R.id.ay_work_power_iv).performClick();
        SupplementPowerDialog markUp = dialog(screen, SupplementPowerDialog.class);
        assertEquals("购买收益加成，24小时内打工收益翻倍", text(markUp.getView(), R.id.dialog_content_tv));
        markUp.getView().findViewById(R.id.dialog_buy).performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.request("POST /xw-user-skills/buy-mark-up/5001") != null);
        assertNotNull(AppTestSupport.request("POST /xw-user-skills/buy-mark-up/5001"));
    }
}
