/*
 * A client for the SDK's server. request serialises a parameter map with toJson, posts it
 * asynchronously, and hands the reply's data object, converted by toMap, to a ResultCallback.
 * Every outcome, from a network failure to a non-zero code, arrives as onResult or onError on an
 * OkHttp worker thread, not on the caller's thread. Two shared instances exist, one that logs
 * replies and one that does not.
 */
package sdk.verify.core.net;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.log.LogConfig2;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import sdk.verify.core.common.error.CacheError;
import sdk.verify.core.common.error.ErrorCode;

/**
 * Talks to the SDK's server: posts the parameters as JSON and answers with the "data" object of a
 * reply {"code":0,"data":{...}}; any other code comes back as an error with the reply's "msg".
 */
public class ConfigClient {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Created lazily by getInstance, one per value of quietLog, and never reset here.
     */
    private static ConfigClient loud;
    private static ConfigClient quiet;

    /**
     * Each instance builds its own OkHttpClient with 10-second connect and read timeouts.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();
    private final boolean quietLog;

    public abstract static class ResultCallback<T> {
        public abstract void onResult(T result);

        public abstract void onError(CacheError error);
    }

    private ConfigClient(boolean quietLog) {
        this.quietLog = quietLog;
    }

    /**
     * A quiet client does not log the replies it receives.
     */
    public static synchronized ConfigClient getInstance(boolean quietLog) {
        if (quietLog) {
            if (quiet == null) quiet = new ConfigClient(true);
            return quiet;
        }
        if (loud == null) loud = new ConfigClient(false);
        return loud;
    }

    public void request(HashMap params, final String url, final ResultCallback<HashMap> callback) {
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(JSON, toJson(params).toString())).build();
        // enqueue returns at once, and the callbacks below run later on an OkHttp thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection failures and timeouts end here, with the response-data-abnormal code
                // and the IOException as the cause.
                callback.onError(new CacheError(ErrorCode.C_RESPONSE_DATA_ABNORMAL, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String body = response.body() == null ? "" : response.body().string();
                    if (!quietLog) {
                        LogConfig2.getLogger().log("[AldaVio][%s][%s] ==>%s", "ConfigClient", url, body);
                    }
                    if (!response.isSuccessful()) {
                        // A non-2xx reply uses the HTTP status itself as the code, for example
                        // 500, with the raw body as the message.
                        callback.onError(new CacheError(response.code(), body));
                        return;
                    }
                    JSONObject json = new JSONObject(body);
                    // A reply without a code reads as -1 and is treated as an error.
                    int code = json.optInt("code", -1);
                    if (code != 0) {
                        callback.onError(new CacheError(code, json.optString("msg")));
                        return;
                    }
                    JSONObject data = json.optJSONObject("data");
                    // A success without a data object still yields an empty map, never null.
                    callback.onResult(data == null ? new HashMap() : toMap(data));
                } catch (Exception e) {
                    // A body that is not a JSON object ends up here as a parse exception.
                    callback.onError(new CacheError(ErrorCode.C_RESPONSE_DATA_ABNORMAL, e));
                }
            }
        });
    }

    /**
     * Nested objects become HashMaps and arrays ArrayLists.
     */
    public static HashMap toMap(JSONObject json) {
        HashMap<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Example: {"a":{"b":[1,null]}} becomes a map in which a maps b to the list [1, null].
            map.put(key, fromJson(json.opt(key)));
        }
        return map;
    }

    private static Object fromJson(Object value) {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.opt(i)));
            }
            return list;
        }
        // JSON null becomes Java null; strings, numbers and booleans pass through as the JSON
        // parser produced them.
        return value == JSONObject.NULL ? null : value;
    }

    public static JSONObject toJson(Map map) {
        JSONObject json = new JSONObject();
        if (map == null) {
            return json;
        }
        try {
            for (Object entry : map.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                // If JSONObject rejects a value, such as a NaN double, the loop stops there and
                // the entries put before it are kept.
                json.put(String.valueOf(e.getKey()), toJsonValue(e.getValue()));
            }
        } catch (Exception ignore) {
        }
        return json;
    }

    private static Object toJsonValue(Object value) {
        if (value instanceof Map) {
            return toJson((Map) value);
        }
        if (value instanceof List) {
            JSONArray array = new JSONArray();
            for (Object item : (List) value) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        // null becomes JSONObject.NULL because putting a plain null would drop the key instead of
        // sending it.
        return value == null ? JSONObject.NULL : value;
    }
}
