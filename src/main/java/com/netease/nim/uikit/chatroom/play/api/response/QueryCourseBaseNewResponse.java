/*
 * Holds course data as public fields on a nested DTO under a BaseResponse, with no accessors or
 * logic, so callers read and write every field directly.
 */
package com.netease.nim.uikit.chatroom.play.api.response;

import java.util.List;

public class QueryCourseBaseNewResponse  extends BaseResponse {

    /**
     * Public and unguarded, so readers must check it for null before touching any course field.
     */
    public DataDTO data;

    public static class DataDTO {

        /**
         * applyNumNewType is an int while applyNum is a String, so the two are never converted
         * into each other here.
         */
        public int applyNumNewType;
        public String applyNum;
        public int auditions;
        public int classId;
        public int categoryIdLevel2;
        public int categoryIdLevel3;
        public String consultPhone;
        public String consultWechat;
        public String cover;//封面图
        public String coverVideo;//封面视频
        public String description;
        public String detail;///课程详情
        public String goodsCode;//商品编号
        public String goodsName;///课程名称

        /**
         * Wildcard element type, so items can only be read as Object and nothing but null can be
         * added.
         */
        public List<?> lastestHomeworkList;
        public String learningGoal;//学习目标
        /**
         * Prices are doubles, so they can carry binary rounding error when shown or compared.
         */
        public double originalPrice;//原价
        public double reservePrice;//预约价格
        public double salesPrice;//销售价格
        public float score;
        public String suitableCrowds;//适合人群
        public String teacherIcon;//老师头像
        //简介
        public String teacherIntro;
        //老师名称
        public String teacherName;
        public int teacherUid;//老师用户编号
        //线上线下(1,"线上+回放";2,"线上";3,"线下";4,"直播课";) 上课方式
        public int teachingMethod;
        public int validityPeriod;//有效期
        public int visibility;//可见性(1//完全可见,3.//完全不可见)
        public int courseId;//课程ID
        public int payType;//课程支付类型（1:免密课程，需输入密码，2:直接购买的商品）

        public int goodsType;// 2 视频，3图文

        /** 课程状态
         * 0 待审核
         * 1 发布/上线
         * 2 新增
         * 3 待提交
         * 4 不可见
         */
        public int goodsStatus;

        /**
         * Plain int with no values defined here; it reads 0 when unset.
         */
        public int liveStatus;

        //课程类型 1直播课    2录播课
        public int courseType;
    }
}
