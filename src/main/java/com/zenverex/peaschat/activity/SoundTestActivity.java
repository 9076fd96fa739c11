/*
 * Test screen that shows a Lottie animation held on one frame, plays it when test_tv is tapped,
 * and two seconds after start loops two attention animations on text views. The static helpers
 * only build the ObjectAnimators; callers set the repeat count and start them.
 */
package com.zenverex.peaschat.activity;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Handler;
import android.util.Property;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.zenverex.peaschat.R;
import com.zenverex.peaschat.base.BaseActivity;

public class SoundTestActivity extends BaseActivity {

    @BindView(R.id.lottieAnimationView2)
    LottieAnimationView lottieAnimationView2;
    @BindView(R.id.attention_seeker)
    TextView attentionSeeker;
    @BindView(R.id.nope)
    TextView nope;

    @Override
    protected int loadLayout() {
        return R.layout.activity_sound_test;
    }

    @Override
    protected void init() {
        super.init();
        // The images folder is set before the JSON so image assets the animation refers to are
        // looked up under assets/images1/; frame 7 is shown as a still until the tap starts
        // playback.
        lottieAnimationView2.setImageAssetsFolder("images1/");
        lottieAnimationView2.setAnimation("level1.json");
        lottieAnimationView2.setFrame(7);

        // Posted 2000 ms later through a Handler on the current thread's looper; a repeat count of
        // -1 is ValueAnimator.INFINITE, so both animations loop until cancelled.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ObjectAnimator o1 = tada(attentionSeeker);
                o1.setRepeatCount(-1);
                o1.start();
                ObjectAnimator o2 = nope(nope);
                o2.setRepeatCount(-1);
                o2.start();
            }
        }, 2000);
    }

    /**
     * Bound to test_tv by the generated binding; plays the Lottie animation loaded in init.
     */
    @OnClick(R.id.test_tv)
    public void onViewClicked() {
        lottieAnimationView2.playAnimation();
    }

    public static ObjectAnimator tada(View v) {
        return tada(v, 1f);
    }

    /**
     * Builds a 1000 ms pulse on both scale axes from keyframes at fractions 0 to 1: the view
     * shrinks to 0.9 by fraction .1, holds to .2, grows to 1.1 by .3, holds to .9, then returns to
     * 1. At animated fraction .25, halfway between the .2 and .3 keyframes, the scale is 1.0.
     */
    public static ObjectAnimator tada(View v, float shakeFactor) {
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.1f, .9f),
                Keyframe.ofFloat(.2f, .9f),
                Keyframe.ofFloat(.3f, 1.1f),
                Keyframe.ofFloat(.4f, 1.1f),
                Keyframe.ofFloat(.5f, 1.1f),
                Keyframe.ofFloat(.6f, 1.1f),
                Keyframe.ofFloat(.7f, 1.1f),
                Keyframe.ofFloat(.8f, 1.1f),
                Keyframe.ofFloat(.9f, 1.1f),
                Keyframe.ofFloat(1f, 1f)
        );
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.1f, .9f),
                Keyframe.ofFloat(.2f, .9f),
                Keyframe.ofFloat(.3f, 1.1f),
                Keyframe.ofFloat(.4f, 1.1f),
                Keyframe.ofFloat(.5f, 1.1f),
                Keyframe.ofFloat(.6f, 1.1f),
                Keyframe.ofFloat(.7f, 1.1f),
                Keyframe.ofFloat(.8f, 1.1f),
                Keyframe.ofFloat(.9f, 1.1f),
                Keyframe.ofFloat(1f, 1f)
        );
        PropertyValuesHolder pvhRotate = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(.1f, -3f * shakeFactor),
                Keyframe.ofFloat(.2f, -3f * shakeFactor),
                Keyframe.ofFloat(.3f, 3f * shakeFactor),
                Keyframe.ofFloat(.4f, -3f * shakeFactor),
                Keyframe.ofFloat(.5f, 3f * shakeFactor),
                Keyframe.ofFloat(.6f, -3f * shakeFactor),
                Keyframe.ofFloat(.7f, 3f * shakeFactor),
                Keyframe.ofFloat(.8f, -3f * shakeFactor),
                Keyframe.ofFloat(.9f, 3f * shakeFactor),
                Keyframe.ofFloat(1f, 0)
        );
        return ObjectAnimator.ofPropertyValuesHolder(v, pvhScaleX, pvhScaleY).setDuration(1000);
    }


    /**
     * Builds a 500 ms horizontal shake: translationX alternates between -delta and +delta at
     * fractions .10 to .90, each swing spanning .16 of the run, then settles back at 0.
     */
    public static ObjectAnimator nope(View v) {
        // delta is the font8 dimension converted to whole pixels, so the shake width follows
        // screen density.
        int delta = v.getResources().getDimensionPixelOffset(R.dimen.font8);

        PropertyValuesHolder pvhTranslateX = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                Keyframe.ofFloat(0f, 0),
                Keyframe.ofFloat(.10f, -delta),
                Keyframe.ofFloat(.26f, delta),
                Keyframe.ofFloat(.42f, -delta),
                Keyframe.ofFloat(.58f, delta),
                Keyframe.ofFloat(.74f, -delta),
                Keyframe.ofFloat(.90f, delta),
                Keyframe.ofFloat(1f, 0f)
        );

        return ObjectAnimator.ofPropertyValuesHolder(v, pvhTranslateX).setDuration(500);
    }
}
