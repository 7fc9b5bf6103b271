/*
 * Shows a course message card with its cover image, title and "¥" price, all taken from the
 * attachment JSON. A long press, except on live-room messages, opens a MessagePopuWindow placed
 * above the card. The card's measured size is read on the first long press and kept in
 * thumbnailHeight and thumbnailWidth for later ones.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.util.MessagePopuWindow;

public class MsgViewHolderCourse extends MsgViewHolderBase {

    public TextView tvPrice;
    public ImageView ivCover;
    public TextView tvDesc;

    private int thumbnailHeight = 0;
    private int thumbnailWidth = 0;
    private View courseContentView;
    public MsgViewHolderCourse(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_course;
    }

    @Override
    protected void inflateContentView() {
        ivCover = (ImageView) findViewById(R.id.iv_cover);
        tvDesc= (TextView) findViewById(R.id.tv_desc);
        tvPrice= (TextView) findViewById(R.id.tv_price);
        courseContentView = findViewById(R.id.course_content_view);
    }

    @Override
    protected void bindContentView() {

        CourseAttachment courseAttachment = (CourseAttachment) message.getAttachment();
        JSONObject jsonObject = courseAttachment.getMsg();
        // A missing price is concatenated into "null", so the card would show "¥null".
        String price =""+jsonObject.get("price");
        String courseTitle =jsonObject.getString("courseTitle");
        String cover =jsonObject.getString("cover");

        // Glide loads the cover asynchronously into ivCover.
        Glide.with(context).load(cover).into(ivCover);

        tvDesc.setText(courseTitle);
        tvPrice.setText("¥"+price);

    }

    @Override
    protected void bindHolder(BaseViewHolder holder) {

    }

    @Override
    protected boolean shouldDisplayReceipt() {
        // Course cards never show a read receipt.
        return false;
    }

    @Override
    public boolean onItemLongClick() {
        // Live-room messages skip the popup and report the long press as unhandled.
        if (mIsLvingRoomMessage){
            return false;
        }
        // The size is measured only while the cached height is 0, so a card measured at height 0
        // is measured again on the next long press.
        if (thumbnailHeight == 0){
            thumbnailHeight = courseContentView.getMeasuredHeight();
            thumbnailWidth = courseContentView.getMeasuredWidth();
        }
        // The x offset centers a popup dp62 wide on the card: for example, a width of 600px with
        // dp62 at 186px gives 207. The negative y offset lifts the popup by the card height plus
        // 10px plus dp40, above the anchor.
        int popuWidth =  (thumbnailWidth-(int) context.getResources().getDimension(R.dimen.dp62))/2;
        int popuHeitht = -1*thumbnailHeight - 10 - (int) context.getResources().getDimension(R.dimen.dp40);

        MessagePopuWindow popuWindow = new MessagePopuWindow(context,message);
        popuWindow.showAsDropDown(courseContentView,popuWidth,popuHeitht);
        return true;
    }
}
