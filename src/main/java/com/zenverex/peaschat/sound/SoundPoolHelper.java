/*
 * Plays short sounds from a SoundPool subclass, selecting each one by a named key. The keys map to
 * sound ids in a static map shared by every instance. create(String, int) loads a file into this
 * pool under a key picked by code. create(String) loads into a lazily built shared pool and
 * returns that pool. Because sound ids belong to the pool that loaded them, play("other") must be
 * called on the returned pool. play picks the id for the key, then either starts a new stream or
 * resumes the tracked one.
 */
package com.zenverex.peaschat.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.xg.xroot.utils.LogCat;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class SoundPoolHelper extends SoundPool {
    /**
     * Set by playIt and cleared by pause, stop and the runnable; it decides whether playIt starts
     * or resumes.
     */
    private boolean isPlaying = false;
    //选择好的音频reourceID
    private int choosePlaySound;
    /**
     * Stays 0 until a play succeeds, and pause and stop do nothing while it is 0.
     */
    private int streamId;
    private static SoundPoolHelper poolHelper;
    private Context context;
    MediaPlayer.OnCompletionListener listener;

    //音频id容器
    private static Map<String, Integer> soundIdMaps = new HashMap<String, Integer>();

    public SoundPoolHelper(int maxStreams, int streamType, int srcQuality) {
        super(maxStreams, streamType, srcQuality);
    }


    /**
     * 加载一个音频，并按编号保存其id
     *
     * @param assetsPath 音频文件路径
     * @param svm_code   音频编号
     */
    public void create(String assetsPath, int svm_code) {
        int id = super.load(assetsPath, 3);
        // Any other code loads the sound but stores no key. A repeated code overwrites the earlier
        // id.
        switch (svm_code) {
            case -1:
                soundIdMaps.put("boom", id);
                break;
            case 1:
                soundIdMaps.put("plant", id);
                break;
            case 2:
                soundIdMaps.put("water", id);
                break;
            case 3:
                soundIdMaps.put("get", id);
                break;
        }
    }


    /**
     * 加载一个音频，以"other"保存其id
     *
     * @param assetsPath 音频文件路径
     * @return 共享的SoundPoolHelper实例
     */
    public SoundPoolHelper create(String assetsPath) {
        // The sound is loaded into poolHelper, a separate pool created once, so the returned pool
        // can play it. The first call keeps the ids stored by create(String, int).
        if (poolHelper == null) {
            poolHelper = new SoundPoolHelper(5, AudioManager.STREAM_MUSIC, 0);
        }
        int id = poolHelper.load(assetsPath, 1);
        soundIdMaps.put("other", id);
        return poolHelper;
    }

    public void pause() {
        if (streamId > 0) {
            super.pause(streamId);
            isPlaying = false;
        }
    }

    public void stop() {
        if (streamId > 0) {
            super.stop(streamId);
            isPlaying = false;
        }
    }

    /**
     * 播放音频
     *
     * @param key 音频key值
     */
    public void play(String key) {
        loadAndPlay(key);
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        this.listener = listener;
    }

    /**
     * 按key选取音频并播放
     *
     * @param key 音频key值
     */
    private void loadAndPlay(String key) {
        if (soundIdMaps != null) {
            // An unknown key selects sound id 0, which SoundPool does not play.
            Integer soundId = soundIdMaps.get(key);
            choosePlaySound = soundId == null ? 0 : soundId;
        }
        playIt();
    }


    private void playIt() {
        if (!isPlaying) {
            LogCat.e("===========开始播放  start playing..======");
            // Plays at full left and right volume with priority 1, no loop and normal rate.
            // SoundPool returns 0 on failure, which leaves pause and stop inactive.
            streamId = super.play(choosePlaySound, 1.0f, 1.0f, 1, 0, 1.0f);
        } else {
            // Only one stream is tracked, so this resumes that stream and does not start the newly
            // chosen sound.
            super.resume(streamId);
        }
        isPlaying = true;

    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Passes null to the listener because no MediaPlayer takes part in SoundPool playback.
            if (isPlaying) {
                isPlaying = false;
                LogCat.e("===========播放结束  ending..======");
                if (listener != null) {
                    listener.onCompletion(null);
                }
            }
        }
    };

    /**
     * Prepares a MediaPlayer on the path to read the duration in milliseconds. It returns 0 for a
     * null or empty path or when an IOException occurs, and releases the player before returning.
     */
    private long getAudioFileVoiceTime(String resourcePath) {
        if (resourcePath == null || resourcePath.isEmpty()) {
            return 0;
        }
        long result = 0;// 得到的结果（毫秒）
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(resourcePath);
            mediaPlayer.prepare();
            result = mediaPlayer.getDuration();
        } catch (IOException e) {
        }
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
        return result;
    }

}
