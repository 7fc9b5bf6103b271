// Stand-in for the Aliyun player SDK (TrackInfo): one track of a prepared stream.
package com.aliyun.player.nativeclass;

public class TrackInfo {

    public enum Type {
        TYPE_VIDEO
    }

    private final Type mType;

    public TrackInfo(Type type) {
        mType = type;
    }

    public Type getType() {
        return mType;
    }
}
