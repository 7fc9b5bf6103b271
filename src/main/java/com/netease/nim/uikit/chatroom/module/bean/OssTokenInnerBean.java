/*
 * Plain holder for one upload grant for the object store. Every field has a setter, and every
 * field but getTime has a getter, so the fetch time can be recorded here but is never read back
 * through this class.
 */
package com.netease.nim.uikit.chatroom.module.bean;

/**
 * Permission to upload one file to the object store: key, policy, signature, folder, host and expiry (seconds since 1970), and when it was fetched.
 */
public class OssTokenInnerBean {

    private String accessid;
    private String policy;
    private String signature;
    private String dir;
    private String host;
    /**
     * Kept as text, not as a number, so whoever compares it with the clock has to parse it first.
     */
    private String expire;
    /**
     * Stays 0 until setGetTime is called; a 0 here means the fetch time was never recorded.
     */
    private long getTime;

    public String getAccessid() {
        return accessid;
    }

    public void setAccessid(String accessid) {
        this.accessid = accessid;
    }

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public void setGetTime(long getTime) {
        this.getTime = getTime;
    }
}
