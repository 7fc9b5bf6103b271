// Stand-in for okhttputils (com.zhy.http.okhttp).
package com.zhy.http.okhttp.callback;

import okhttp3.Response;

/** Hands over the answer's body as text. */
public abstract class StringCallback extends Callback<String> {
    @Override
    public String parseNetworkResponse(Response response, int id) throws Exception {
        return response.body().string();
    }
}
