/*
 * Holds one question. Only countDown and showSuc have setters; every other field is private with a
 * getter only, so from outside the class those fields can be filled only by reflection, as a JSON
 * mapper does. The two settable fields let the screen tick the time left and unfold the answer in
 * place.
 */
package com.netease.nim.uikit.chatroom.play.api.module;

import java.util.List;

/**
 * A question set in class: its kind, text, options, attached files, the standard and the student's answers (as option masks), the analysis, the seconds left to answer, and whether its answer is unfolded.
 */
public class LivingTiMiItemBean {

    private String questionId;
    private String type;
    private String content;
    private List<OptionListBean> optionList;
    private List<ContentEnclosureBean> contentEnclosure;
    private String standardAnswer;
    private String studentAnswer;
    private String analysis;
    /**
     * Held as text, so a caller that counts down has to parse it, and write the new value back
     * with setCountDown.
     */
    private String countDown;
    /**
     * Starts false, so a question's answer stays folded until setShowSuc(true) is called.
     */
    private boolean showSuc;

    public String getQuestionId() {
        return questionId;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public List<OptionListBean> getOptionList() {
        return optionList;
    }

    public List<ContentEnclosureBean> getContentEnclosure() {
        return contentEnclosure;
    }

    public String getStandardAnswer() {
        return standardAnswer;
    }

    public String getStudentAnswer() {
        return studentAnswer;
    }

    public String getAnalysis() {
        return analysis;
    }

    public String getCountDown() {
        return countDown;
    }

    public void setCountDown(String countDown) {
        this.countDown = countDown;
    }

    public boolean isShowSuc() {
        return showSuc;
    }

    public void setShowSuc(boolean showSuc) {
        this.showSuc = showSuc;
    }
}
