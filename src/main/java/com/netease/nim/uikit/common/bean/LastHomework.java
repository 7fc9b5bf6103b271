/*
 * Serializable bean for the latest homework item: title, submit deadline, chapter name and id, and
 * two flag strings for completion and remark, each exposed through plain getters and setters.
 */
package com.netease.nim.uikit.common.bean;

import java.io.Serializable;

public class LastHomework implements Serializable {
    private String title;
    /**
     * completeFlag and remarkFlag are strings, not booleans, so callers compare their text.
     */
    private String completeFlag;
    /**
     * The deadline is kept as an unparsed string, so any date handling is left to the caller.
     */
    private String submitDeadline;
    private String remarkFlag;
    private String chapterName;
    private String chapterId;

    public String getSubmitDeadline() {
        return submitDeadline;
    }

    public void setSubmitDeadline(String submitDeadline) {
        this.submitDeadline = submitDeadline;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemarkFlag() {
        return remarkFlag;
    }

    public void setRemarkFlag(String remarkFlag) {
        this.remarkFlag = remarkFlag;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getCompleteFlag() {
        return completeFlag;
    }

    public void setCompleteFlag(String completeFlag) {
        this.completeFlag = completeFlag;
    }
}
