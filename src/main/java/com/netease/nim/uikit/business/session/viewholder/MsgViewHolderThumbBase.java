/*
 * Gives picture-message holders a shared size limit computed from the screen width.
 */
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

/**
 * Base of message items that show a picture thumbnail.
 */
public abstract class MsgViewHolderThumbBase extends MsgViewHolderBase {

    public MsgViewHolderThumbBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Longest side of a thumbnail, in pixels.
     */
    public static int getImageMaxEdge() {
        // 0.515625 of the width, truncated: a 1080-pixel screen gives 556.875, so 556.
        return (int) (0.515625 * ScreenUtil.screenWidth);
    }
}
