/*
 * Robolectric tests that drive four search forms end to end: each test builds a form activity,
 * waits until its fields are filled from earlier answers, starts the search, and then checks the
 * toast and the request body recorded by AppTestSupport.request. The shared helper firstResult
 * opens whatever activity the form started and waits for the first row of its list, so a test may
 * call it only after the search has started a result screen. Waiting is done by polling through
 * AppTestSupport.waitFor, and the family test also idles the main looper.
 */
package com.zenverex.peaschat;

import static com.zenverex.peaschat.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.peaschat.activity.FamilyActivity;
import com.zenverex.peaschat.activity.FormerActivity;
import com.zenverex.peaschat.activity.KnowThatActivity;
import com.zenverex.peaschat.activity.NextTermMeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The find tab's forms (former life, next term, tacit people, family): the saved answers fill them, a
 * search sends them to the server stand-in and the people found are listed with their match.
 */
@RunWith(RobolectricTestRunner.class)
public class FindPeopleTest {

    /**
     * Runs before every test, so each one starts from useServer followed by signIn; every request
     * check below reads what was recorded after this setup.
     */
    @Before
    public void setUp() throws Exception {
        AppTestSupport.useServer();
        AppTestSupport.signIn();
    }

    /**
     * Opens the result screen the form started and returns its first row once listed.
     */
    private static RecyclerView.ViewHolder firstResult() throws Exception {
        Activity result = AppTestSupport.openNextStarted();
        // Every result screen in this file keeps its list under ay_former_list_rv, including the
        // next-term, tacit and family searches, so one lookup serves all of them.
        RecyclerView list = result.findViewById(R.id.ay_former_list_rv);
        // The row exists only once the adapter is filled and laid out, so this polls until
        // position 0 has a view holder instead of asserting at once.
        AppTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Each search that uses this helper must bring back exactly two people; any other count
        // fails here, before the row checks.
        assertEquals(2, list.getAdapter().getItemCount());
        return list.findViewHolderForAdapterPosition(0);
    }

    /**
     * Builds the cell at index i straight from the adapter and clicks its outer layout, so the tap
     * works without the cell being on screen; answer(grid, 1) taps the second choice.
     */
    private static void answer(GridView answers, int i) {
        answers.getAdapter().getView(i, null, answers).findViewById(R.id.item_know_out_ll).performClick();
    }

    @Test
    public void theFormerLifeFormSendsItsSavedAnswersAndListsWhoMatches() throws Exception {
        Activity form = Robolectric.buildActivity(FormerActivity.class).setup().get();
        // The saved name comes in after setup, so the form is taken as ready only once the name
        // field reads 李华.
        AppTestSupport.waitFor(() -> "李华".equals(text(form, R.id.ay_former_name_et)));
        assertEquals("23-26岁", text(form, R.id.ay_former_age_tv));

        form.findViewById(R.id.ay_former_find_bt).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.showedToast("已为你找到前世的有缘人"));
        // The age range shown as 23-26岁 goes out as age=2, so the request carries an index and not
        // the shown text, and the city goes with its code 330100.
        assertTrue(AppTestSupport.request("POST /user-predecessors").contains("name=李华, age=2, provincial=浙江省, city=杭州市, city_code=330100"));
        RecyclerView.ViewHolder first = firstResult();
        // The result screen's own list request is only checked to exist, asking for page 1 first.
        assertTrue(AppTestSupport.request("GET /user-predecessors query={page=1").length() > 0);
        assertEquals("小南", ((TextView) first.itemView.findViewById(R.id.item_find_name_tv)).getText().toString());
        assertEquals("88%", ((TextView) first.itemView.findViewById(R.id.item_find_result_tv)).getText().toString());
    }

    @Test
    public void theNextTermFormsSendTheUsersOwnAnswersThenTheDemandsAndListWhoMatches() throws Exception {
        // 165 in the height field marks that the user's own saved answers have loaded.
        Activity me = Robolectric.buildActivity(NextTermMeActivity.class).setup().get();
        AppTestSupport.waitFor(() -> "165".equals(text(me, R.id.ay_next_me_height_et)));
        // The user's own answers must be saved first, because the demands form is reached only
        // through the activity this save starts.
        me.findViewById(R.id.ay_next_me_next_bt).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.showedToast("资料已保存"));
        // Choices that allow several picks are sent as comma-joined indices, for example
        // character=0,3 for the first and fourth choices.
        assertTrue(AppTestSupport.request("POST /user-next ").contains("education=2, profession=1, character=0,3, hobby=0,1"));

        Activity other = AppTestSupport.openNextStarted();
        AppTestSupport.waitFor(() -> "170".equals(text(other, R.id.ay_next_start_height)));
        other.findViewById(R.id.ay_next_next_bt).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.showedToast("已为你找到下一任的人选"));
        // The demands form sends a height range, and 170 is the lower bound that was loaded into
        // its start field.
        assertTrue(AppTestSupport.request("POST /user-next/match").contains("min_height=170, max_height=185"));
        RecyclerView.ViewHolder first = firstResult();
        assertTrue(AppTestSupport.request("GET /user-next query={page=1").length() > 0);
        assertEquals("阿北", ((TextView) first.itemView.findViewById(R.id.item_find_name_tv)).getText().toString());
    }

    @Test
    public void theTacitQuestionsSendTheChosenAnswersAndListWhoAnsweredAlike() throws Exception {
        Activity questions = Robolectric.buildActivity(KnowThatActivity.class).setup().get();
        GridView answers = questions.findViewById(R.id.ay_know_grid_gv);
        // The grid has no adapter until the questions arrive, so nothing can be answered before
        // this wait.
        AppTestSupport.waitFor(() -> answers.getAdapter() != null);
        // 1/2 means the first of two questions.
        assertEquals("1/2", text(questions, R.id.ay_know_num_tv));
        // Answering question one moves straight to the second title, with no separate next button.
        answer(answers, 1);
        assertEquals("这张图让你想到什么？", text(questions, R.id.ay_know_title_tv));
        answer(answers, 0);
        // a tap on the grid after the last question changes nothing
        answer(answers, 1);

        AppTestSupport.waitFor(() -> ShadowToast.showedToast("已为你找到最默契的人"));
        // The taps at positions 1 and then 0 are sent as select=2,4, so the values sent are not
        // the grid positions, and the third tap adds nothing.
        assertTrue(AppTestSupport.request("POST /user-tacit-peoples").contains("select=2,4"));
        RecyclerView.ViewHolder first = firstResult();
        assertTrue(AppTestSupport.request("GET /user-tacit-peoples query={page=1").length() > 0);
        assertEquals("100%", ((TextView) first.itemView.findViewById(R.id.item_find_result_tv)).getText().toString());
    }

    @Test
    public void aFamilySearchSendsWhatIsTypedOnPageThreeAndListsTheFamily() throws Exception {
        Activity family = Robolectric.buildActivity(FamilyActivity.class).setup().get();
        EditText surname = family.findViewById(R.id.ay_family_one_et);
        // getText returns an Editable, hence contentEquals; 张 in the surname field shows that the
        // saved answers have loaded.
        AppTestSupport.waitFor(() -> "张".contentEquals(surname.getText()));
        // the saved answers fill pages 1 and 2; the next button takes one tap a frame
        family.findViewById(R.id.ay_family_next_tv).performClick();
        // Idling the main looper after each tap lets the page change finish before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
        family.findViewById(R.id.ay_family_next_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) family.findViewById(R.id.ay_family_five_et)).setText("永");
        ((EditText) family.findViewById(R.id.ay_family_six_et)).setText("昌");
        // 永 and 昌 typed on page three come through as grandpa_generation and grandson_generation,
        // while the other fields keep the saved answers from pages one and two.
        family.findViewById(R.id.ay_family_search_iv).performClick();
        // This waits for the started result activity; the request and the toast are checked only
        // after it.
        AppTestSupport.waitFor(() -> shadowOf(family).peekNextStartedActivity() != null);

        // The whole recorded line is compared, so field order and the empty query {} both matter
        // here.
        assertEquals("POST /user-families query={} form={surname=张, self_generation=怀, father_generation=顺, "
                + "children_generation=承, grandpa_generation=永, grandson_generation=昌}", AppTestSupport.request("POST /user-families"));
        assertTrue(ShadowToast.showedToast("已为你找到同宗的家族成员"));
        Activity result = AppTestSupport.openNextStarted();
        RecyclerView list = result.findViewById(R.id.ay_former_list_rv);
        // This list is read by its children rather than by view holder, and the first child is
        // checked as soon as any has been laid out.
        AppTestSupport.waitFor(() -> list.getChildCount() > 0);
        assertEquals("小南", ((TextView) list.getChildAt(0).findViewById(R.id.item_find_name_tv)).getText().toString());
    }
}
