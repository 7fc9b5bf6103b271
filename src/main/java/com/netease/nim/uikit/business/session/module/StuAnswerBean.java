/*
 * Holds one string, the option text, which is set and read only through its accessor pair and
 * stays null until set.
 */
package com.netease.nim.uikit.business.session.module;

/**
 * The option a student picked, as shown in the chat.
 */
public class StuAnswerBean {

    private String optionContent;

    public String getOptionContent() {
        return optionContent;
    }

    public void setOptionContent(String optionContent) {
        this.optionContent = optionContent;
    }
}
