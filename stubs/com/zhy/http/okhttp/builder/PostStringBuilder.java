// Stand-in for okhttputils (com.zhy.http.okhttp).
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** A POST whose body is the given text, sent as the given media type (plain UTF-8 text if none). */
public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    private MediaType mediaType;
    private String content;

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    @Override
    public RequestCall build() {
        MediaType type = mediaType != null ? mediaType : MediaType.parse("text/plain;charset=utf-8");
        return new RequestCall(request(url).post(RequestBody.create(type, content)).build());
    }
}
