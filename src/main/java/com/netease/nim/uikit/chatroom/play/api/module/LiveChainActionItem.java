/*
 * Data model mirroring the chain-action JSON in the sample comment. The top level holds
 * chainAction, which carries chainId, nodeId and an action. The action has a type and a content
 * block of four string fields. Each level is a non-static inner class with plain accessors and no
 * validation, so any field, including the nested objects, may be null.
 */
package com.netease.nim.uikit.chatroom.play.api.module;

import com.netease.nim.uikit.chatroom.module.BaseModel;

public class LiveChainActionItem extends BaseModel {
    /**
     * chainAction : {"chainId":"string","action":{"type":"string","content":{"onClick":"string","onExit":"string","contentType":"string","onContinue":"string"}},"nodeId":"string"}
     */

    private ChainActionEntity chainAction;

    public void setChainAction(ChainActionEntity chainAction) {
        this.chainAction = chainAction;
    }

    /**
     * Null until set or when the payload lacks chainAction, so check it before calling
     * getAction().
     */
    public ChainActionEntity getChainAction() {
        return chainAction;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing LiveChainActionItem to be
     * constructed.
     */
    public class ChainActionEntity {
        /**
         * chainId : string
         * action : {"type":"string","content":{"onClick":"string","onExit":"string","contentType":"string","onContinue":"string"}}
         * nodeId : string
         */

        private String chainId;
        /**
         * Holds the action type and its content; null when absent.
         */
        private ActionEntity action;
        private String nodeId;

        public void setChainId(String chainId) {
            this.chainId = chainId;
        }

        public void setAction(ActionEntity action) {
            this.action = action;
        }

        public void setNodeId(String nodeId) {
            this.nodeId = nodeId;
        }

        public String getChainId() {
            return chainId;
        }

        /**
         * Null when the payload omits action, so a getAction().getContent() chain needs a null
         * check at each level.
         */
        public ActionEntity getAction() {
            return action;
        }

        public String getNodeId() {
            return nodeId;
        }

        /**
         * Inner class of ChainActionEntity; constructing it requires an enclosing
         * ChainActionEntity.
         */
        public class ActionEntity {
            /**
             * type : string
             * content : {"onClick":"string","onExit":"string","contentType":"string","onContinue":"string"}
             */

            private String type;
            /**
             * content has the same four-field shape whatever type holds; this model has no
             * per-type variant.
             */
            private ContentEntity content;

            public void setType(String type) {
                this.type = type;
            }

            public void setContent(ContentEntity content) {
                this.content = content;
            }

            public String getType() {
                return type;
            }

            public ContentEntity getContent() {
                return content;
            }

            /**
             * Innermost level; all four fields are plain strings as in the sample, with no parsing
             * or defaults.
             */
            public class ContentEntity {
                /**
                 * onClick : string
                 * onExit : string
                 * contentType : string
                 * onContinue : string
                 */

                private String onClick;
                private String onExit;
                private String contentType;
                private String onContinue;

                public void setOnClick(String onClick) {
                    this.onClick = onClick;
                }

                public void setOnExit(String onExit) {
                    this.onExit = onExit;
                }

                public void setContentType(String contentType) {
                    this.contentType = contentType;
                }

                public void setOnContinue(String onContinue) {
                    this.onContinue = onContinue;
                }

                public String getOnClick() {
                    return onClick;
                }

                public String getOnExit() {
                    return onExit;
                }

                public String getContentType() {
                    return contentType;
                }

                public String getOnContinue() {
                    return onContinue;
                }
            }
        }
    }
}
