/*
 * Delivers two settings to the view: whether to hide sharing, and the course integral rule bean.
 */
package com.netease.nim.uikit.chatroom.play.view;

import com.netease.nim.uikit.chatroom.module.domain.CourseIntegralRuleBean;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;

public interface IsMvpView extends BaseView {

    void IsHideShare(boolean isHide);
    void IsCourseIntegralSwitch(CourseIntegralRuleBean bean);
}
