/*
 * Plain mutable holder of five strings, each with a getter and setter, with no logic or
 * validation. Unlike the Serializable models beside it, it does not implement Serializable, so it
 * cannot go into a Bundle through putSerializable.
 */
package com.netease.nim.uikit.chatroom.module;

public class AddWeChatBean {


    private String titleContent;
    private String guideLanguage;
    /**
     * Kept as a String, so no time format is enforced here.
     */
    private String showTime;
    private String teacherWeChat;
    private String buttonContent;

    public String getTitleContent() {
        return titleContent;
    }

    public void setTitleContent(String titleContent) {
        this.titleContent = titleContent;
    }

    public String getGuideLanguage() {
        return guideLanguage;
    }

    public void setGuideLanguage(String guideLanguage) {
        this.guideLanguage = guideLanguage;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public String getTeacherWeChat() {
        return teacherWeChat;
    }

    public void setTeacherWeChat(String teacherWeChat) {
        this.teacherWeChat = teacherWeChat;
    }

    public String getButtonContent() {
        return buttonContent;
    }

    public void setButtonContent(String buttonContent) {
        this.buttonContent = buttonContent;
    }
}
