/*
 * Shows a message whose attachment carries JSON with an "html" field as clickable rich text in a
 * left or right chat bubble, and opens a text popup on long press. bindContentView first styles
 * the bubble by direction, then parses the attachment and sets the clickable HTML with a movement
 * method so link spans react to taps. The long-click and touch listeners share disableTouch: while
 * the popup is open every touch on the text is consumed, and the popup's dismiss listener releases
 * it.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.util.CommonUtil;
import com.netease.nim.uikit.util.MessageTextPopuWindow;

import org.json.JSONObject;

public class MsgViewHolderLink extends MsgViewHolderBase {

    protected TextView bodyTextView;

    // 缩略图大小
    private int thumbnailHeight = 0;
    /**
     * Zero means not measured yet; both are filled from the text view on the first long press and
     * then kept, so later long presses reuse that first size even after the view is rebound.
     */
    private int thumbnailWidth = 0;
    // 弹窗显示期间拦截文本的触摸事件
    private boolean disableTouch = false;

    public MsgViewHolderLink(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }



    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = findViewById(R.id.nim_message_item_text_body);
        // Returning true consumes the event before the text view sees it, blocking link taps while
        // the popup is up; returning false leaves normal link and long-press handling in place.
        bodyTextView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return disableTouch;
            }
        });
        bodyTextView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // Live-room messages get no popup; returning false leaves the long press unhandled
                // here.
                if (mIsLvingRoomMessage) {
                    return false;
                }
                System.out.println("######  bodyTextView setOnLongClickListener");

                if (thumbnailHeight == 0) {
                    thumbnailHeight = bodyTextView.getMeasuredHeight();
                    thumbnailWidth = bodyTextView.getMeasuredWidth();
                }

                // Centers a popup two dp62 wide over the text and lifts it above the anchor, since
                // showAsDropDown offsets from the anchor's bottom-left; e.g. width 400, height
                // 100, dp62 124 px, dp40 80 px gives xOffset (400-248)/2 = 76 and yOffset
                // -100-10-80 = -190.
                int xOffset = (thumbnailWidth - (int) context.getResources().getDimension(R.dimen.dp62)*2)/2;
                int yOffset = thumbnailHeight * -1 - 10 - (int) context.getResources().getDimension(R.dimen.dp40);

                MessageTextPopuWindow textPopuWindow = new MessageTextPopuWindow(context, message);
                textPopuWindow.showAsDropDown(bodyTextView, xOffset, yOffset);
                textPopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                       disableTouch = false;
                    }
                });
                // From here until the dismiss callback resets it, the touch listener swallows all
                // touches on the text.
                disableTouch = true;
                return true;
            }
        });
    }

    @Override
    protected void bindContentView() {
        layoutDirection();
        // The attachment must be a LinkAttachment; this cast is outside the try, so another type
        // throws here.
        String content = ((LinkAttachment) message.getAttachment()).getContent();
        // The link is cut from the last "http" up to the last "<" in the HTML, after the text is
        // set. If either is missing, substring throws and the catch swallows it.
        String aContent ="" ;
        // For null or empty content nothing is set, so the text view keeps its previous text.
        if (!TextUtils.isEmpty(content)){
            try {
                JSONObject jsonObject = new JSONObject(content);
                // A missing "html" key yields an empty string instead of an exception.
                String html = jsonObject.optString("html");
                bodyTextView.setText(CommonUtil.getClickableHtml(html,context));
                // Without LinkMovementMethod the links would render but ignore taps.
                bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
                aContent =  html.substring(html.lastIndexOf("http"),html.lastIndexOf("<"));
                System.out.println("##### aContent =" +aContent);
            }catch (Exception e){}
        }
    }

    /**
     * Caps the bubble at two thirds of the display width (1080 px gives 720); both directions use
     * the same padding and differ only in which side icon shows and the background drawable. Only
     * sent messages set the black link colour.
     */
    private void layoutDirection() {
        TextView tvTextMessage = findViewById(R.id.nim_message_item_text_body);
        ImageView leftIcon = findViewById(R.id.iv_left);
        ImageView rightIcon = findViewById(R.id.iv_right);
        tvTextMessage.setMaxWidth(ScreenUtil.getDisplayWidth() * 2 / 3);
        if (!isReceivedMessage()) {
            tvTextMessage.setLinkTextColor(ContextCompat.getColor(context,R.color.text_black_color));
        }

        if (isReceivedMessage()){
            leftIcon.setVisibility(View.VISIBLE);
            rightIcon.setVisibility(View.GONE);
            tvTextMessage.setBackgroundResource(R.drawable.mvp_team_chat_left_msg_bg);
            tvTextMessage.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(12), ScreenUtil.dip2px(15), ScreenUtil.dip2px(10));
        }else {
            leftIcon.setVisibility(View.GONE);
            rightIcon.setVisibility(View.VISIBLE);
            tvTextMessage.setBackgroundResource(R.drawable.mvp_team_chat_right_msg_bg);
            tvTextMessage.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(12), ScreenUtil.dip2px(15), ScreenUtil.dip2px(10));
        }
    }




    /**
     * Returns the raw message content, not the parsed HTML.
     */
    protected String getDisplayText() {
        return message.getContent();
    }


    /**
     * Always reports the long click as handled; the popup itself comes from the text view's own
     * long-click listener.
     */
    @Override
    public boolean onItemLongClick() {
        return true;
    }
}
