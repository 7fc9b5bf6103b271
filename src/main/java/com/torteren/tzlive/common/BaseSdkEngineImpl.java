/*
 * Contract implemented by the RTMP and AliRtc engines: join and leave a channel, start or end
 * voice chat, and mute remote audio.
 */
package com.torteren.tzlive.common;

import android.content.Context;

import com.torteren.tzlive.net.LiveVideoUrl;

/**
 * @Description: 去接麦
 */
public interface BaseSdkEngineImpl {
    /**
     * 加入频道
     */
    void joinChannel(Context context, AllSignAuth authToken, LiveVideoUrl videoUrl);
    void leaveChannel();

    void voiceChat();

    void hangUp();

    void setMuteAudio(boolean isMute);

}
