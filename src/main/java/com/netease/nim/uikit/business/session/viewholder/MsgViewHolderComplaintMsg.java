/*
 * Shows a complaint card built from the fields of a ComplaintMsgAttachment, with a link text that
 * opens the attachment's page through the /h5/web route. Views are looked up on every bind rather
 * than in inflateContentView, which is left empty. The left and right background hooks are
 * overridden to return 0.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.util.LiveRoute.LiveRouteApi;

import java.util.HashMap;
import java.util.Map;

public class MsgViewHolderComplaintMsg extends MsgViewHolderBase {

    protected TextView bodyTextView;


    public MsgViewHolderComplaintMsg(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_complaint;
    }


    @Override
    public void inflateContentView() {

    }

    @Override
    public void bindContentView() {
        TextView tvShow = (TextView) findViewById(R.id.tv_schedule);
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        TextView tv_type = (TextView) findViewById(R.id.tv_type);
        TextView tvName = (TextView) findViewById(R.id.tv_name);
        TextView tvClick = (TextView) findViewById(R.id.tv_click);

        //获取消息
        ComplaintMsgAttachment attachment = (ComplaintMsgAttachment) message.getAttachment();
        // With no attachment, binding stops before any text or click listener is set.
        if(attachment ==null){
            return;
        }
        // Each field is written only when non-empty, so an empty field leaves whatever text the
        // view already holds.
        if(!TextUtils.isEmpty(attachment.getTitle())){
            tv_title.setText(attachment.getTitle());
        }
        if(!TextUtils.isEmpty(attachment.getSchedule())){
            tvShow.setText(attachment.getSchedule());
        }
        if(!TextUtils.isEmpty(attachment.getContent())){
            tvContent.setText(attachment.getContent());
        }
        if(!TextUtils.isEmpty(attachment.getType())){
            tv_type.setText(attachment.getType());
        }
        if(!TextUtils.isEmpty(attachment.getOrgName())){
            tvName.setText(attachment.getOrgName());
        }

        tvClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is read from the attachment when the click happens and passed to the
                // /h5/web route under the key URL.
                Map<String, Object> param = new HashMap<>();
                param.put("URL", attachment.getMsgUrl());
                LiveRouteApi liveRouteApi = new LiveRouteApi(context);
                liveRouteApi.toActivity("/h5/web", param);

            }
        });
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }

    @Override
    public void onItemClick() {

    }
}
