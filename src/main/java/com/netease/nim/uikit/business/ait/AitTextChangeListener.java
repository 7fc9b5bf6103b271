/*
 * AitManager calls onTextAdd with a start already clamped to its copy of the text.
 */
package com.netease.nim.uikit.business.ait;

/**
 * The text box @-mentions are written into.
 */
public interface AitTextChangeListener {

    void onTextAdd(String content, int start, int length);

    void onTextDelete(int start, int length);
}
