/*
 * Reports a course base info query with three outcomes: the course with a join flag, another
 * result with a code, or a bare failure.
 */
package com.netease.nim.uikit.chatroom.play.view;

import com.netease.nim.uikit.chatroom.module.CourseBean;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;

public interface QueryCourseBaseInfoNewView extends BaseView {
    void  queryCourseBaseInfoSuccess(CourseBean courseBean, boolean showJoinClass);
    void  otherMessage(String result,String errorCode);
    void  queryCourseBaseInfoFailed();
}
