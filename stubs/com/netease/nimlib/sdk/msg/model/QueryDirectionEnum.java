// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.msg.model;

/** History query direction: messages older than the anchor. */
public enum QueryDirectionEnum {
    QUERY_OLD
}
