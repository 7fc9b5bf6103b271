package com.netease.nim.uikit.chatroom.module.domain;

import java.io.Serializable;

/**
 * 推荐的二级分页课程
 */
public class SecondCateCourseBean implements Serializable {
    //招生状态
    public int liveStatus;
    //封面
    public String cover;
    //名称
    public String goodsName;
    //类型
    public int payType;
    //课程编号
    public String goodsCode;
    public int goodsType;
    //报名人数
    public String applyNum;
    //报名人数数据类型
    public int applyNumNewType;
    //免费标识
    public boolean auditions;
    //最后开播时间
    public String nextLivingTime;
    //价格
    public double salesPrice;
    //教学方式
    public String teachingMethod;
    //是否包含新文件或视频
    public boolean newCourse;
    //视频教学-封面视频
    public String coverVideo;
    //视频时长
    public int videoDuration;

    /**
     * A local flag, not part of the course data. It defaults to false.
     */
    public boolean dataFromTop = false;
}
