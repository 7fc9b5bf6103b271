/*
 * Serializable holder for a set of instalment options: a chosen-option id plus a list of ListBean
 * entries, each describing one option. Nothing links choicePreiodId to the entries or keeps their
 * selectFenQi flags consistent with it. Callers that change the selection must therefore update
 * both themselves.
 */
package com.netease.nim.uikit.chatroom.module.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Instalment options for an order. It and its ListBean items are Serializable.
 */
public class OrderPayHuaBeiInfo implements Serializable {

    /**
     * Returned as stored, and this class does not check that it matches any id or fenQiId in the
     * list.
     */
    private String choicePreiodId;
    private List<ListBean> list;

    public String getChoicePreiodId() {
        return choicePreiodId;
    }

    public void setChoicePreiodId(String choicePreiodId) {
        this.choicePreiodId = choicePreiodId;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private String fenQiId;
        private String priodNum;
        private String fenQiPrice;
        private String serviceCharge;
        /**
         * feeRate is the only float here, while the charge, per-period price and total are
         * Strings, so no amount is derived from the rate in this class.
         */
        private float feeRate;
        private String totalMoeny;
        /**
         * Per-entry selection flag that defaults to false. More than one entry may be true, since
         * nothing clears the others.
         */
        private boolean selectFenQi;
        /**
         * Separate from fenQiId. Both are plain strings, and neither is checked for uniqueness.
         */
        private String id;

        public String getFenQiId() {
            return fenQiId;
        }

        public void setFenQiId(String fenQiId) {
            this.fenQiId = fenQiId;
        }

        public float getFeeRate() {
            return feeRate;
        }

        public void setFeeRate(float feeRate) {
            this.feeRate = feeRate;
        }

        public boolean isSelectFenQi() {
            return selectFenQi;
        }

        public void setSelectFenQi(boolean selectFenQi) {
            this.selectFenQi = selectFenQi;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPriodNum() {
            return priodNum;
        }

        public void setPriodNum(String priodNum) {
            this.priodNum = priodNum;
        }

        public String getFenQiPrice() {
            return fenQiPrice;
        }

        public void setFenQiPrice(String fenQiPrice) {
            this.fenQiPrice = fenQiPrice;
        }

        public String getServiceCharge() {
            return serviceCharge;
        }

        public void setServiceCharge(String serviceCharge) {
            this.serviceCharge = serviceCharge;
        }

        public String getTotalMoeny() {
            return totalMoeny;
        }

        public void setTotalMoeny(String totalMoeny) {
            this.totalMoeny = totalMoeny;
        }
    }
}
