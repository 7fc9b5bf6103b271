/*
 * Chooses a small drawable for a file by the extension of its display name. The extension is
 * lowercased and looked up in a fixed table filled once in the static block; anything not in the
 * table gets file_icon_session_unknow.
 */
package com.netease.nim.uikit.util;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.file.FileUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 文件
 */

public class FileIcons {

    /**
     * Keys are lowercase extensions without the dot, and several keys share one drawable, such as
     * doc and docx.
     */
    private static final Map<String, Integer> smallIconMap = new HashMap<>();

    static {
        smallIconMap.put("doc", R.drawable.file_icon_session_word);
        smallIconMap.put("docx", R.drawable.file_icon_session_word);
        smallIconMap.put("pdf", R.drawable.file_icon_session_pdf);
        smallIconMap.put("pptx", R.drawable.file_icon_session_ppt);
        smallIconMap.put("ppt", R.drawable.file_icon_session_ppt);
        smallIconMap.put("xlsx", R.drawable.file_icon_session_xls);
        smallIconMap.put("zip", R.drawable.file_icon_session_zip);
        smallIconMap.put("rar", R.drawable.file_icon_session_zip);
        smallIconMap.put("mp3", R.drawable.file_icon_session_mp3);
    }

    public static int smallIcon(String displayName) {
        String ext = FileUtil.getExtensionName(displayName).toLowerCase();
        Integer icon = smallIconMap.get(ext);
        if (icon == null) {
            return R.drawable.file_icon_session_unknow;
        } else {
            return icon;
        }
    }
}
