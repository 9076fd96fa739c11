/*
 * Opens every activity listed in the app's package info one after another under Robolectric, with
 * a signed-in user. Failures are collected instead of ending the test, so one run reports every
 * screen that throws. intentFor adds the extras that a few screens need before they can be
 * created, and after each setup the main looper is advanced in small steps so the work the screen
 * starts right away runs too.
 */
package com.zenverex.peaschat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.zenverex.peaschat.bean.HomeRoomUserBean;
import com.zenverex.peaschat.bean.QuestionBean;
import com.zenverex.peaschat.bean.QuestionParentBean;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every screen the manifest declares opens for a signed-in user, with the extras its callers
 * hand it, and lives through its first requests to the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Screens are matched by the end of their class name; any screen not matched gets an intent
     * with no extras.
     */
    private static Intent intentFor(String name) throws ClassNotFoundException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
        if (name.endsWith(".FirstQuestionActivity")) {
            // The question has an empty parent and an empty children list, so the screen finds
            // both set instead of null.
            QuestionBean question = new QuestionBean();
            question.setParent(new QuestionParentBean());
            question.setChildren(new ArrayList<>());
            intent.putExtra("bean", question);
        } else if (name.endsWith(".HomePlayActivity") || name.endsWith(".HomeWorkActivity")) {
            // The home screens get a home id of "1" and two empty users under the keys their
            // callers use.
            intent.putExtra("user_home_id", "1").putExtra("userOne", new HomeRoomUserBean())
                    .putExtra("userTwo", new HomeRoomUserBean());
        } else if (name.endsWith(".ImagePreviewActivity")) {
            // One empty URL, and the same list object serves both the origin and the thumbnail
            // extras.
            ArrayList<String> urls = new ArrayList<>(Collections.singletonList(""));
            intent.putStringArrayListExtra("originUrls", urls).putStringArrayListExtra("thumbnailUrls", urls);
        }
        return intent;
    }

    @Test
    public void everyScreenOpens() throws Exception {
        AppTestSupport.useServer();
        AppTestSupport.signIn();
        // GET_ACTIVITIES fills the activities array from the manifest, so a newly declared screen
        // is picked up without changing this test.
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : activities) {
            try {
                Intent intent = intentFor(info.name);
                Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup();
                // Thirty rounds, each moving the looper clock by 100 ms and sleeping 5 ms of real
                // time, run about three seconds of posted and delayed work and give background
                // threads time to post their results.
                for (int i = 0; i < 30; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(5);
                }
            } catch (Throwable t) {
                failed.add(info.name + ": " + t);
            }
        }
        // Comparing with an empty list makes the failure message show every failing screen at
        // once.
        assertEquals(Collections.emptyList(), failed);
    }
}
