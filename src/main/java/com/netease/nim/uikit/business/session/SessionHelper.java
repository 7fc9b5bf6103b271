/*
 * Pairs each attachment class with the view-holder class that draws it, using 25 calls to
 * NimUIKit.registerMsgItemViewHolder. Each call passes its pair straight to
 * MsgViewHolderFactory.register. Only classes are handed over, not instances, so holders are made
 * later by the factory. A new kind of message card needs its attachment class paired here.
 */
package com.netease.nim.uikit.business.session;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.viewholder.BookingCourseAttachment;
import com.netease.nim.uikit.business.session.viewholder.ChangesMsgAttachment;
import com.netease.nim.uikit.business.session.viewholder.ComplaintChangeAttachment;
import com.netease.nim.uikit.business.session.viewholder.ComplaintMsgAttachment;
import com.netease.nim.uikit.business.session.viewholder.CouponAttachment;
import com.netease.nim.uikit.business.session.viewholder.CourseAttachment;
import com.netease.nim.uikit.business.session.viewholder.EvaluateAttachment;
import com.netease.nim.uikit.business.session.viewholder.EvaluateFinishAttachment;
import com.netease.nim.uikit.business.session.viewholder.GetTzaiAttachment;
import com.netease.nim.uikit.business.session.viewholder.GroupAnnouncementAttachment;
import com.netease.nim.uikit.business.session.viewholder.InputingMsgAttachment;
import com.netease.nim.uikit.business.session.viewholder.LinkAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgImage;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBookingCourse;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderChangesMsg;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderComplaintChange;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderComplaintMsg;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderCoupon;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderCourse;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderEvaluate;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderEvaluateFinish;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderGroupAnnouncement;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderInputing;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderLink;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderMVPAdvertingMsg;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderMVPFileMsg;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderMVPRefreshGoStudyMsg;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderMVPTopMsg;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderMemberChangeMsg;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderNewMVPTopMsg;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderOneMsg;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderRefundArbitrationMsg;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderRefundMsg;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderServicegMsg;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderThirdMsg;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderTwoMsg;
import com.netease.nim.uikit.business.session.viewholder.MvpAdvertisingAttachment;
import com.netease.nim.uikit.business.session.viewholder.MvpNewSetTopMsgAttachment;
import com.netease.nim.uikit.business.session.viewholder.MvpRefreshGoStudyAttachment;
import com.netease.nim.uikit.business.session.viewholder.MvpSetTopMsgAttachment;
import com.netease.nim.uikit.business.session.viewholder.MvpTeamMemberChangeMsgAttachment;
import com.netease.nim.uikit.business.session.viewholder.RefundArbitrationMsgAttachment;
import com.netease.nim.uikit.business.session.viewholder.RefundMsgAttachment;
import com.netease.nim.uikit.business.session.viewholder.ServiceMsgAttachment;
import com.netease.nim.uikit.business.session.viewholder.ServiceOneMsgAttachment;
import com.netease.nim.uikit.business.session.viewholder.ServiceThirdMsgAttachment;
import com.netease.nim.uikit.business.session.viewholder.ServiceTwoMsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

/**
 * The message cards of the app's conversations. The Application calls init once, after
 * NimUIKit.init.
 */
public class SessionHelper {

    public static void init() {
        // ImageAttachment and FileAttachment come from the SDK itself, while the other keys are
        // this kit's attachment classes from the viewholder package.
        NimUIKit.registerMsgItemViewHolder(ImageAttachment.class, MsgImage.class);
        // Two attachment classes share MsgImage, so that holder must draw either kind, not just
        // ImageAttachment.
        NimUIKit.registerMsgItemViewHolder(GetTzaiAttachment.class, MsgImage.class);
        NimUIKit.registerMsgItemViewHolder(FileAttachment.class, MsgViewHolderMVPFileMsg.class);
        NimUIKit.registerMsgItemViewHolder(LinkAttachment.class, MsgViewHolderLink.class);
        NimUIKit.registerMsgItemViewHolder(BookingCourseAttachment.class, MsgViewHolderBookingCourse.class);
        NimUIKit.registerMsgItemViewHolder(EvaluateAttachment.class, MsgViewHolderEvaluate.class);
        NimUIKit.registerMsgItemViewHolder(EvaluateFinishAttachment.class, MsgViewHolderEvaluateFinish.class);
        NimUIKit.registerMsgItemViewHolder(ComplaintChangeAttachment.class, MsgViewHolderComplaintChange.class);
        NimUIKit.registerMsgItemViewHolder(ComplaintMsgAttachment.class, MsgViewHolderComplaintMsg.class);
        // These four attachment classes each get their own holder; registering one does not cover
        // the others.
        NimUIKit.registerMsgItemViewHolder(ServiceMsgAttachment.class, MsgViewHolderServicegMsg.class);
        NimUIKit.registerMsgItemViewHolder(ServiceOneMsgAttachment.class, MsgViewHolderOneMsg.class);
        NimUIKit.registerMsgItemViewHolder(ServiceTwoMsgAttachment.class, MsgViewHolderTwoMsg.class);
        NimUIKit.registerMsgItemViewHolder(ServiceThirdMsgAttachment.class, MsgViewHolderThirdMsg.class);
        NimUIKit.registerMsgItemViewHolder(RefundMsgAttachment.class, MsgViewHolderRefundMsg.class);
        NimUIKit.registerMsgItemViewHolder(RefundArbitrationMsgAttachment.class, MsgViewHolderRefundArbitrationMsg.class);
        NimUIKit.registerMsgItemViewHolder(CourseAttachment.class, MsgViewHolderCourse.class);
        NimUIKit.registerMsgItemViewHolder(CouponAttachment.class, MsgViewHolderCoupon.class);
        NimUIKit.registerMsgItemViewHolder(ChangesMsgAttachment.class, MsgViewHolderChangesMsg.class);
        NimUIKit.registerMsgItemViewHolder(GroupAnnouncementAttachment.class, MsgViewHolderGroupAnnouncement.class);
        NimUIKit.registerMsgItemViewHolder(InputingMsgAttachment.class, MsgViewHolderInputing.class);
        NimUIKit.registerMsgItemViewHolder(MvpAdvertisingAttachment.class, MsgViewHolderMVPAdvertingMsg.class);
        NimUIKit.registerMsgItemViewHolder(MvpRefreshGoStudyAttachment.class, MsgViewHolderMVPRefreshGoStudyMsg.class);
        // MvpSetTopMsgAttachment and MvpNewSetTopMsgAttachment are distinct classes with distinct
        // holders, and each needs its own registration.
        NimUIKit.registerMsgItemViewHolder(MvpSetTopMsgAttachment.class, MsgViewHolderMVPTopMsg.class);
        NimUIKit.registerMsgItemViewHolder(MvpNewSetTopMsgAttachment.class, MsgViewHolderNewMVPTopMsg.class);
        NimUIKit.registerMsgItemViewHolder(MvpTeamMemberChangeMsgAttachment.class, MsgViewHolderMemberChangeMsg.class);
    }
}
