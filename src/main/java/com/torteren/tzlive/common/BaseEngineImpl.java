/*
 * Contract for playback-only engines: join a channel from an auth token and stream URLs, then
 * leave it.
 */
package com.torteren.tzlive.common;

import android.content.Context;

import com.torteren.tzlive.net.LiveVideoUrl;

/**
 * @Description: rtmp/aliRtc 属于直播只显示没有传音
 */
public interface BaseEngineImpl {
    void joinChannel(Context context, AllSignAuth authToken, LiveVideoUrl videoUrl);

    void LeaveChannel();
}
