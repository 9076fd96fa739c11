/*
 * Robolectric tests of the dog screen and its dialogs. Each test opens DogMainActivity through
 * openDogScreen, which waits until a DogMainFragment is shown. The wheel and coin dialogs are
 * found in that fragment's child fragment manager, and the wheel's result dialog in the wheel's
 * own child manager. With the Choreographer paused in setUp, animations move only when the main
 * looper's clock moves, which turnFor does in 17 ms steps. openWheel returns only once the wheel
 * face actually draws, so a spin always starts on a loaded wheel.
 */
package com.zenverex.peaschat;

import static com.zenverex.peaschat.AppTestSupport.shown;
import static com.zenverex.peaschat.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zenverex.peaschat.activity.DogMainActivity;
import com.zenverex.peaschat.activity.ShowWebActivity;
import com.zenverex.peaschat.dialog.ExperienceGetDialog;
import com.zenverex.peaschat.dialog.TurntableDialog;
import com.zenverex.peaschat.dialog.TurntableResultDialog;
import com.zenverex.peaschat.fragment.DogActiveFragment;
import com.zenverex.peaschat.fragment.DogMainFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The dog game: the dog screen shows what the server says of the dog and its owner, and the
 * lucky wheel spins to the prize the server draws.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Every test starts with useServer, then signIn, then a paused Choreographer, which stays
     * paused for the whole test.
     */
    @Before
    public void setUp() throws Exception {
        AppTestSupport.useServer();
        AppTestSupport.signIn();
        // frames come with the clock, so the wheel turns for its 5 s
        ShadowChoreographer.setPaused(true);
    }

    private static DogMainFragment openDogScreen(Intent intent) throws Exception {
        // Tests pass a userId extra only to reach the other user's views; without it, the my_*
        // views are the ones filled.
        final DogMainActivity activity = Robolectric.buildActivity(DogMainActivity.class, intent).setup().get();
        // The fragment is added after the activity starts, so the helper waits for it and then
        // looks it up again to return it.
        AppTestSupport.waitFor(() -> shown(activity.getSupportFragmentManager(), DogMainFragment.class) != null);
        return shown(activity.getSupportFragmentManager(), DogMainFragment.class);
    }

    /**
     * Opens the wheel from the dog screen and waits until it has drawn the server's wheel image,
     * which it loads in the background.
     */
    private static TurntableDialog openWheel(DogMainFragment dog) throws Exception {
        dog.getView().findViewById(R.id.ft_dog_turntable_iv).performClick();
        // The wheel is a dialog fragment on the dog fragment's child manager, not on the
        // activity's manager.
        AppTestSupport.waitFor(() -> shown(dog.getChildFragmentManager(), TurntableDialog.class) != null);
        TurntableDialog wheel = shown(dog.getChildFragmentManager(), TurntableDialog.class);
        // The first child of dialog_wheel_sv is the face whose drawing is checked here and whose
        // rotation the spin test reads.
        View face = ((ViewGroup) wheel.getView().findViewById(R.id.dialog_wheel_sv)).getChildAt(0);
        AppTestSupport.waitFor(() -> drawsSomething(face));
        return wheel;
    }

    /**
     * Whether the view draws anything: the wheel's face stays empty until its image has come.
     */
    private static boolean drawsSomething(View view) {
        // An unmeasured view has zero size, and Bitmap.createBitmap rejects a zero width or
        // height, so a face that is not yet laid out counts as empty.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        // Robolectric's shadow canvas records draw calls as text, so an empty description means
        // nothing was drawn.
        return !shadowOf(canvas).getDescription().isEmpty();
    }

    /**
     * Lets the clock run a frame at a time, so an animation sees each frame on its way.
     */
    private static void turnFor(int seconds) {
        // 60 steps of 17 ms for each second, so turnFor(6) moves the clock 360 steps, 6120 ms,
        // past the wheel's 5 s turn.
        for (int frame = 0; frame < seconds * 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
        }
    }

    @Test
    public void myDogScreenShowsTheServersDogAndTheWheelStopsOnTheDrawnPrizeThatItsConfirmCloses() throws Exception {
        DogMainFragment dog = openDogScreen(new Intent(RuntimeEnvironment.getApplication(), DogMainActivity.class));
        View page = dog.getView();
        AppTestSupport.waitFor(() -> text(page, R.id.ft_dog_my_today).length() > 0);
        // The day's amount shows with a yuan sign and two decimals.
        assertEquals("¥ 0.80", text(page, R.id.ft_dog_my_today));
        assertEquals("images1/", ((LottieAnimationView) page.findViewById(R.id.ft_dog_my_dog)).getImageAssetsFolder());
        // not out walking: the dog stays in its kennel
        assertEquals(View.VISIBLE, page.findViewById(R.id.ft_dog_my_kennel).getVisibility());

        TurntableDialog wheel = openWheel(dog);
        View dialog = wheel.getView();
        // The number after X counts the spins left, so one spin turns X3 into X2.
        assertEquals("幸运转盘X3", text(dialog, R.id.dialog_title_tv));
        assertEquals("看广告可再转一次", text(dialog, R.id.dialog_spec_tv));

        // The button row starts a spin, and the title drops as soon as the spin is taken, well
        // before the animation ends.
        dialog.findViewById(R.id.dialog_btn_ll).performClick();
        AppTestSupport.waitFor(() -> text(dialog, R.id.dialog_title_tv).equals("幸运转盘X2"));
        assertEquals("幸运转盘X2", text(dialog, R.id.dialog_title_tv));
        // Six seconds covers the whole spin, so the face has stopped and the result dialog is up
        // before the checks below.
        turnFor(6);

        // prize id 3 of 8 is the third sector, whose middle lies at 90 degrees: the face turns 270
        View face = ((ViewGroup) dialog.findViewById(R.id.dialog_wheel_sv)).getChildAt(0);
        // Taking the remainder by 360 drops the whole turns, so the check holds however many full
        // circles the spin made; 0.01 allows for float error.
        assertEquals(270f, face.getRotation() % 360, 0.01f);
        // The result dialog belongs to the wheel's own child fragment manager, not to the dog
        // fragment's.
        TurntableResultDialog result = shown(wheel.getChildFragmentManager(), TurntableResultDialog.class);
        assertNotNull(result);
        assertEquals("恭喜获得20经验", text(result.getView(), R.id.dialog_result_title));
        assertEquals("经验已加到你的狗狗身上", text(result.getView(), R.id.dialog_spec_tv));

        // the word 确定 stands in the row that takes the tap
        TextView confirm = result.getView().findViewById(R.id.dialog_btn_text);
        assertEquals("确定", confirm.getText().toString());
        View row = (View) confirm.getParent();
        assertEquals(R.id.dialog_btn_ll, row.getId());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the looper runs the pending transaction, the confirm tap has removed the result
        // dialog.
        assertFalse(result.isAdded());
    }

    @Test
    public void anotherUsersDogScreenShowsTheirDogLevelAndOffersThePoop() throws Exception {
        // With userId 10002 the page shows someone else's dog and switches to the other-user
        // views.
        DogMainFragment dog = openDogScreen(new Intent(RuntimeEnvironment.getApplication(), DogMainActivity.class)
                .putExtra("userId", "10002"));
        View page = dog.getView();
        AppTestSupport.waitFor(() -> text(page, R.id.ft_dog_other_name).length() > 0);
        assertEquals("豆豆", text(page, R.id.ft_dog_other_name));
        assertEquals("Lv.1", text(page, R.id.ft_dog_other_level));
        assertEquals("EXP:150", text(page, R.id.ft_dog_other_exp));
        ProgressBar progress = page.findViewById(R.id.ft_dog_other_pb);
        // EXP:150 shows on the bar as progress 150 out of a maximum of 300.
        assertEquals(300, progress.getMax());
        assertEquals(150, progress.getProgress());
        assertEquals("¥ 12.50", text(page, R.id.ft_dog_person_money));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ft_dog_shit_iv).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ft_dog_home_tv).getVisibility());
        // The signed-in user's own block is hidden on another user's page.
        assertEquals(View.GONE, page.findViewById(R.id.ft_dog_my_ll).getVisibility());
    }

    @Test
    public void aSpinEndingAfterTheWheelIsClosedShowsNoPrize() throws Exception {
        DogMainFragment dog = openDogScreen(new Intent(RuntimeEnvironment.getApplication(), DogMainActivity.class));
        TurntableDialog wheel = openWheel(dog);
        View dialog = wheel.getView();
        dialog.findViewById(R.id.dialog_btn_ll).performClick();
        AppTestSupport.waitFor(() -> text(dialog, R.id.dialog_title_tv).equals("幸运转盘X2"));
        // still turning
        assertNull(shown(wheel.getChildFragmentManager(), TurntableResultDialog.class));

        // The wheel is closed while it still turns, and the clock steps that follow still let its
        // animation run out.
        dialog.findViewById(R.id.dialog_cancel).performClick();
        turnFor(6);
        // a result dialog would have to be shown from the closed wheel, which no longer can
        assertNull(shown(dog.getChildFragmentManager(), TurntableDialog.class));
        assertFalse(wheel.isAdded());
    }

    @Test
    public void aCollectableCoinGivesExpThatAWatchedVideoDoubles() throws Exception {
        DogMainFragment dog = openDogScreen(new Intent(RuntimeEnvironment.getApplication(), DogMainActivity.class));
        ImageView coin = dog.getView().findViewById(R.id.ft_dog_count_iv);
        // The coin is ready once its drawable comes from icon_coin_wait_get; getCreatedFromResId
        // is Robolectric's record of which resource made a drawable.
        AppTestSupport.waitFor(() -> coin.getDrawable() != null
                && shadowOf(coin.getDrawable()).getCreatedFromResId() == R.mipmap.icon_coin_wait_get);
        dog.getView().findViewById(R.id.ft_dog_count_rl).performClick();
        AppTestSupport.waitFor(() -> shown(dog.getChildFragmentManager(), ExperienceGetDialog.class) != null);
        View dialog = shown(dog.getChildFragmentManager(), ExperienceGetDialog.class).getView();
        assertEquals("10 EXP", text(dialog, R.id.dialog_exp_number_tv));

        // After the button row's action, the reward shown goes from 10 EXP to 20 EXP.
        dialog.findViewById(R.id.dialog_btn_ll).performClick();
        AppTestSupport.waitFor(() -> text(dialog, R.id.dialog_exp_number_tv).equals("20 EXP"));
        assertEquals("20 EXP", text(dialog, R.id.dialog_exp_number_tv));
    }

    @Test
    public void theRulesOpenTheServersRulesPage() throws Exception {
        DogMainFragment dog = openDogScreen(new Intent(RuntimeEnvironment.getApplication(), DogMainActivity.class));
        AppTestSupport.waitFor(() -> text(dog.getView(), R.id.ft_dog_my_today).length() > 0);
        dog.getView().findViewById(R.id.ft_dog_how_play).performClick();
        // Robolectric records started activities on the application's shadow, so the intent can be
        // read from there.
        Intent rules = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShowWebActivity.class.getName(), rules.getComponent().getClassName());
        // The rules address is baseUrl with static/dog-play.html appended, so it follows whatever
        // base URL the tests use.
        assertEquals(AppTestSupport.baseUrl() + "static/dog-play.html", rules.getStringExtra("showUrl"));
    }

    @Test
    public void theActiveUsersTabListsEachUserWithTheirDogsLevel() throws Exception {
        DogMainFragment dog = openDogScreen(new Intent(RuntimeEnvironment.getApplication(), DogMainActivity.class));
        // the third tab, 活跃用户, of the strip's tabs
        ViewGroup tabs = (ViewGroup) ((ViewGroup) dog.getView().findViewById(R.id.ft_dog_index_tl)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        AppTestSupport.waitFor(() -> shown(dog.getChildFragmentManager(), DogActiveFragment.class) != null);
        ListView users = shown(dog.getChildFragmentManager(), DogActiveFragment.class).getView()
                .findViewById(R.id.ft_active_list_lv);
        // The list gets its adapter only after the users load.
        AppTestSupport.waitFor(() -> users.getAdapter() != null);
        // getView with no recycled view builds the first row straight from the adapter, without
        // waiting for layout.
        View first = users.getAdapter().getView(0, null, users);
        assertEquals("小南", text(first, R.id.item_active_name_tv));
        assertEquals("Lv.3", text(first, R.id.item_active_level_tv));
    }
}
