// Stand-in for the Aliyun player SDK (MediaInfo): the tracks of a prepared stream.
package com.aliyun.player.nativeclass;

import java.util.ArrayList;
import java.util.List;

public class MediaInfo {

    private final List<TrackInfo> mTrackInfos = new ArrayList<>();

    public List<TrackInfo> getTrackInfos() {
        return mTrackInfos;
    }
}
