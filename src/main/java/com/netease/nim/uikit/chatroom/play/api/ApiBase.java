/*
 * Builds HTTP header maps and sends form-encoded POST, JSON POST and GET requests through
 * OkHttpUtils, handing each result to the supplied BaseCallback instead of returning it. Every
 * request method first picks a header builder (normal for form and GET, JSON for JSON bodies, the
 * live variant for report endpoints). It then optionally adds classroomToken, liveRoomToken or a
 * service key with its sign token, sets the URL, body or query params, and applies the same
 * connect, write and read timeout. A token header appears only once a login token is stored.
 * ApiHelper calls the protected underscore methods with endpoint constants.
 */
package com.netease.nim.uikit.chatroom.play.api;

import android.text.TextUtils;

import com.netease.nim.uikit.chatroom.LiveUserInfoHelper;
import com.netease.nim.uikit.chatroom.play.api.callback.BaseCallback;
import com.netease.nim.uikit.chatroom.widget.SystemUtil;
import com.netease.nim.uikit.util.SpUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

import org.json.JSONObject;

public class ApiBase {

    /**
     * Service key that many ApiHelper calls pass along; a non-empty value selects the branches
     * that add X-TZ-ServiceKey and X-TZ-SignToken.
     */
    public static final String STUDENT_CLASSROOM = "student-classroom";
    /**
     * 超时上线
     */
    public static final int CONNECT_TIME = 30 * 1000;

    /**
     * Cache for getHeader: created on the first call and then shared by every later caller.
     */
    private static Map<String, String> header;

    /**
     * 获取header
     */
    private static Map<String, String> getHeader() {
        // Lazy initialisation means the first call fills the map and later calls return that same
        // instance. Anything a caller puts into it therefore stays for all later callers, and
        // clientVersion is read only once.
        if (header == null) {
            header = new HashMap();
            header.put("terminalType", "2");
            header.put("Content-Type", "application/x-www-form-urlencoded");
            header.put("machineCode", "");
            header.put("clientVersion", SystemUtil.getVersionName());
            header.put("productId", "1000");
        }
        return header;
    }

    /**
     * 获取不带token的请求header
     */
    public static Map<String, String> getAccountHeader() {
        // Builds a fresh map on each call and never adds a token, even when one is stored, unlike
        // getNormalHeader.
        Map<String, String> header = new HashMap<String, String>();
        header.put("Content-Type", "application/x-www-form-urlencoded");
        header.put("terminalType", "2");
        header.put("clientVersion", SystemUtil.getVersionName());
        header.put("productId", "1000");
        return header;
    }


    /**
     * Always puts whatever SpUtil currently returns as token, without the emptiness check that
     * getNormalHeader performs.
     */
    public static Map<String, String> getLogoutHeader() {
        Map<String, String> header = new HashMap<String, String>();
        header.put("Content-Type", "application/x-www-form-urlencoded");
        header.put("terminalType", "2");
        header.put("token", SpUtil.getInstance().getToken());
        header.put("clientVersion", SystemUtil.getVersionName());
        header.put("productId", "1000");
        return header;
    }

    /**
     * 获取普通请求header
     */
    public static Map<String, String> getNormalHeader() {
        // Returns a new map per call, so the request methods below can add classroomToken or
        // liveRoomToken without affecting other requests.
        Map<String, String> header = new HashMap<String, String>();
        header.put("Content-Type", "application/x-www-form-urlencoded");
        header.put("terminalType", "2");
        header.put("clientVersion", SystemUtil.getVersionName());
        header.put("productId", "1000");
        //登陆过之后拼接token
        if (!TextUtils.isEmpty(SpUtil.getInstance().getToken())) {
            header.put("token", LiveUserInfoHelper.INSTANCE.getToken());
        }
        return header;
    }

    /**
     * 获取自定义header
     */
    public static Map<String, String> getNormalHeader(String serviceKey) {
        Map<String, String> header = new HashMap<String, String>();
        header.put("Content-Type", "application/x-www-form-urlencoded");
        header.put("terminalType", "2");
        header.put("clientVersion", SystemUtil.getVersionName());
        header.put("productId", "1000");
        // A null or empty serviceKey leaves out both X-TZ-ServiceKey and X-TZ-SignToken; the two
        // are only ever added together.
        if (!TextUtils.isEmpty(serviceKey)) {
            header.put("X-TZ-ServiceKey", serviceKey);
            header.put("X-TZ-SignToken", "YOUR_SIGN_TOKEN");
        }
        //登陆过之后拼接token
        if (!TextUtils.isEmpty(SpUtil.getInstance().getToken())) {
            header.put("token", LiveUserInfoHelper.INSTANCE.getToken());
        }
        return header;
    }

    public static Map<String, String> getJsonHeader() {
        Map<String, String> header = new HashMap<String, String>();
        // Same fields as getNormalHeader() except that Content-Type is application/json; the JSON
        // POST methods still set the body media type separately.
        header.put("Content-Type", "application/json");
        header.put("terminalType", "2");
        header.put("clientVersion", SystemUtil.getVersionName());
        header.put("productId", "1000");
        //登陆过之后拼接token
        if (!TextUtils.isEmpty(SpUtil.getInstance().getToken())) {
            header.put("token", LiveUserInfoHelper.INSTANCE.getToken());
        }
        return header;
    }

    /**
     * JSON counterpart of getNormalHeader(String): the service-key pair is added only for a
     * non-empty key.
     */
    public static Map<String, String> getJsonHeader(String serviceKey) {
        Map<String, String> header = new HashMap<String, String>();
        header.put("Content-Type", "application/json");
        header.put("terminalType", "2");
        header.put("clientVersion", SystemUtil.getVersionName());
        header.put("productId", "1000");
        if (!TextUtils.isEmpty(serviceKey)) {
            header.put("X-TZ-ServiceKey", serviceKey);
            header.put("X-TZ-SignToken", "YOUR_SIGN_TOKEN");
        }
        //登陆过之后拼接token
        if (!TextUtils.isEmpty(SpUtil.getInstance().getToken())) {
            header.put("token", LiveUserInfoHelper.INSTANCE.getToken());
        }
        return header;
    }

    public static Map<String, String> getJsonLiveHeader() {
        // Starts from a fresh getJsonHeader map, which carries no service key, and fixes the key
        // to live-report-organ-parent for the live report and wsSign calls.
        Map<String, String> header = getJsonHeader();
        header.put("X-TZ-ServiceKey", "live-report-organ-parent");
        header.put("X-TZ-SignToken", "YOUR_SIGN_TOKEN");
        return header;
    }


    protected static void _postByParams(String url, Map<String, String> params, BaseCallback callback) {
        // Each map entry becomes a form field. Headers come from getNormalHeader(), so the token
        // is included only after login.
        PostFormBuilder build = OkHttpUtils.post().headers(getNormalHeader()).url(url);
        build.params(params);
        build.build().connTimeOut(CONNECT_TIME).writeTimeOut(CONNECT_TIME).readTimeOut(CONNECT_TIME).execute(callback);
    }

    protected final static void _postByParams(String url, Map<String, String> params, BaseCallback callback, String classroomToken) {
        Map<String, String> header = getNormalHeader();
        // A null or empty classroomToken is skipped, so callers can pass "" to mean no classroom
        // token.
        if (!TextUtils.isEmpty(classroomToken)) {
            header.put("classroomToken", classroomToken);
        }
        PostFormBuilder build = OkHttpUtils.post().headers(header).url(url);
        build.params(params);
        build.build().connTimeOut(CONNECT_TIME).writeTimeOut(CONNECT_TIME).readTimeOut(CONNECT_TIME).execute(callback);
    }

    protected final static void _postByJsonParams(String url, Map<String, String> params, BaseCallback callback) {
        // The whole params map is serialised with org.json into one JSON object string, which
        // becomes the request body, so every value is sent as a JSON string.
        String json = new JSONObject(params).toString();
        PostStringBuilder build = OkHttpUtils.postString().url(url);
        build.headers(getJsonHeader());
        build.mediaType(MediaType.parse("application/json; charset=utf-8"));
        build.content(json);
        build.build().connTimeOut(CONNECT_TIME).writeTimeOut(CONNECT_TIME).readTimeOut(CONNECT_TIME).execute(callback);
    }

    protected final static void _postByJsonLiveParams(String url, Map<String, String> params, BaseCallback callback) {
        String json = new JSONObject(params).toString();
        PostStringBuilder build = OkHttpUtils.postString().url(url);
        build.headers(getJsonLiveHeader());
        build.mediaType(MediaType.parse("application/json; charset=utf-8"));
        build.content(json);
        build.build().connTimeOut(CONNECT_TIME).writeTimeOut(CONNECT_TIME).readTimeOut(CONNECT_TIME).execute(callback);
    }

    protected final static void _postByJsonParams(String url, Map<String, String> params, BaseCallback callback, String classroomToken) {
        String json = new JSONObject(params).toString();
        PostStringBuilder build = OkHttpUtils.postString().url(url);
        Map<String, String> header = getJsonHeader();
        if (!TextUtils.isEmpty(classroomToken)) {
            header.put("classroomToken", classroomToken);
        }
        build.headers(header);
        build.mediaType(MediaType.parse("application/json; charset=utf-8"));
        build.content(json);
        build.build().connTimeOut(CONNECT_TIME).writeTimeOut(CONNECT_TIME).readTimeOut(CONNECT_TIME).execute(callback);
    }

    /**
     * Accepts Map<String, ?> so values may be numbers, lists or nested maps, which JSONObject
     * wraps when serialising.
     */
    protected final static void _postByJsonParams(String url, Map<String, ?> params, BaseCallback callback, String classroomToken, String serviceKey) {
        String json = new JSONObject(params).toString();
        PostStringBuilder build = OkHttpUtils.postString().url(url);
        Map<String, String> header = getJsonHeader();
        if (!TextUtils.isEmpty(classroomToken)) {
            header.put("classroomToken", classroomToken);
        }
        // getJsonHeader() adds no service key, so this is the only X-TZ-ServiceKey. For example,
        // defaultAuth passes "" and STUDENT_CLASSROOM, giving no classroomToken and
        // X-TZ-ServiceKey=student-classroom.
        if (!TextUtils.isEmpty(serviceKey)) {
            header.put("X-TZ-ServiceKey", serviceKey);
            header.put("X-TZ-SignToken", "YOUR_SIGN_TOKEN");
        }
        build.headers(header);
        build.mediaType(MediaType.parse("application/json; charset=utf-8"));
        build.content(json);
        build.build().connTimeOut(CONNECT_TIME).writeTimeOut(CONNECT_TIME).readTimeOut(CONNECT_TIME).execute(callback);
    }

    /**
     * content is sent unchanged as the JSON body, so the caller must already supply a serialised
     * JSON string.
     */
    protected final static void _postByJsonString(String url, String content, BaseCallback callback) {
        PostStringBuilder build = OkHttpUtils.postString().url(url);
        build.headers(getJsonHeader());
        build.mediaType(MediaType.parse("application/json; charset=utf-8"));
        build.content(content);
        build.build().connTimeOut(CONNECT_TIME).writeTimeOut(CONNECT_TIME).readTimeOut(CONNECT_TIME).execute(callback);
    }

    protected final static void _postByJsonLiveString(String url, String content, BaseCallback callback) {
        PostStringBuilder build = OkHttpUtils.postString().url(url);
        build.headers(getJsonLiveHeader());
        build.mediaType(MediaType.parse("application/json; charset=utf-8"));
        build.content(content);
        build.build().connTimeOut(CONNECT_TIME).writeTimeOut(CONNECT_TIME).readTimeOut(CONNECT_TIME).execute(callback);
    }

    protected final static void _getByParams(String url, Map<String, String> params, BaseCallback callback) {
        // Writes terminalType=2 into the caller's own map, which must therefore be mutable and
        // stays changed after the call. The map is then sent as query parameters alongside the
        // terminalType header.
        params.put("terminalType", "2");
        GetBuilder build = OkHttpUtils.get().headers(getNormalHeader()).url(url);
        build.params(params);
        build.build().connTimeOut(CONNECT_TIME).writeTimeOut(CONNECT_TIME).readTimeOut(CONNECT_TIME).execute(callback);
    }

    protected final static void _getByParams(String url, Map<String, String> params, BaseCallback callback, String serviceKey) {
        params.put("terminalType", "2");
        GetBuilder build;
        // A non-empty serviceKey adds X-TZ-ServiceKey and X-TZ-SignToken on top of the normal
        // headers; otherwise the plain normal headers are used.
        if (TextUtils.isEmpty(serviceKey)) {
            build = OkHttpUtils.get().headers(getNormalHeader()).url(url);
        } else {
            build = OkHttpUtils.get().headers(getNormalHeader(serviceKey)).url(url);
        }
        build.params(params);
        build.build().connTimeOut(CONNECT_TIME).writeTimeOut(CONNECT_TIME).readTimeOut(CONNECT_TIME).execute(callback);
    }

    /**
     * Java picks this overload by arity: five arguments mean classroomToken, then liveRoomToken,
     * and each is added only when non-empty. For example, ApiHelper.getLiveRoomId passes "" and
     * token, so only liveRoomToken is sent.
     */
    protected final static void _getByParams(String url, Map<String, String> params, BaseCallback callback, String classroomToken, String liveRoomToken) {
        params.put("terminalType", "2");
        GetBuilder build;
        Map<String, String> header = getNormalHeader();
        if (!TextUtils.isEmpty(classroomToken)) {
            header.put("classroomToken", classroomToken);
        }
        if (!TextUtils.isEmpty(liveRoomToken)) {
            header.put("liveRoomToken", liveRoomToken);
        }
        build = OkHttpUtils.get().headers(header).url(url);
        build.params(params);
        build.build().connTimeOut(CONNECT_TIME).writeTimeOut(CONNECT_TIME).readTimeOut(CONNECT_TIME).execute(callback);
    }

    /**
     * In the six-argument form, serviceKey chooses the base headers before both tokens are layered
     * on. For example, oneselfStatus passes liveCode, "" and STUDENT_CLASSROOM, giving
     * classroomToken=liveCode, no liveRoomToken and X-TZ-ServiceKey=student-classroom.
     */
    protected final static void _getByParams(String url, Map<String, String> params, BaseCallback callback, String classroomToken, String liveRoomToken, String serviceKey) {
        params.put("terminalType", "2");
        GetBuilder build;
        Map<String, String> header = TextUtils.isEmpty(serviceKey) ? getNormalHeader() : getNormalHeader(serviceKey);
        if (!TextUtils.isEmpty(classroomToken)) {
            header.put("classroomToken", classroomToken);
        }
        if (!TextUtils.isEmpty(liveRoomToken)) {
            header.put("liveRoomToken", liveRoomToken);
        }
        build = OkHttpUtils.get().headers(header).url(url);
        build.params(params);
        build.build().connTimeOut(CONNECT_TIME).writeTimeOut(CONNECT_TIME).readTimeOut(CONNECT_TIME).execute(callback);
    }

}
