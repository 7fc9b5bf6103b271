/*
 * Process-wide switch of the output route for message audio, created lazily as a single instance.
 * It holds only the application-level `AudioManager`.
 */
package com.netease.nim.uikit.business.session.audio;

import android.content.Context;
import android.media.AudioManager;

/**
 * How the voice of audio messages is heard: through the speaker or the earpiece.
 */
public class MessageAudioControl {

    /**
     * Created on the first `getInstance` call. The method is synchronized so two threads cannot
     * each build one.
     */
    private static MessageAudioControl instance;

    private final AudioManager audioManager;

    private MessageAudioControl(Context context) {
        // Takes the application context, so the static instance does not keep the caller's
        // Activity alive.
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public static synchronized MessageAudioControl getInstance(Context context) {
        if (instance == null) {
            instance = new MessageAudioControl(context);
        }
        return instance;
    }

    /**
     * With the earpiece the voice is played as a call, otherwise through the speaker.
     */
    public void setEarPhoneModeEnable(boolean earPhoneMode) {
        // `getSystemService` may return null, in which case the call does nothing.
        if (audioManager != null) {
            // Communication mode with the speakerphone off routes output to the earpiece. Normal
            // mode with the speakerphone on routes it to the loudspeaker.
            audioManager.setMode(earPhoneMode ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(!earPhoneMode);
        }
    }

    /**
     * Stops the voice being played. The conversations here have no voice messages, so nothing is
     * ever playing.
     */
    public void stopAudio() {
    }
}
