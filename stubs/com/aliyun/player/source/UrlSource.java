// Stand-in for the Aliyun player SDK (UrlSource): the address of the stream to play.
package com.aliyun.player.source;

public class UrlSource {

    private String mUri;

    public void setUri(String uri) {
        mUri = uri;
    }

    public String getUri() {
        return mUri;
    }
}
