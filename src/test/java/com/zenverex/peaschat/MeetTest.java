/*
 * Tests the meet tab of MainActivity for a signed-in user. With a location saved through
 * TokenUtil, the tab loads meeting-place cards for it, and its pass, hello and follow buttons show
 * users and post to the meeting-place endpoints. Without one, the tab asks for permission, and a
 * denial shows the error panel with no cards. Each step waits for the view change or the request
 * before asserting.
 */
package com.zenverex.peaschat;

import static com.zenverex.peaschat.AppTestSupport.openMeetTab;
import static com.zenverex.peaschat.AppTestSupport.request;
import static com.zenverex.peaschat.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.peaschat.activity.MainActivity;
import com.zenverex.peaschat.bean.LocationBean;
import com.zenverex.peaschat.utils.TokenUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The meet tab: the meeting places near the user's location as cards, and the users met there,
 * passed or greeted through the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetTest {

    /**
     * Tests that need cards call saveLocation before opening the tab. The last test shows that
     * without it the tab asks for location permission instead.
     */
    @Before
    public void setUp() throws Exception {
        AppTestSupport.useServer();
        AppTestSupport.signIn();
    }

    /**
     * A location fix saved as the app saves one, so the tab needs no location request.
     */
    private static void saveLocation() {
        // These coordinates come back in the list request as long=120.15, lat=30.27.
        LocationBean location = new LocationBean();
        location.setLatitude(30.27);
        location.setLongitude(120.15);
        TokenUtil.saveAMapLocation(location);
    }

    @Test
    public void theCardsOfTheSavedLocationShowAndAHelloGoesToTheServerAndBringsTheNextUser() throws Exception {
        saveLocation();
        final MainActivity main = openMeetTab();
        final RecyclerView cards = main.findViewById(R.id.ft_meet_card_sv);
        // A holder at adapter position 1 exists only once the cards are laid out, which the
        // middle-card checks below need.
        AppTestSupport.waitFor(() -> cards.findViewHolderForAdapterPosition(1) != null);
        assertTrue(request("GET /meeting-place/list").contains("long=120.15, lat=30.27"));
        assertEquals(3, cards.getAdapter().getItemCount());
        // the server's centre index picks the card in the middle
        assertEquals("城北书店", text(cards.findViewHolderForAdapterPosition(1).itemView, R.id.item_meet_name_tv));

        // the first pass asks for a first user; the start button's top image takes the tap
        main.findViewById(R.id.ft_meet_pass_iv).performClick();
        final TextView name = main.findViewById(R.id.ft_meet_name_tv);
        AppTestSupport.waitFor(() -> "小南".equals(name.getText().toString()));
        assertEquals("小南", name.getText().toString());

        // The hello button is awaited until it is enabled. Hello posts user_id 10002 for the shown
        // 小南, and then the next user, 阿北, replaces the name.
        final View hello = main.findViewById(R.id.ft_meet_hello_iv);
        AppTestSupport.waitFor(hello::isEnabled);
        hello.performClick();
        AppTestSupport.waitFor(() -> "阿北".equals(name.getText().toString()));
        assertTrue(request("POST /meeting-place/hi").contains("user_id=10002"));
        assertEquals("阿北", name.getText().toString());
    }

    @Test
    public void aPassOnTheFirstCentredCardSendsThatPlacesId() throws Exception {
        saveLocation();
        final MainActivity main = openMeetTab();
        final RecyclerView cards = main.findViewById(R.id.ft_meet_card_sv);
        AppTestSupport.waitFor(() -> cards.findViewHolderForAdapterPosition(1) != null);

        // The click waits until the card at position 1 exists, so the pass goes out with that
        // card's place.
        main.findViewById(R.id.ft_meet_start_rl).performClick();
        AppTestSupport.waitFor(() -> request("POST /meeting-place/pass") != null);
        // the server's centre index 1 is 城北书店, place 902
        assertTrue(request("POST /meeting-place/pass").contains("meeting_place_id=902"));
    }

    @Test
    public void aUserNotYetFollowedOffersFollowAndAFollowTurnsItIntoChat() throws Exception {
        saveLocation();
        final MainActivity main = openMeetTab();
        // This test waits only for the list request, not for laid-out cards, before starting.
        AppTestSupport.waitFor(() -> request("GET /meeting-place/list") != null);
        main.findViewById(R.id.ft_meet_start_rl).performClick();
        final TextView name = main.findViewById(R.id.ft_meet_name_tv);
        final View follow = main.findViewById(R.id.ft_meet_follow_iv);
        final View chat = main.findViewById(R.id.ft_meet_chat_iv);
        // Both the name and the enabled follow button are awaited, since the buttons are set from
        // the user that was loaded.
        AppTestSupport.waitFor(() -> "小南".equals(name.getText().toString()) && follow.isEnabled());
        // follow_status 0: not followed yet
        assertEquals(View.VISIBLE, follow.getVisibility());
        assertEquals(View.GONE, chat.getVisibility());

        // Following posts user_id 10002. Follow then hides and chat shows.
        follow.performClick();
        AppTestSupport.waitFor(() -> chat.getVisibility() == View.VISIBLE);
        assertTrue(request("POST /meeting-place/follow").contains("user_id=10002"));
        assertEquals(View.GONE, follow.getVisibility());
        assertEquals(View.VISIBLE, chat.getVisibility());
    }

    @Test
    public void withoutASavedLocationADenialShowsTheRetryPanelAndLoadsNoCards() throws Exception {
        // No location is saved here, so the tab asks for permission through RxPermissionsFragment.
        final MainActivity main = openMeetTab();
        AppTestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("RxPermissionsFragment") != null);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("RxPermissionsFragment"));

        // The denial must leave the card list without an adapter and must send no list request.
        AppTestSupport.answerPermissions(main, false);
        AppTestSupport.waitFor(() -> main.findViewById(R.id.ft_meet_error_ll).getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, main.findViewById(R.id.ft_meet_error_ll).getVisibility());
        assertNull(((RecyclerView) main.findViewById(R.id.ft_meet_card_sv)).getAdapter());
        assertNull(request("GET /meeting-place/list"));
    }
}
