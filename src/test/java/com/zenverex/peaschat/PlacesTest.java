/*
 * Tests the meeting-place screens reached from the meet tab, each against the server that
 * AppTestSupport sets up. One test covers the more screen, with its nearby list and its two pager
 * tabs of footprints and creations. Others cover search by keywords, creating a place with an
 * address chosen from a list, editing a refused creation and sending it again, a business page and
 * a user's poster. Screens are taken from the activity each click opened, and pager pages are read
 * from the fragment manager after idling the main looper. Asserts check the shown text and the
 * parameters of the requests sent.
 */
package com.zenverex.peaschat;

import static com.zenverex.peaschat.AppTestSupport.openMeetTab;
import static com.zenverex.peaschat.AppTestSupport.opened;
import static com.zenverex.peaschat.AppTestSupport.row;
import static com.zenverex.peaschat.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenverex.peaschat.activity.BusinessMainActivity;
import com.zenverex.peaschat.activity.ChooseAddressActivity;
import com.zenverex.peaschat.activity.CreateMeetAddressActivity;
import com.zenverex.peaschat.activity.MainActivity;
import com.zenverex.peaschat.activity.ModelActivity;
import com.zenverex.peaschat.activity.MoreMeetAddressActivity;
import com.zenverex.peaschat.activity.SearchMeetAddressActivity;
import com.zenverex.peaschat.activity.UserMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Meeting places from the meet tab: the more screen with the user's footprints and creations,
 * search, creating and editing a place, a business's page and a user's place poster.
 */
@RunWith(RobolectricTestRunner.class)
public class PlacesTest {

    @Before
    public void setUp() throws Exception {
        // Every test runs signed in, with knownLocation given null. The requests below carry
        // long=120.15 and lat=30.28.
        AppTestSupport.useServer();
        AppTestSupport.signIn();
        AppTestSupport.knownLocation(null);
    }

    /** The meet tab's 更多. */
    private static Activity more() {
        // Clicks 更多 on a fresh meet tab and returns the MoreMeetAddressActivity it opened.
        openMeetTab().findViewById(R.id.ft_meet_more_ll).performClick();
        return opened(MoreMeetAddressActivity.class);
    }

    /** The more screen's second tab, 我的创建. */
    private static RecyclerView creations(Activity more) throws Exception {
        ((ViewPager) more.findViewById(R.id.ay_more_view_vp)).setCurrentItem(1);
        // Idling the main looper lets the pager create and bind the second page's fragment. Index
        // 1 assumes getFragments lists the pages in pager order.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tab = ((FragmentActivity) more).getSupportFragmentManager().getFragments().get(1);
        return tab.getView().findViewById(R.id.ft_create_list_lv);
    }

    @Test
    public void theMoreScreenListsPlacesNearbyAndTheUsersFootprintsAndCreations() throws Exception {
        Activity more = more();
        // The nearby list has three places and comes from a type 2 request.
        RecyclerView around = more.findViewById(R.id.ay_more_around_rv);
        assertEquals("西湖边的咖啡馆", text(row(around, 0), R.id.item_around_name_tv));
        assertEquals(3, around.getAdapter().getItemCount());
        assertTrue(AppTestSupport.request("GET /meeting-places query={type=2").contains("long=120.15, lat=30.28"));
        // The footprints list sits on pager page 0 and is loaded with type 5, page 1 and pageSize
        // 20.
        RecyclerView footprints = ((FragmentActivity) more).getSupportFragmentManager().getFragments().get(0)
                .getView().findViewById(R.id.ft_foot_list_lv);
        assertEquals("城北书店", text(row(footprints, 1), R.id.item_create_name_tv));
        assertTrue(AppTestSupport.request("GET /meeting-places query={page=1, pageSize=20, type=5") != null);

        // There are two creations. Row 1 failed review, and its status invites editing, which the
        // refused-place test opens.
        RecyclerView mine = creations(more);
        assertEquals("滨江跑步道", text(row(mine, 0), R.id.item_create_name_tv));
        assertEquals("审核失败，再次编辑", text(row(mine, 1), R.id.item_create_status_tv));
        assertEquals(2, mine.getAdapter().getItemCount());
    }

    @Test
    public void aSearchListsThePlacesForTheTypedWords() throws Exception {
        more().findViewById(R.id.ay_meet_tool_bar).performClick();
        Activity search = opened(SearchMeetAddressActivity.class);
        ((EditText) search.findViewById(R.id.ay_search_edit_et)).setText("书店");
        // Setting the text alone starts the search, which sends type 3 with the keywords. Row 1
        // shows the place and the user who made it.
        RecyclerView found = search.findViewById(R.id.ay_search_list_lv);
        assertEquals("城北书店", text(row(found, 1), R.id.item_address_name_tv));
        assertEquals("阿北", text(row(found, 1), R.id.item_address_user_name));
        assertTrue(AppTestSupport.request("GET /meeting-places query={page=1, pageSize=20, type=3, keywords=书店") != null);
    }

    @Test
    public void aNewPlaceTakesTheNearestAddressAndAnotherOneChosenFromTheList() throws Exception {
        more().findViewById(R.id.ay_more_create_tv).performClick();
        Activity create = opened(CreateMeetAddressActivity.class);
        // A new place opens with the nearest address filled in, so the test waits for it.
        AppTestSupport.waitFor(() -> text(create, R.id.ay_create_address_tv).equals("西湖文化广场"));
        assertEquals("西湖文化广场", text(create, R.id.ay_create_address_tv));

        // The address row opens ChooseAddressActivity, whose list of three comes from gd-addresses
        // for the current location.
        create.findViewById(R.id.ay_create_address_ll).performClick();
        Activity choose = opened(ChooseAddressActivity.class);
        ListView places = choose.findViewById(R.id.ay_choose_list_lv);
        AppTestSupport.waitFor(() -> places.getAdapter() != null);
        assertEquals(3, places.getAdapter().getCount());
        // Row 1 is built straight from the adapter and clicked at position 1. The chooser then
        // finishes, and the create screen shows 武林广场.
        View second = places.getAdapter().getView(1, null, places);
        assertEquals("杭州市拱墅区体育场路", text(second, R.id.item_nearby_detail_tv));
        places.performItemClick(second, 1, 1);

        assertTrue(choose.isFinishing());
        assertEquals("武林广场", text(create, R.id.ay_create_address_tv));
        assertTrue(AppTestSupport.request("GET /gd-addresses query={long=120.15, lat=30.28, page=1, pageSize=20") != null);
    }

    @Test
    public void aRefusedPlaceOpensFilledForEditingAndIsSentAgain() throws Exception {
        Activity more = more();
        // Row 1 of the creations, the refused place, opens the editor filled from GET
        // meeting-places/904.
        row(creations(more), 1).findViewById(R.id.item_create_out_rl).performClick();
        Activity edit = opened(CreateMeetAddressActivity.class);
        AppTestSupport.waitFor(() -> text(edit, R.id.ay_create_address_tv).length() > 0);
        assertEquals("城北书店", text(edit, R.id.ay_create_name_et));
        assertEquals("周末有读书会", text(edit, R.id.ay_create_spec_et));
        assertEquals("城北书店(文一路店)", text(edit, R.id.ay_create_address_tv));
        assertTrue(AppTestSupport.request("GET /meeting-places/904") != null);

        // the cover is fetched into a file, and shown, before the place can be sent
        ImageView cover = edit.findViewById(R.id.ay_create_image_iv);
        AppTestSupport.waitFor(() -> cover.getDrawable() != null);
        // Sending posts id 904 with type 2 and the place's own coordinates, 120.13 and 30.29, not
        // the 120.15 and 30.28 of the other requests.
        edit.findViewById(R.id.com_title_right_tv).performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.request("POST /meeting-places") != null);
        assertTrue(AppTestSupport.request("POST /meeting-places").contains("id=904, type=2, long=120.13, lat=30.29"));
    }

    @Test
    public void aBusinessCardOpensTheShopsPageWithItsCouponsAndGoods() throws Exception {
        MainActivity main = openMeetTab();
        RecyclerView cards = main.findViewById(R.id.ft_meet_card_sv);
        // Card row 1 opens the business page of place 902, with a pager of three pages.
        row(cards, 1).findViewById(R.id.item_meet_out_rl).performClick();
        Activity shop = opened(BusinessMainActivity.class);
        AppTestSupport.waitFor(() -> text(shop, R.id.ay_business_name_tv).length() > 0);
        assertEquals("城北书店", text(shop, R.id.ay_business_name_tv));
        assertEquals("杭州市西湖区文一路88号", text(shop, R.id.ay_business_address_tv));
        assertEquals("开业优惠", text(shop, R.id.ay_business_time_spec));
        assertEquals(3, ((ViewPager) shop.findViewById(R.id.ay_business_view_vp)).getAdapter().getCount());
        assertTrue(AppTestSupport.request("GET /meeting-places/902") != null);
        // Idling lets page 0's fragment bind its coupon list. Row 0 shows the coupon's name, and
        // row 1 shows how many are left.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView coupons = ((FragmentActivity) shop).getSupportFragmentManager().getFragments().get(0)
                .getView().findViewById(R.id.ft_business_list_rv);
        assertEquals("满100减20", text(row(coupons, 0), R.id.item_business_name_tv));
        assertEquals("还剩8张", text(row(coupons, 1), R.id.item_business_count_tv));
    }

    @Test
    public void aUsersPlacePosterShowsTheServersPictures() throws Exception {
        // The user page is opened directly, with userId passed as the string "10002".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserMainActivity.class).putExtra("userId", "10002");
        Activity page = Robolectric.buildActivity(UserMainActivity.class, intent).setup().get();
        AppTestSupport.waitFor(() -> text(page, R.id.ay_user_name_tv).length() > 0);
        page.findViewById(R.id.ay_user_mode_ll).performClick();
        Activity poster = opened(ModelActivity.class);
        // The banner's first child is the ViewPager. Its adapter is awaited until it has pages,
        // then it must hold two, and the poster request carries the user id and the location.
        ViewGroup banner = poster.findViewById(R.id.ay_model_img_banner);
        AppTestSupport.waitFor(() -> ((ViewPager) banner.getChildAt(0)).getAdapter().getCount() > 0);
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        assertTrue(AppTestSupport.request("GET /meeting-place/poster").contains("user_id=10002, long=120.15, lat=30.28"));
    }
}
