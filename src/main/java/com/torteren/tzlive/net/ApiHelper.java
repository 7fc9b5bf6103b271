/*
 * Named wrappers that each send a GET to one gateway endpoint stored in UserServerHelper. The
 * field is read at call time, so an earlier initParams call changes where these requests go.
 */
package com.torteren.tzlive.net;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

public class ApiHelper extends ApiBase {

    /**
     * 获取直播状态
     */
    public static void liveNewStatus(Map<String, String> params, StringCallback callback) {
        _getByParams(UserServerHelper.LIVE_STATUS, params, callback);
    }
    
    
    public static void pullNewAddress(Map<String, String> params,StringCallback callback) {
    	_getByParams(UserServerHelper.PULL_ADDRESS, params, callback);
    }
    
    public static void getNewSign(Map<String, String> params,StringCallback callback) {
    	_getByParams(UserServerHelper.LIVE_ROOMSIGN, params, callback);
    }

    public static void liveRoomInfo(Map<String, String> params,StringCallback callback) {
        _getByParams(UserServerHelper.LIVE_ROOM_INFO, params, callback);
    }
}
