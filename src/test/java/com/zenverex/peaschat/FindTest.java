package com.zenverex.peaschat;

import static com.zenverex.peaschat.AppTestSupport.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.peaschat.activity.FamilyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The forms that find people: what the user fills in reaches the server stand-in, and the people
 * found are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class FindTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.useServer();
        AppTestSupport.signIn();
    }

    @Test
    public void aFamilySearchSendsWhatIsTypedOnPageThreeAndListsTheFamily() throws Exception {
        Activity family = Robolectric.buildActivity(FamilyActivity.class).setup().get();
        EditText surname = family.findViewById(R.id.ay_family_one_et);
        AppTestSupport.waitFor(() -> "张".contentEquals(surname.getText()));
        // the saved answers fill pages 1 and 2; the next button takes one tap a frame
        family.findViewById(R.id.ay_family_next_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        family.findViewById(R.id.ay_family_next_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) family.findViewById(R.id.ay_family_five_et)).setText("永");
        ((EditText) family.findViewById(R.id.ay_family_six_et)).setText("昌");
        family.findViewById(R.id.ay_family_search_iv).performClick();
        AppTestSupport.waitFor(() -> shadowOf(family).peekNextStartedActivity() != null);

        assertEquals("POST /user-families query={} form={surname=张, self_generation=怀, father_generation=顺, "
                + "children_generation=承, grandpa_generation=永, grandson_generation=昌}", request("POST /user-families"));
        assertTrue(ShadowToast.showedToast("已为你找到同宗的家族成员"));
        Activity result = AppTestSupport.openNextStarted();
        RecyclerView list = result.findViewById(R.id.ay_former_list_rv);
        AppTestSupport.waitFor(() -> list.getChildCount() > 0);
        assertEquals("小南", ((TextView) list.getChildAt(0).findViewById(R.id.item_find_name_tv)).getText().toString());
    }
}
