/*
 * Shows a star-rating message and turns star taps into MessageEvaluateEvent posts on EventBus,
 * which other code handles. bindContentView restores ratingResult and isRatingComplete from the
 * local extension and draws the stars. Through setStar it writes both values back and saves the
 * message on every bind. Once a rating is complete, touches are blocked and no events are posted.
 * In team sessions the card is centered, and an unrated card posts an event with a final argument
 * of 1 each time it is bound.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.eventBus.MessageEvaluateEvent;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.widget.SaleEvalutionRatingBar;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 评价消息
 */
public class MsgViewHolderEvaluate extends MsgViewHolderBase {

    protected SaleEvalutionRatingBar ratingBar;
    protected TextView tvEvaluation;

    public MsgViewHolderEvaluate(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_evaluate;
    }

    @Override
    protected boolean isMiddleItem() {
        // Team-session evaluation cards are laid out in the middle; other sessions use the normal
        // side layout.
        return SessionTypeEnum.Team.getValue() == message.getSessionType().getValue();
    }

    @Override
    protected void inflateContentView() {
        ratingBar = (SaleEvalutionRatingBar) findViewById(R.id.show_evaluation_rating_bar);
        tvEvaluation = (TextView) findViewById(R.id.tv_evaluation);
    }

    @Override
    protected void bindContentView() {
        layoutDirection();

        int ratingResult = 0;
        boolean isRatingComplete = false;
        Map<String, Object> localExtension = message.getLocalExtension();
        final EvaluateAttachment attachment = (EvaluateAttachment) message.getAttachment();
        try {
            // ratingResult is assigned before the Boolean cast, so if that cast throws, the rating
            // keeps its value and completion stays false.
            if (localExtension != null && localExtension.get("ratingResult") != null) {
                ratingResult = (int) localExtension.get("ratingResult");
                isRatingComplete = (boolean) localExtension.get("isRatingComplete");
            }
        } catch (Exception e) {
        }


        ratingBar.setSelectedNumber(ratingResult);
        setStar(ratingResult, isRatingComplete, tvEvaluation);
        // A completed rating closes touch, and the bar shows the toast text set below instead of
        // accepting a change.
        ratingBar.isCloseTouch(isRatingComplete);
        ratingBar.setToastMsg("已完成评价，无需重复提交");

        // Final copies are needed for the listener, which captures the values from this bind.
        final int finalRatingResult = ratingResult;
        final boolean finalRatingComplete = isRatingComplete;
        ratingBar.setOnStarChangeListener(new SaleEvalutionRatingBar.OnStarChangeListener() {
            @Override
            public void OnStarChanged(float mark, int score) {
                // Posts the new score plus 1, so a callback score of 2 is reported as 3, along
                // with the previous rating and a final argument of 0.
                if (!finalRatingComplete) {
                    EventBus.getDefault().post(new MessageEvaluateEvent(
                            attachment.getAddId(),
                            message.getTime(),
                            score + 1,
                            finalRatingResult,
                            message.getUuid(),
                            false,
                            message.getSessionType().getValue(),
                            message.getSessionId(),
                            0
                    ));
                }
            }
        });

        // A team message with no stored rating posts an event with score 0 and a final argument of
        // 1 on every bind.
        if (ratingResult == 0 && SessionTypeEnum.Team.getValue() == message.getSessionType().getValue()) {
            EventBus.getDefault().post(new MessageEvaluateEvent(
                    attachment.getAddId(),
                    message.getTime(),
                    0,
                    finalRatingResult,
                    message.getUuid(),
                    false,
                    message.getSessionType().getValue(),
                    message.getSessionId(),
                    1
            ));
        }

    }

    /**
     * Hides both side images so the card shows without direction markers.
     */
    private void layoutDirection() {
        ImageView ivLeft = (ImageView) findViewById(R.id.iv_left);
        ImageView ivRight = (ImageView) findViewById(R.id.iv_right);
        ivLeft.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
    }

    protected String getDisplayText() {
        return message.getContent();
    }

    /**
     * The label shows only for a non-zero rating outside team sessions. The local extension is
     * replaced by a map holding just these two keys, then the message is saved and unread counts
     * for the session are cleared. Ratings 1 to 5 pick a label; any other value leaves the text
     * unchanged.
     */
    private void setStar(int currentSelectedNumber, boolean isRatingComplete, TextView tvEvaluation) {
        tvEvaluation.setVisibility(currentSelectedNumber != 0 && SessionTypeEnum.Team.getValue() != message.getSessionType().getValue() ? View.VISIBLE : View.GONE);
        Map<String, Object> localExtension = new HashMap<>();
        localExtension.put("ratingResult", currentSelectedNumber);
        localExtension.put("isRatingComplete", isRatingComplete);
        message.setLocalExtension(localExtension);
        NIMClient.getService(MsgService.class).updateIMMessage(message);
        NIMClient.getService(MsgService.class).clearUnreadCount(message.getSessionId(), message.getSessionType());

        switch (currentSelectedNumber) {
            case 1:
                tvEvaluation.setText("太差了");
                break;
            case 2:
                tvEvaluation.setText("不太满意");
                break;
            case 3:
                tvEvaluation.setText("还有提升空间");
                break;
            case 4:
                tvEvaluation.setText("服务不错，再接再厉");
                break;
            case 5:
                tvEvaluation.setText("很满意，五星好评！");
                break;
        }
    }
}
