package com.syrabex.applive.manager;

import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.media.ToneGenerator;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;

/**
 * Sounds of the call screens: play/stop ring the device's ringtone for an incoming call,
 * startSound/stopSound play the ring-back tone while an outgoing call waits to be answered.
 */
public class CallSoundManager {

    private static volatile CallSoundManager instance;

    private Ringtone ringtone;
    private ToneGenerator toneGenerator;

    public static CallSoundManager getInstance() {
        if (instance == null) {
            synchronized (CallSoundManager.class) {
                if (instance == null) {
                    instance = new CallSoundManager();
                }
            }
        }
        return instance;
    }

    /**
     * Starts the ringtone; a ringtone already playing is kept.
     */
    public synchronized void play() {
        if (ringtone != null && ringtone.isPlaying()) {
            return;
        }
        Uri uri = RingtoneManager.getActualDefaultRingtoneUri(Utils.getApp(), RingtoneManager.TYPE_RINGTONE);
        if (uri == null) {
            uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        }
        ringtone = RingtoneManager.getRingtone(Utils.getApp(), uri);
        if (ringtone != null) {
            ringtone.setLooping(true);
            ringtone.play();
        }
    }

    public synchronized void stop() {
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
    }

    /**
     * Starts the ring-back tone on the voice call stream; it repeats until stopSound.
     */
    public synchronized void startSound() {
        if (toneGenerator != null) {
            return;
        }
        try {
            toneGenerator = new ToneGenerator(AudioManager.STREAM_VOICE_CALL, ToneGenerator.MAX_VOLUME / 2);
            toneGenerator.startTone(ToneGenerator.TONE_SUP_RINGTONE);
        } catch (RuntimeException e) {
            // No tone generator on this device: the call goes on without the tone.
            toneGenerator = null;
        }
    }

    public synchronized void stopSound() {
        if (toneGenerator != null) {
            toneGenerator.stopTone();
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
