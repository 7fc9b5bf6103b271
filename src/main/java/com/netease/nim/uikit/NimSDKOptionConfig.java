/*
 * Builds the SDKOptions used to start the NIM SDK. getSDKOptions fills in the notification
 * settings, a storage root under the app cache directory, the thumbnail size, the user info and
 * notification text providers, and the feature flags, then sets the app key from AppConfig.
 * configServerAddress runs last, so a non-empty private app key or non-null server addresses from
 * PrivatizationConfig override what was set before.
 */
package com.netease.nim.uikit;

import android.content.Context;
import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;

import com.netease.nim.uikit.api.wrapper.MessageRevokeTip;
import com.netease.nim.uikit.api.wrapper.NimUserInfoProvider;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderThumbBase;
import com.netease.nim.uikit.chatroom.play.api.AppConfig;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.ServerAddresses;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.IOException;

public class NimSDKOptionConfig {

    /**
     * set options
     */
    public static SDKOptions getSDKOptions(Context context) {
        SDKOptions options = new SDKOptions();

        // 如果将新消息通知提醒托管给SDK完成，需要添加以下配置。
        initStatusBarNotificationConfig(options);

        // 配置保存图片，文件，log等数据的目录
        // 如果不设置，SDK会使用下面代码示例中的获取方式，大多数情况下可以工作，但有些特殊情况需要调用者指定
        // 下面这行代码是exampleSDK保存目录的设置，调用者可以参考设置自己的目录
        // SDK会使用下面这个目录来保存下载的资源，如果同一个用户切换了数据库，需要删除这个目录下的所有内容（即清空这个目录）
        // 这样避免新老数据混杂的问题
        options.sdkStorageRootPath = getAppCacheDir(context) + "/nim";

        // 配置是否需要预下载附件缩略图，默认为true
        options.preloadAttach = true;

        // 配置附件缩略图的尺寸大小，表示向服务器请求缩略图文件的大小
        // 该值一般应根据屏幕尺寸来确定， 默认值为Screen.width / 2
        options.thumbnailSize = MsgViewHolderThumbBase.getImageMaxEdge();

        // 用户信息提供者
        options.userInfoProvider = new NimUserInfoProvider(context);

        // 定制通知栏提醒文案（可选，如果不定制将采用SDK默认方式）
        options.messageNotifierCustomization = messageNotifierCustomization;

        options.sessionReadAck = true; // 单聊类型的已读回执
        options.animatedImageThumbnailEnabled = true;// gif支持
        options.asyncInitSDK = true;//异步初始化SDK
        options.reducedIM = false;//是否开启精简IM

        /* 校验第三方推送注册正确性 */
        options.checkManifestConfig = true;


        /* 配置开启团队消息发送时已读回执 */
        options.enableTeamMsgAck=true;
        // Set before configServerAddress, which may replace it.
        options.appKey = AppConfig.appKey;
        
        configServerAddress(options);
        return options;
    }

    private static void initStatusBarNotificationConfig(SDKOptions options) {
        // 读取当前状态栏消息提醒设置
        StatusBarNotificationConfig config = loadStatusBarNotificationConfig();
        // 默认使用demo提供的Config
        StatusBarNotificationConfig demoConfig = new StatusBarNotificationConfig();
        // Only the entrance, folding and colour settings are copied over, and vibration is
        // switched off; the other fields of demoConfig keep the values a new
        // StatusBarNotificationConfig has.
        demoConfig.notificationEntrance = config.notificationEntrance;
        demoConfig.notificationFolded = config.notificationFolded;
        demoConfig.notificationColor = config.notificationColor;
        demoConfig.vibrate = false;
        options.statusBarNotificationConfig = demoConfig;
    }

    // 这里开发者可以自定义该应用初次启动时通知栏的配置
    private static StatusBarNotificationConfig loadStatusBarNotificationConfig() {
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        config.notificationSmallIconId = R.drawable.chat_tip_icon;
        // 呼吸灯配置
        config.ledARGB = Color.GREEN;
        config.ledOnMs = 1000;
        config.ledOffMs = 1500;
        // 通知铃声的uri字符串
        config.notificationSound = "android.resource://com.netease.nim.demo/raw/msg";
        config.notificationFolded = true;
        config.showBadge = false;
        return config;
    }
    static String getAppCacheDir(Context context) {
        String storageRootPath = null;
        try {
            // SD卡依然有可能为空
            if (context.getExternalCacheDir() != null) {
                // getCanonicalPath may throw IOException; it is logged and storageRootPath stays
                // null, which leads to the fallback below.
                storageRootPath = context.getExternalCacheDir().getCanonicalPath(); // 优先选择
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Covers both a null external cache dir and a failed canonical path; the fallback is the
        // external storage root, then "/", then the package name.
        if (TextUtils.isEmpty(storageRootPath)) {
            // 如果获取SD卡缓存目录失败,使用外部存储根目录下以包名命名的目录
            storageRootPath = Environment.getExternalStorageDirectory()+ "/" + context.getPackageName();
        }
        return storageRootPath;
    }

    /**
     * The two text methods return null so the SDK's default notification text is used; only the
     * recall tip is built here.
     */
    private static MessageNotifierCustomization messageNotifierCustomization = new MessageNotifierCustomization() {
        @Override
        public String makeNotifyContent(String nick, IMMessage message) {
            return null; // 采用SDK默认文案
        }

        @Override
        public String makeTicker(String nick, IMMessage message) {
            return null; // 采用SDK默认文案
        }

        @Override
        public String makeRevokeMsgTip(String revokeAccount, IMMessage item) {
            return MessageRevokeTip.getRevokeTipContent(item, revokeAccount);
        }
    };

    /**
     * 配置私有化的服务器地址
     */
    private static void configServerAddress(final SDKOptions options) {
        String appKey = PrivatizationConfig.getAppKey();
        // A null or empty private key keeps the AppConfig value already set.
        if (!TextUtils.isEmpty(appKey)) {
            options.appKey = appKey;
        }

        ServerAddresses serverAddresses = PrivatizationConfig.getServerAddresses();
        // serverConfig is replaced only when PrivatizationConfig supplies addresses; otherwise it
        // is left as SDKOptions had it.
        if (serverAddresses != null) {
            options.serverConfig = serverAddresses;
        }

    }
}
