/*
 * Shared HTTP helpers over OkHttpUtils. Each one sends a GET or POST, applies the same connect,
 * write and read timeout, and hands the response to a StringCallback. Form and query requests use
 * form-urlencoded headers and also add terminalType to the parameters, while JSON requests carry
 * it only as a header.
 */
package com.torteren.tzlive.net;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;

import org.json.JSONObject;

public class ApiBase {
    private static Map<String, String> header = null;
    
    /**
     * Timeout in milliseconds (15 seconds), used for connect, write and read alike.
     */
    public static final int CONNECT_TIME = 15000;

    /**
     * Builds a new map on each call, so a request that changes its headers does not affect later
     * ones.
     */
    public static Map<String, String> getNormalHeader() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        headers.put("terminalType", "2");
        return headers;
    }

    public static Map<String, String> getJsonHeader() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("terminalType", "2");
        return headers;
    }

    protected static final void _postByParams(String useUrl, Map<String, String> params, StringCallback callback) {
        // Writes terminalType into the caller's own map, so the map must be mutable and still
        // holds the entry after the call.
        params.put("terminalType", "2");
        OkHttpUtils.post().headers(getNormalHeader()).url(useUrl).params(params).build().connTimeOut(CONNECT_TIME).writeTimeOut(CONNECT_TIME).
                readTimeOut(CONNECT_TIME).execute(callback);
    }

    protected static final void _postByJsonParams(String useUrl, Map<String, String> params, StringCallback callback) {
        // Serializes the map as a flat JSON object of string values, e.g. key a with value "1"
        // becomes {"a":"1"}.
        String content = new JSONObject(params).toString();
        OkHttpUtils.postString().url(useUrl).headers(getJsonHeader()).mediaType(MediaType.parse("application/json; charset=utf-8")).content(content).build().connTimeOut(CONNECT_TIME).writeTimeOut(CONNECT_TIME).
                readTimeOut(CONNECT_TIME).execute(callback);
    }

    protected static final void _postByJsonString(String useUrl, String content, StringCallback callback) {
        // Sends the caller's JSON text as given, with the JSON content type.
        OkHttpUtils.postString().url(useUrl).headers(getJsonHeader()).mediaType(MediaType.parse("application/json; charset=utf-8")).content(content).build().connTimeOut(CONNECT_TIME).writeTimeOut(CONNECT_TIME).
                readTimeOut(CONNECT_TIME).execute(callback);
    }

    protected static final void _getByParams(String useUrl, Map<String, String> params, StringCallback callback) {
        // Adds terminalType to the caller's map, the same way the form POST does.
        params.put("terminalType", "2");
        OkHttpUtils.get().headers(getNormalHeader()).url(useUrl).params(params).build().connTimeOut(CONNECT_TIME).writeTimeOut(CONNECT_TIME).
                readTimeOut(CONNECT_TIME).execute(callback);
    }
}
