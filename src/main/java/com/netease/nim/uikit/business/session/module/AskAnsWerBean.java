/*
 * Holds a question's text and its option list, each option with an id, a text and a selection
 * flag. Everything is exposed as getter/setter pairs with no further logic.
 */
package com.netease.nim.uikit.business.session.module;

import java.util.List;

/**
 * A question the teacher asks in the live room, with its options.
 */
public class AskAnsWerBean {

    private String content;
    /**
     * Has no initializer, so it stays null until `setOptionList` is called; callers iterating it
     * should expect null.
     */
    private List<OptionListBean> optionList;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<OptionListBean> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<OptionListBean> optionList) {
        this.optionList = optionList;
    }

    /**
     * An option of the question.
     */
    public static class OptionListBean {

        /**
         * Defaults to 0 until set.
         */
        private int optionId;
        private String optionContent;
        /**
         * Defaults to false. It is changed only through `setSelect`, so whoever shows the options
         * must keep it in step with the user's choice.
         */
        private boolean select;

        public int getOptionId() {
            return optionId;
        }

        public void setOptionId(int optionId) {
            this.optionId = optionId;
        }

        public String getOptionContent() {
            return optionContent;
        }

        public void setOptionContent(String optionContent) {
            this.optionContent = optionContent;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
