/*
 * Robolectric tests of UserMainActivity opened on user 10002's garden. openGarden takes the
 * owner's name appearing as the sign that the page has loaded, and only then do the tests tap
 * plots or the bomb button. After a plot action, each test waits for both a recorded POST
 * /user-plants and a land cover that no longer takes clicks, and only then reads the request body.
 * Planting and harvesting both go through POST /user-plants and differ by plant_id and status.
 */
package com.zenverex.peaschat;

import static com.zenverex.peaschat.AppTestSupport.shown;
import static com.zenverex.peaschat.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.peaschat.activity.UserMainActivity;
import com.zenverex.peaschat.dialog.BoomDialog;
import com.zenverex.peaschat.dialog.BoomSucDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Another user's garden (userId 10002, as the app opens it): a seed picked for the plantable plot
 * is planted there, the ripe plot the owner planted is harvested, and a bomb is planted in it.
 */
@RunWith(RobolectricTestRunner.class)
public class GardenTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.useServer();
        AppTestSupport.signIn();
    }

    private static UserMainActivity openGarden() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserMainActivity.class).putExtra("userId", "10002");
        UserMainActivity page = Robolectric.buildActivity(UserMainActivity.class, intent).setup().get();
        TextView name = page.findViewById(R.id.ay_user_name_tv);
        // The name field fills in after setup, so nothing on the page is tapped until it has text.
        AppTestSupport.waitFor(() -> name.getText().length() > 0);
        return page;
    }

    @Test
    public void aSeedPickedForThePlantablePlotIsPlantedThere() throws Exception {
        UserMainActivity page = openGarden();
        page.findViewById(R.id.ay_land_ono_rl).performClick();
        // Tapping the plantable plot starts the seed chooser, which is opened once its start has
        // been recorded.
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity seeds = AppTestSupport.openNextStarted();
        ViewGroup kinds = seeds.findViewById(R.id.ay_choose_seed_lv);
        // The chooser lists two kinds, the user's own seeds first and 会员种子 second.
        AppTestSupport.waitFor(() -> kinds.getChildCount() == 2);
        assertEquals("会员种子", text(kinds.getChildAt(1), R.id.item_out_title_tv));
        RecyclerView mine = kinds.getChildAt(0).findViewById(R.id.item_out_seed_rv);
        AppTestSupport.waitFor(() -> mine.getChildCount() > 0);
        View sunflower = mine.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("向日葵", text(sunflower, R.id.item_seed_name_tv));
        assertEquals("库存2", text(sunflower, R.id.item_seed_stock_tv));

        sunflower.findViewById(R.id.item_seed_put_ll).performClick();
        // This is checked straight after the tap with no waiting, so the chooser finishes as part
        // of the click itself.
        assertTrue(seeds.isFinishing());
        View cover = page.findViewById(R.id.ay_user_land_cover);
        // Waits for the recorded request and for the cover to stop taking clicks before the body
        // is read.
        AppTestSupport.waitFor(() -> AppTestSupport.request("POST /user-plants") != null && !cover.isClickable());
        // Planting sends plant_id=0 and status=1, while a harvest sends the plot's own plant_id
        // and status=3, as the harvest test shows.
        assertTrue(AppTestSupport.request("POST /user-plants").contains("plant_id=0, user2=10002, status=1, gift_id=1"));
        // the plot now grows the signed-in user's seed: it waits for someone else to water it
        page.findViewById(R.id.ay_land_ono_rl).performClick();
        assertTrue(ShadowToast.showedToast("快告诉TA帮忙浇水吧~"));
    }

    @Test
    public void aBombPlantedInTheGardenLeavesOneBomb() throws Exception {
        UserMainActivity page = openGarden();
        assertEquals("x 2", text(page.getWindow().getDecorView(), R.id.ay_user_boom_num));
        page.findViewById(R.id.ay_user_boom_ll).performClick();
        AppTestSupport.waitFor(() -> shown(page.getSupportFragmentManager(), BoomDialog.class) != null);
        // The bomb dialog's confirm targets this garden, sent as be_planted_uid=10002, and
        // BoomSucDialog follows on success.
        shown(page.getSupportFragmentManager(), BoomDialog.class).getView().findViewById(R.id.dialog_confirm).performClick();
        AppTestSupport.waitFor(() -> shown(page.getSupportFragmentManager(), BoomSucDialog.class) != null);
        assertNotNull(shown(page.getSupportFragmentManager(), BoomSucDialog.class));
        assertTrue(AppTestSupport.request("POST /plant-bombs").contains("be_planted_uid=10002"));
        // One bomb planted takes the count from x 2 down to x 1.
        assertEquals("x 1", text(page.getWindow().getDecorView(), R.id.ay_user_boom_num));
    }

    @Test
    public void theRipePlotTheOwnerPlantedIsHarvested() throws Exception {
        UserMainActivity page = openGarden();
        page.findViewById(R.id.ay_land_three_rl).performClick();
        View cover = page.findViewById(R.id.ay_user_land_cover);
        AppTestSupport.waitFor(() -> AppTestSupport.request("POST /user-plants") != null && !cover.isClickable());
        // The whole line is compared: the ripe plot's own plant_id 703 with status=3 and an empty
        // query.
        assertEquals("POST /user-plants query={} form={plant_id=703, user2=10002, status=3, gift_id=1}",
                AppTestSupport.request("POST /user-plants"));
        // the harvested plot is empty again: a tap offers seeds
        page.findViewById(R.id.ay_land_three_rl).performClick();
        // The harvested plot is empty again, so a second tap asks for seeds through GET
        // /plant-gifts rather than harvesting once more.
        AppTestSupport.waitFor(() -> AppTestSupport.request("GET /plant-gifts") != null);
        assertTrue(AppTestSupport.request("GET /plant-gifts") != null);
    }
}
