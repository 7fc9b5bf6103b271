/*
 * Shows a centred complaint-change notice parsed from the JSON string in the custom attachment's
 * content. The notice has a complaint number, a reason rendered as coloured HTML, and a grid of
 * image addresses. All parsing and view setup run inside one try block, so an exception silently
 * stops whatever setup remains.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.adapter.ImagesAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MsgViewHolderComplaintChange extends MsgViewHolderBase {

    private TextView tvCode;
    private TextView tvReason;
    private RecyclerView rvIconRecyclerView;
    public MsgViewHolderComplaintChange(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_complaint_change;
    }

    @Override
    protected void inflateContentView() {
        tvCode = (TextView) findViewById(R.id.tv_code);
        tvReason = (TextView) findViewById(R.id.tv_reason);
        rvIconRecyclerView = (RecyclerView) findViewById(R.id.rv_icon_list);
    }

    @Override
    protected void bindContentView() {
        //获取消息
        ComplaintChangeAttachment attachment = (ComplaintChangeAttachment)message.getAttachment();
        String content = attachment.getContent();
        if(!TextUtils.isEmpty(content)){
            try{
                JSONObject jsonObject = new JSONObject(content);
                // optString returns an empty string for missing keys and optJSONArray returns
                // null, so absent fields give an empty code, an empty reason and an empty image
                // list rather than errors.
                String complaintNO = jsonObject.optString("complaintNO");
                String complaintReason = jsonObject.optString("complaintReason");
                JSONArray complaintImages = jsonObject.optJSONArray("complaintImages");

                tvCode.setText(TextUtils.isEmpty(complaintNO) ? "": complaintNO);
                // The reason goes inside the second font tag. With reason X, the view shows the
                // label in the first colour followed by X in the second, and an empty reason
                // leaves only the label.
                String demo = "<font color=\"#A1A1A3\">申请原因：</font><font color=\"#303943\">"+(TextUtils.isEmpty(complaintReason) ? "": complaintReason)+"</font>";
                tvReason.setText(Html.fromHtml(demo));
                List<String> imgList = new ArrayList<>();
                if(complaintImages != null ){
                   try{
                       // Each entry is read with get and cast to String, and the list keeps the
                       // array's order.
                       if(complaintImages.length()>0){
                           for(int i= 0 ;i<complaintImages.length();i++){
                               String image = (String) complaintImages.get(i);
                               imgList.add(image);
                           }
                       }
                   } catch (JSONException e) {
                   }
                }

                // A new five-column grid manager and adapter are created on every bind; with an
                // empty list the grid shows no cells.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
                rvIconRecyclerView.setLayoutManager(gridLayoutManager);
                ImagesAdapter imagesAdapter = new ImagesAdapter(imgList);
                rvIconRecyclerView.setAdapter(imagesAdapter);

            }catch (Exception e){

            }
        }
    }

    private void layoutDirection() {
        ImageView ivLeft = (ImageView) findViewById(R.id.iv_left);
        ImageView ivRight = (ImageView) findViewById(R.id.iv_right);

        ivLeft.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
    }



    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    /**
     * 消息展示文本
     */
    protected String getDisplayText() {
        return message.getContent();
    }



}
