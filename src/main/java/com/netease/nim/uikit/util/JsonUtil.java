/*
 * Thin fastjson wrappers that swallow errors. listToJson gives "" for null or on failure.
 * jsonToList gives null for empty text, unparsable JSON, or JSON that is not an array.
 */
package com.netease.nim.uikit.util;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.util.List;

public class JsonUtil {
    public static <T> String listToJson(List<T> list) {
        String json = "";
        if (list != null) {
            try {
                json = JSON.toJSONString(list);
            } catch (Exception e) {
            }
        }
        return json;
    }

    public static <T> List<T> jsonToList(String json) {
        try {
            if (StringUtil.isEmpty(json)) {
                return null;
            }
            // If the parse result is not a List, the cast throws and the catch returns null.
            return (List<T>) JSON.parse(json);
        } catch (Exception e) {
            return null;
        }
    }
}
