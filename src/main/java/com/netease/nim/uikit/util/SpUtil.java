/*
 * Process-wide singleton that keeps app settings and login data as key/value pairs in the default
 * SPUtils preferences, with a getter and saver per key. The key string is the only link between a
 * save and a later read, so two constants with the same string share one entry. The getters for
 * user id, token and account id read LiveUserInfoHelper instead of preferences, so their savers
 * write entries those getters never read back. Savers that pass true as the last argument write
 * with commit, which blocks until stored; the rest use apply.
 */
package com.netease.nim.uikit.util;

import com.blankj.utilcode.util.SPUtils;
import com.netease.nim.uikit.chatroom.LiveUserInfoHelper;

import java.util.Map;

public class SpUtil {
    private static final String SP_NAME = "app_config";

    private static final String SP_IS_FRIST = "isFrist";
    private static final String SP_TOKEN = "token";
    private static final String SP_USER_ID = "user_id";
    private static final String SP_CHECK_STATUS = "app_check_status";
    private static final String SP_VERSION_NAME = "version_name";
    private static final String SP_RECORD_VERSION_NAME = "record_version_name";
    private static final String SP_VIEDO_HOMEWORK_ID = "last_homework_id";
    private static final String SP_USER_PHONE = "user_phone";
    //im  accs  token
    private static final String SP_ACCTOKEN = "accToken";
    //im  accs  id
    private static final String SP_ACC_ID = "accId";
    //im  appkey
    private static final String SP_IM_APP_KEY = "imAppKey";
    //wx_login_type    1为家长登录  4 为老师登录
    private static final String SP_WX_LOGIN_TYPE = "wx_login_type";
    //2G/3G/4G 播放提示
    private static final String SP_NO_WIFI_PLAY = "no_wifi_play";
    //隐私协议同意状态
    private static final String SP_PRIVACY_STATUS = "app_privacy_status";


    /**
     * Created lazily in getInstance; it holds no data of its own, since all values live in
     * SPUtils.
     */
    private static SpUtil instance;

    private SpUtil() {

    }

    public static SpUtil getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each building one.
        if (instance == null) {
            synchronized (SpUtil.class) {
                if (instance == null) {
                    instance = new SpUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 首次安装APP
     *
     * @return
     */
    public boolean getIsFrist() {
        // Defaults to true until saveIsFrist stores false; clearAll leaves this key, so it
        // survives a logout.
        return SPUtils.getInstance().getBoolean(SP_IS_FRIST, true);
    }

    public void saveIsFrist() {
        SPUtils.getInstance().put(SP_IS_FRIST, false);
    }

    public String getUserId() {
        // Reads the IM account from LiveUserInfoHelper, not the value saved under SP_USER_ID.
        return LiveUserInfoHelper.INSTANCE.getImAccount();
    }

    public void saveUserId(String userId) {
        SPUtils.getInstance().put(SP_USER_ID, userId, true);
    }

    /**
     * 用户信息审核状态  1 = 审核中 2 = 通过 3 =未通过
     *
     * @return
     */
    public int getCheckStatus() {
        // Returns 0 when nothing was saved, a value outside the documented 1 to 3.
        return SPUtils.getInstance().getInt(SP_CHECK_STATUS, 0);
    }

    public void saveCheckStatus(int status) {
        SPUtils.getInstance().put(SP_CHECK_STATUS, status, true);
    }

    public String getToken() {
        // Reads from LiveUserInfoHelper, not the value saveToken writes.
        return LiveUserInfoHelper.INSTANCE.getToken();
    }

    public void saveToken(String token) {
        SPUtils.getInstance().put(SP_TOKEN, token, true);
    }

    /**
     * im accToken
     *
     * @return
     */
    public String getAccToken() {
        return SPUtils.getInstance().getString(SP_ACCTOKEN, "");
    }

    public void saveAccToken(String accToken) {
        SPUtils.getInstance().put(SP_ACCTOKEN, accToken, true);
    }

    /**
     * im  appkey
     *
     * @return
     */
    public String getIMAppKey() {
        return SPUtils.getInstance().getString(SP_IM_APP_KEY, "");
    }

    public void saveIMAppKey(String appkey) {
        SPUtils.getInstance().put(SP_IM_APP_KEY, appkey, true);
    }


    private static final String SP_VIDEO_CALL_STATE = "SP_VIDEO_CALL_STATE";

    public boolean getVideoCallState() {
        return SPUtils.getInstance().getBoolean(SP_VIDEO_CALL_STATE, false);
    }

    public void saveVideoCallState(boolean p) {
        SPUtils.getInstance().put(SP_VIDEO_CALL_STATE, p, true);
    }


    /**
     * 手机号
     *
     * @return
     */
    public String getUserPhone() {
        return SPUtils.getInstance().getString(SP_USER_PHONE, "");
    }

    public void saveUserPhone(String userPhone) {
        SPUtils.getInstance().put(SP_USER_PHONE, userPhone, true);
    }

    /**
     * im accs  id
     *
     * @return
     */
    public String getAccId() {
        // Returns the same LiveUserInfoHelper value as getUserId; saveAccId's entry is not read
        // here.
        return LiveUserInfoHelper.INSTANCE.getImAccount();
    }

    public void saveAccId(String accId) {
        SPUtils.getInstance().put(SP_ACC_ID, accId, true);
    }

    /**
     * 登录类型，默认为1
     */
    public int getLoginType() {
        // Defaults to 1 when unset, which is also the result after clearAll removes the key.
        return SPUtils.getInstance().getInt(SP_WX_LOGIN_TYPE, 1);
    }

    /**
     * type：1=用户端 4=教师端
     */
    public void saveLoginType(int type) {
        SPUtils.getInstance().put(SP_WX_LOGIN_TYPE, type, true);
    }

    /**
     * 隐私协议
     *
     * @return
     */
    public boolean getPrivacyState() {
        return SPUtils.getInstance().getBoolean(SP_PRIVACY_STATUS, false);
    }

    public void savePrivacyState() {
        // Only ever stores true, with apply; clearAll does not remove it.
        SPUtils.getInstance().put(SP_PRIVACY_STATUS, true, false);
    }

    /**
     * 存储用户信息
     */
    public void saveUserInfo(String nickName, String headImgurl) {
        // Stored under literal keys rather than constants, with apply.
        SPUtils.getInstance().put("nickName", nickName, false);
        SPUtils.getInstance().put("headImgurl", headImgurl, false);
    }

    public String getUserNickName() {
        return SPUtils.getInstance().getString("nickName", "");
    }

    public String getUserHeadImgurl() {
        return SPUtils.getInstance().getString("headImgurl", "");
    }

    /**
     * get home work id
     */
    public String getLastHomeworkIdK(String key) {
        // The caller supplies the key, so these entries share the file with the fixed keys; an
        // unset key yields an empty string.
        return SPUtils.getInstance().getString(key, "");
    }

    public void saveLastHomeworkIdV(String key, String value) {
        SPUtils.getInstance().put(key, value, false);
    }

    public int getNoWifiPlay() {
        return SPUtils.getInstance().getInt(SP_NO_WIFI_PLAY, 0);
    }

    public void saveNoWifiPlay(int tag) {
        SPUtils.getInstance().put(SP_NO_WIFI_PLAY, tag);
    }

    public boolean getIsRecommend() {
        return SPUtils.getInstance().getBoolean("sp_recommend", false);
    }

    public void saveRecommend(boolean isRecommend) {
        SPUtils.getInstance().put("sp_recommend", isRecommend);
    }

    //录像版本标签
    private static final String SP_RECORD_V_NAME = "record_version_name";

    public String getRecordVersion() {
        return SPUtils.getInstance().getString(SP_RECORD_V_NAME, "1.0.0");
    }

    public void saveRecordVersion(String version) {
        SPUtils.getInstance().put(SP_RECORD_V_NAME, version);
    }

    private static final String SP_CURRENT_BASE_URL = "SP_CURRENT_BASE_URL";

    public void saveCurrentBaseUrl(String url) {
        SPUtils.getInstance().put(SP_CURRENT_BASE_URL, url, true);
    }

    private static final String SP_CURRENT_BASE_URL_H5 = "SP_CURRENT_BASE_URL_H5";

    public void saveCurrentBaseUrlH5(String url) {
        SPUtils.getInstance().put(SP_CURRENT_BASE_URL_H5, url, true);
    }

    public void deleteKey(String key) {
        SPUtils.getInstance().remove(key, true);
    }

    public boolean containsKey(String key) {
        return SPUtils.getInstance().contains(key);
    }

    public String getAll() {
        Map<String, ?> map = SPUtils.getInstance().getAll();
        // Returns the map's toString form, such as {token=abc, isFrist=false}.
        return map.toString();
    }

    public void clearAll() {
        // Removes only these seven keys, with apply. First-launch, privacy, phone, check status
        // and the other entries remain. getToken and getUserId still return LiveUserInfoHelper's
        // values.
        SPUtils.getInstance().remove(SP_TOKEN);
        SPUtils.getInstance().remove(SP_USER_ID);
        SPUtils.getInstance().remove(SP_WX_LOGIN_TYPE);
        SPUtils.getInstance().remove(SP_RECORD_VERSION_NAME);
        SPUtils.getInstance().remove(SP_ACCTOKEN);
        SPUtils.getInstance().remove(SP_ACC_ID);
        SPUtils.getInstance().remove(SP_IM_APP_KEY);

    }
}
