/*
 * Robolectric tests for the team screens, reached from the mine tab. openTeams returns only when
 * both the team list and my team's figure are filled. openTeam clicks a view and returns the
 * started team page once its member count is shown. Later steps rely on these waits because views
 * and recorded requests fill asynchronously. Dialogs are found through the activity's support
 * fragment manager, using screen and AppTestSupport.dialog. Each action is checked by the request
 * it sends: 8002 is the other team's id, 8001 is my team's id, and 8601 is my group_user_id in it.
 */
package com.zenverex.peaschat;

import static com.zenverex.peaschat.AppTestSupport.dialog;
import static com.zenverex.peaschat.AppTestSupport.row;
import static com.zenverex.peaschat.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverex.peaschat.dialog.TeamChangeGroupDialog;
import com.zenverex.peaschat.dialog.TeamMakeUpDialog;
import com.zenverex.peaschat.dialog.TeamProfitDialog;
import com.zenverex.peaschat.dialog.TeamSpecDialog;
import com.zenverex.peaschat.dialog.TeamSupplementPowerDialog;
import com.zenverex.peaschat.dialog.TeamSweatRankDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Teams (我的 → 战队): the list and my team, the rules, a quick match, a team's page with its sweat
 * rank and joining, my team's sports started and collected, and the energy and mark-up bought
 * there.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.useServer();
        AppTestSupport.signIn();
    }

    /**
     * Opens the teams screen from the mine tab. It waits until the list has an adapter and
     * ay_team_team_pear has text, so callers can read both the list and my team without waiting
     * again.
     */
    private static Activity openTeams() throws Exception {
        Activity teams = AppTestSupport.openFromMineTab(R.id.ft_mine_team_ll);
        ListView list = teams.findViewById(R.id.ay_team_list_lv);
        AppTestSupport.waitFor(() -> list.getAdapter() != null && text(teams, R.id.ay_team_team_pear).length() > 0);
        return teams;
    }

    /**
     * Opens a team's page and waits for the server's team on it.
     */
    private static Activity openTeam(View click) throws Exception {
        click.performClick();
        Activity team = AppTestSupport.openNextStarted();
        AppTestSupport.waitFor(() -> text(team, R.id.ay_team_people_count).length() > 0);
        return team;
    }

    /**
     * The cast throws ClassCastException for an activity that is not a FragmentActivity. Every
     * activity passed in comes from openTeams or openTeam.
     */
    private static FragmentManager screen(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager();
    }

    @Test
    public void theTeamsScreenListsTeamsAndMyTeam() throws Exception {
        Activity teams = openTeams();
        ListView list = teams.findViewById(R.id.ay_team_list_lv);
        // The first page is asked for with 20 per page. Row 1 of the two teams reads 4/5 and 450.
        assertTrue(AppTestSupport.request("GET /fitness-groups ").contains("page=1, pageSize=20"));
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("4/5", text(row(list, 1), R.id.item_team_result_tv));
        assertEquals("450", text(row(list, 1), R.id.item_team_pear_num));
        // Because the user is in a team, the my-team block with its 300 and the ay_team_new_have
        // view are both visible.
        assertEquals(View.VISIBLE, teams.findViewById(R.id.ay_team_my_team).getVisibility());
        assertEquals("300", text(teams, R.id.ay_team_team_pear));
        assertEquals(View.VISIBLE, teams.findViewById(R.id.ay_team_new_have).getVisibility());
    }

    @Test
    public void theTeamRulesShowTheServersText() throws Exception {
        Activity teams = openTeams();
        // The rules dialog shows the server's text, which starts with the five-member rule.
        teams.findViewById(R.id.ay_team_rule_tv).performClick();
        TeamSpecDialog rules = dialog(screen(teams), TeamSpecDialog.class);
        assertTrue(text(rules.getView(), R.id.dialog_content).startsWith("1. 每个战队最多5人"));
    }

    @Test
    public void joiningAtOnceWhileInATeamMatchesAnotherAfterConfirming() throws Exception {
        Activity teams = openTeams();
        // Because the user is already in a team, join-at-once first asks for confirmation. Only
        // the dialog's add button sends the match request.
        teams.findViewById(R.id.ay_team_join_iv).performClick();
        dialog(screen(teams), TeamChangeGroupDialog.class).getView().findViewById(R.id.dialog_add).performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.request("GET /fitness-groups/match") != null);
        assertNotNull(AppTestSupport.request("GET /fitness-groups/match"));
    }

    @Test
    public void anotherTeamsPageShowsItsSweatRankAndJoinsIt() throws Exception {
        ListView list = openTeams().findViewById(R.id.ay_team_list_lv);
        // Opening another team asks for it with skill_id=0 and hides the sweat block. Its sports
        // list is asked for with group_user_id=0 and holds 3 sports.
        Activity team = openTeam(row(list, 1).findViewById(R.id.item_team_out_ll));
        assertTrue(AppTestSupport.request("GET /fitness-groups/8002").contains("skill_id=0"));
        assertEquals("4", text(team, R.id.ay_team_people_count));
        assertEquals(View.GONE, team.findViewById(R.id.ay_team_sweat_rl).getVisibility());
        RecyclerView sports = team.findViewById(R.id.ay_team_play_rv);
        AppTestSupport.waitFor(() -> sports.getAdapter() != null);
        assertTrue(AppTestSupport.request("GET /fitness-group-skills").contains("group_user_id=0"));
        assertEquals(3, sports.getAdapter().getItemCount());

        // The rank dialog loads its own list from rank/8002, and 小南 is first. The dialog is
        // dismissed before the join button is used.
        team.findViewById(R.id.ay_team_rank_tv).performClick();
        TeamSweatRankDialog rank = dialog(screen(team), TeamSweatRankDialog.class);
        ListView sweat = rank.getView().findViewById(R.id.dialog_list_lv);
        AppTestSupport.waitFor(() -> sweat.getAdapter() != null);
        assertNotNull(AppTestSupport.request("GET /fitness-groups/rank/8002"));
        assertEquals("小南", text(row(sweat, 0), R.id.item_rank_name_tv));
        rank.dismiss();

        // The add button shows on this team but is gone on my own team, as myTeamStartsItsSport
        // checks. Confirming posts join/8002.
        assertEquals(View.VISIBLE, team.findViewById(R.id.ay_team_add_tv).getVisibility());
        team.findViewById(R.id.ay_team_add_tv).performClick();
        dialog(screen(team), TeamChangeGroupDialog.class).getView().findViewById(R.id.dialog_add).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertNotNull(AppTestSupport.request("POST /fitness-groups/join/8002"));
        // The toast uses a custom view, so its message is read from txt_context rather than as
        // plain toast text.
        assertEquals("已加入新的战队", text(ShadowToast.getLatestToast().getView(), R.id.txt_context));

        team.findViewById(R.id.ay_team_back_iv).performClick();
        assertTrue(team.isFinishing());
    }

    @Test
    public void myTeamStartsItsSport() throws Exception {
        // Opening my own team hides the add button. The start button posts a sport with my
        // group_user_id 8601 and skill_id=1.
        Activity team = openTeam(openTeams().findViewById(R.id.ay_team_my_team));
        assertEquals(View.GONE, team.findViewById(R.id.ay_team_add_tv).getVisibility());
        team.findViewById(R.id.ay_team_start_work).performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.request("POST /fitness-group-sports") != null);
        assertTrue(AppTestSupport.request("POST /fitness-group-sports").contains("group_user_id=8601, skill_id=1"));
    }

    @Test
    public void aFinishedSportOfMyTeamIsCollected() throws Exception {
        Activity team = openTeam(openTeams().findViewById(R.id.ay_team_my_team));
        // picking 游泳, which has finished, shows the collect button
        row((RecyclerView) team.findViewById(R.id.ay_team_play_rv), 2).findViewById(R.id.item_work_info_ll).performClick();
        // The collect button appears only after the team has been asked for again with skill_id=3,
        // so the test waits for the button to become visible before clicking it.
        AppTestSupport.waitFor(() -> team.findViewById(R.id.ay_team_get_money).getVisibility() == View.VISIBLE);
        assertNotNull(AppTestSupport.request("GET /fitness-groups/8001 query={skill_id=3}"));
        team.findViewById(R.id.ay_team_get_money).performClick();
        // In the profit dialog, the no-ad choice collects sport 8503 and sends type=0.
        dialog(screen(team), TeamProfitDialog.class).getView().findViewById(R.id.dialog_not_ad).performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.request("POST /fitness-group-sports/receive/8503") != null);
        assertTrue(AppTestSupport.request("POST /fitness-group-sports/receive/8503").contains("type=0"));
    }

    @Test
    public void myTeamsEnergyComesFromAnAdOrIsBoughtAndAMarkUpIsBought() throws Exception {
        Activity teams = openTeams();
        Activity team = openTeam(teams.findViewById(R.id.ay_team_my_team));
        assertNotNull(AppTestSupport.request("GET /fitness-groups/8001"));

        // The energy dialog offers two routes: the ad route raises the shown energy to 80/100 with
        // a +20 toast, and the buy route afterwards fills it to 100/100, each posting to its own
        // path for 8601.
        team.findViewById(R.id.ay_team_make_up).performClick();
        TeamMakeUpDialog energy = dialog(screen(team), TeamMakeUpDialog.class);
        // the ad loads meanwhile
        shadowOf(Looper.getMainLooper()).idle();
        energy.getView().findViewById(R.id.dialog_ad_tv).performClick();
        AppTestSupport.waitFor(() -> "80/100".equals(text(team, R.id.ay_team_power_tv)));
        assertNotNull(AppTestSupport.request("POST /fitness-group-skills/ad-energy/8601"));
        assertTrue(ShadowToast.showedToast("看完广告，体力+20"));

        // Runs pending main-thread work so the previous dialog's result has been applied before
        // the next button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        team.findViewById(R.id.ay_team_make_up).performClick();
        dialog(screen(team), TeamMakeUpDialog.class).getView().findViewById(R.id.dialog_recovery).performClick();
        AppTestSupport.waitFor(() -> "100/100".equals(text(team, R.id.ay_team_power_tv)));
        assertNotNull(AppTestSupport.request("POST /fitness-group-skills/buy-energy/8601"));

        shadowOf(Looper.getMainLooper()).idle();
        team.findViewById(R.id.ay_team_supplement_tv).performClick();
        TeamSupplementPowerDialog markUp = dialog(screen(team), TeamSupplementPowerDialog.class);
        // The mark-up dialog shows its offer text, and the buy button posts buy-mark-up for 8601.
        // The test waits for that request because it is sent asynchronously.
        assertEquals("购买汗水加成，24小时内运动收益翻倍", text(markUp.getView(), R.id.dialog_content_tv));
        markUp.getView().findViewById(R.id.dialog_buy).performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.request("POST /fitness-group-skills/buy-mark-up/8601") != null);
        assertNotNull(AppTestSupport.request("POST /fitness-group-skills/buy-mark-up/8601"));
    }
}
