// Stand-in for UMeng share (com.umeng.socialize).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * UMeng's enum lists many more platforms.
     */
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, SINA
}
