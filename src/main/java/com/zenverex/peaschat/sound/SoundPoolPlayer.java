/*
 * Wraps a one-stream SoundPool around a single sound. A static create method starts the
 * asynchronous load and separately measures the sound's length with a throwaway MediaPlayer. play
 * either starts at once or sets playOnLoad, so the load-complete callback starts it later. Each
 * start posts a completion runnable on the main thread after the measured duration, because
 * SoundPool reports no end of playback. pause and stop cancel both a pending start and that
 * runnable.
 */
package com.zenverex.peaschat.sound;

import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

/**
 * 播放一个音频(raw资源或本地文件)
 * SoundPool是异步加载的:加载完成前调用play,会在加载完成时播放
 */
public class SoundPoolPlayer extends SoundPool {

    private int soundId;
    private int streamId;
    private boolean isLoaded = false;
    private boolean playOnLoad = false;
    //音频时长(毫秒),到时回调播放结束
    private long duration;
    private Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer.OnCompletionListener listener;

    private SoundPoolPlayer() {
        // A maximum of one stream means at most one sound plays at a time; srcQuality 0 is the
        // default value.
        super(1, AudioManager.STREAM_MUSIC, 0);
        setOnLoadCompleteListener(new OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // Status 0 means success. A failed load leaves isLoaded false, so later play calls
                // only set playOnLoad.
                isLoaded = status == 0;
                if (isLoaded && playOnLoad) {
                    playOnLoad = false;
                    playIt();
                }
            }
        });
    }

    /**
     * @param resId    raw音频资源
     * @param priority 加载优先级
     */
    public static SoundPoolPlayer create(Context context, int resId, int priority) {
        SoundPoolPlayer player = new SoundPoolPlayer();
        // load returns before decoding finishes, and the listener set in the constructor fires
        // later.
        player.soundId = player.load(context, resId, priority);
        player.duration = getDuration(context, Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + context.getPackageName() + "/" + resId));
        return player;
    }

    /**
     * @param path     本地音频文件路径
     * @param priority 加载优先级
     */
    public static SoundPoolPlayer create(Context context, String path, int priority) {
        SoundPoolPlayer player = new SoundPoolPlayer();
        player.soundId = player.load(path, priority);
        player.duration = getDuration(context, Uri.fromFile(new File(path)));
        return player;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        this.listener = listener;
    }

    /**
     * 从头播放
     */
    public void play() {
        if (isLoaded) {
            playIt();
        } else {
            // Remembered until loading completes; pause or stop called before then clears it.
            playOnLoad = true;
        }
    }

    public void pause() {
        playOnLoad = false;
        handler.removeCallbacks(completion);
        // streamId stays 0 until the first play, and SoundPool uses 0 for a failed play, so this
        // skips calls when nothing is playing.
        if (streamId > 0) {
            super.pause(streamId);
        }
    }

    public void stop() {
        playOnLoad = false;
        handler.removeCallbacks(completion);
        if (streamId > 0) {
            super.stop(streamId);
        }
    }

    private void playIt() {
        // 全音量,优先级1,不循环,原速
        streamId = super.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f);
        // Removing first leaves a single pending completion when play is called again during
        // playback.
        handler.removeCallbacks(completion);
        // If the duration could not be read it is 0, and the completion fires almost at once.
        handler.postDelayed(completion, duration);
    }

    private Runnable completion = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                // Null is passed because no MediaPlayer is involved, so listeners must not use the
                // argument.
                listener.onCompletion(null);
            }
        }
    };

    /**
     * 音频时长(毫秒),读取失败为0
     */
    private static long getDuration(Context context, Uri uri) {
        long result = 0;
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.prepare();
            result = mediaPlayer.getDuration();
        } catch (IOException | RuntimeException e) {
            // 无法读取的音频
        }
        // Released on both the success and the failure path, so the probe player is never left
        // open.
        mediaPlayer.release();
        return result;
    }
}
