/*
 * Renders a pinned-message banner inside a given root view. The constructor looks up one container
 * plus seven sub-layouts, one per message kind, and their labels. updateView parses a JSON
 * description of the pinned message, fills the matching sub-layout and makes it the only visible
 * one through dealView. Each branch also serializes a small bean for a detail screen and installs
 * a click listener that opens that screen, or for coupons opens a get or use dialog. Views are
 * resolved once, so rootView must already hold every looked-up ID before construction; updateView
 * can then be called repeatedly to replace what is shown.
 */
package com.netease.nim.uikit.util;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.activity.MsgAudioDetailActivity;
import com.netease.nim.uikit.business.session.activity.MsgFileDetailActivity;
import com.netease.nim.uikit.business.session.activity.MsgIVideoDetailActivity;
import com.netease.nim.uikit.business.session.activity.MsgImgDetailActivity;
import com.netease.nim.uikit.business.session.activity.MsgTextDetailActivity;
import com.netease.nim.uikit.chatroom.module.bean.ImAudioBean;
import com.netease.nim.uikit.chatroom.module.bean.ImFileBean;
import com.netease.nim.uikit.chatroom.module.bean.ImImageBean;
import com.netease.nim.uikit.chatroom.module.bean.ImTextBean;
import com.netease.nim.uikit.chatroom.module.bean.ImVideoBean;
import com.netease.nim.uikit.common.ui.ImQuanGetDialog;
import com.netease.nim.uikit.common.ui.ImQuanUseDialog;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MvpTeamTopMsgUtil {

    /**
     * Only read by initView during construction; afterwards the cached view fields are used
     * instead.
     */
    private View rootView;
    /**
     * Used for Glide loads and captured by every click listener to start activities or build
     * dialogs, so it stays referenced as long as those listeners are attached.
     */
    private Context context;
    /**
     * Outer container toggled by the isOpened flag; the seven ll* sub-layouts below are switched
     * individually by dealView.
     */
    private View llTopMsg;
    private TextView tvTopTextName;
    private TextView tvTopTextContent;
    private ImageView ivCourseImage;
    private TextView tvCourseName;
    private TextView tvTopCourseContent;
    private View llTopCourseMsg;
    private View llTopFileMsg;
    private TextView tvFileName;
    private ImageView ivFileImage;
    private TextView tvTopFileContent;
    private View llTopVideoMsg;
    private ImageView ivVideoImage;
    private TextView tvVideoName;
    private TextView tvTopVedioContent;
    private View llTopImageMsg;
    private ImageView ivImage;
    private TextView tvImageName;
    private TextView tvTopImageContent;
    private View llTopAudioMsg;
    private TextView tvAudioName;
    private TextView tvTopAudioContent;
    private View llTopTextMsg;
    /**
     * Values of the top-level "type" key that updateView dispatches on; a type matching none of
     * them leaves the sub-layouts as the previous call set them.
     */
    private String TEXT = "text";
    private String CUSTOM = "custom";
    private String FILE = "file";
    private String VIDEO = "video";
    private String IMAGE = "image";
    private String AUDIO = "audio";

    /**
     * Both fields are stored before initView runs because initView reads rootView; any ID absent
     * from rootView leaves its field null.
     */
    public MvpTeamTopMsgUtil(View rootView,Context context){
        this.rootView = rootView;
        this.context = context;
        initView();
    }

    /**
     * Coupon views, filled in initView with the others even though they are declared after the
     * constructor; none has an initializer, so declaration order has no effect.
     */
    private View llTopCouponMsg;
    private TextView tvTopCouponContent;
    private TextView tvCouponName;
    private ImageView ivCouponImage;

    /**
     * Resolves each view once by ID; updateView and dealView rely on these references and never
     * search the tree again.
     */
    private void initView() {
        llTopMsg = rootView.findViewById(R.id.ll_top_msg);

        llTopTextMsg = rootView.findViewById(R.id.ll_top_text_msg);
        llTopCourseMsg = rootView.findViewById(R.id.ll_top_course_msg);
        llTopCouponMsg = rootView.findViewById(R.id.ll_top_coupon_msg);
        llTopFileMsg = rootView.findViewById(R.id.ll_top_file_msg);
        llTopVideoMsg = rootView.findViewById(R.id.ll_top_video_msg);
        llTopImageMsg = rootView.findViewById(R.id.ll_top_image_msg);
        llTopAudioMsg = rootView.findViewById(R.id.ll_top_audio_msg);

        tvTopTextName = rootView.findViewById(R.id.tv_top_text_name);
        tvTopTextContent = rootView.findViewById(R.id.tv_top_text_content);
        ivCourseImage = rootView.findViewById(R.id.iv_course_image);
        ivCouponImage = rootView.findViewById(R.id.iv_coupon_image);
        tvCourseName = rootView.findViewById(R.id.tv_course_name);
        tvCouponName = rootView.findViewById(R.id.tv_coupon_name);
        tvTopCourseContent = rootView.findViewById(R.id.tv_top_course_content);
        tvTopCouponContent = rootView.findViewById(R.id.tv_top_coupon_content);
        tvFileName = rootView.findViewById(R.id.tv_file_name);
        ivFileImage = rootView.findViewById(R.id.iv_file_image);
        tvTopFileContent = rootView.findViewById(R.id.tv_top_file_content);
        ivVideoImage = rootView.findViewById(R.id.iv_video_image);
        tvVideoName = rootView.findViewById(R.id.tv_video_name);
        tvTopVedioContent = rootView.findViewById(R.id.tv_top_vedio_content);
        ivImage = rootView.findViewById(R.id.iv_image);
        tvImageName = rootView.findViewById(R.id.tv_image_name);
        tvTopImageContent = rootView.findViewById(R.id.tv_top_image_content);
        tvAudioName = rootView.findViewById(R.id.tv_audio_name);
        tvTopAudioContent = rootView.findViewById(R.id.tv_top_audio_content);
    }


    /**
     * Synchronized on this instance so two updates cannot interleave their text, listener and
     * visibility changes. Any exception inside is swallowed, so a malformed payload leaves the
     * banner partly updated instead of propagating; for example a "file" object without "w" throws
     * when unboxed and the dealView call after it is skipped.
     */
    public synchronized void updateView(boolean isOpened, String JsonData, IMMessage imMessage){
        try {
            // Visibility is set before any validation, so an open call with empty or unparsable
            // data still shows the container with whatever sub-layout the previous call left
            // visible.
            llTopMsg.setVisibility(isOpened?View.VISIBLE:View.GONE);
            if (!isOpened){
                return;
            }
            if (StringUtil.isEmpty(JsonData)){
                return;
            }
            // fastjson parses the string; invalid JSON throws and is absorbed by the outer catch.
            JSONObject jsonObject = JSON.parseObject(JsonData);
            if (jsonObject == null){
                return;
            }
            // Both may be null; a null type matches no branch because each equals check is called
            // on the constant, not on type.
            String fromNick = jsonObject.getString("fromNick");
            String type = jsonObject.getString("type");
            //自定义消息
            if (CUSTOM.equals(type)) {
                // The custom payload nests its own JSON as a string under "content", so it is
                // parsed a second time.
                JSONObject jsonObjectContent = JSON.parseObject(jsonObject.getString("content"));
                if (jsonObjectContent == null){
                    return;
                }else{
                    // Concatenating with an empty string turns a numeric 601 and a string "601"
                    // into the same key, and a missing msgType into "null", which matches no
                    // branch and leaves the layouts untouched.
                    String s = jsonObjectContent.get("msgType") + "";

                    //优惠券消息
                    if ("601".equals(s)){
                        tvTopCouponContent.setText("[优惠券]");
                        //设置名字和内容
                        String nameShow = (StringUtil.isEmpty(fromNick) ? "" : fromNick) + "老师 置顶了 ";
                        tvCouponName.setText(nameShow);
                        //显示优惠券消息布局
                        dealView(7);
                        //跳转
                        llTopCouponMsg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The room ID comes from the message's local extension map; a null
                                // message or map gives "", and a non-String value throws
                                // ClassCastException, which is also mapped to "".
                                String mLivingRoomId = "";
                                if (imMessage != null) {
                                    try {
                                        mLivingRoomId = imMessage.getLocalExtension() != null ? (String) imMessage.getLocalExtension().get("mLivingRoomId") : "";
                                    }catch (Exception e){
                                        mLivingRoomId = "";
                                    }
                                }
                                // Coupon details are read at tap time from the content object
                                // captured during the update; without a "msg" object the tap does
                                // nothing.
                                JSONObject msg = jsonObjectContent.getJSONObject("msg");
                                if (msg != null){

                                    // Builds the payload both dialogs receive. Keys read with
                                    // get() plus "" become the text "null" when absent, while
                                    // getInteger and getLong keep null.
                                    JSONObject jsonObject = new JSONObject();

                                    jsonObject.put("deductionPercentage",msg.get("deductionPercentage") + "");

                                    jsonObject.put("courseId",msg.get("courseId") + "");

                                    jsonObject.put("couponId",msg.get("couponId") + "");

                                    jsonObject.put("useLimitAmount", msg.getInteger("useLimitAmount"));

                                    //有效开始时间
                                    jsonObject.put("effectiveStartTime", msg.getLong("effectiveStartTime"));

                                    //有效结束时间
                                    jsonObject.put("effectiveEndTime", msg.getLong("effectiveEndTime"));

                                    //课程名称
                                    jsonObject.put("courseTitle",msg.get("courseTitle") + "");

                                    //已领取则显示使用弹窗，否则显示领取弹窗
                                    try {
                                        // The cast unboxes the isMvpCouponGet flag: true opens the
                                        // use dialog, false opens the get dialog, and a missing
                                        // flag makes the unboxing throw, so the catch below also
                                        // opens the get dialog.
                                        if (imMessage != null && imMessage.getLocalExtension() != null && (boolean) imMessage.getLocalExtension().get("isMvpCouponGet")) {
                                            ImQuanUseDialog useDialog = new ImQuanUseDialog(context,jsonObject,mLivingRoomId);
                                            useDialog.show();
                                        }else{
                                            ImQuanGetDialog getDialog = new ImQuanGetDialog(context, jsonObject, mLivingRoomId, imMessage);
                                            getDialog.show();
                                        }
                                    }catch (Exception e){
                                        // Fallback for a null or non-Boolean flag, giving the same
                                        // get dialog as the false case.
                                        ImQuanGetDialog getDialog = new ImQuanGetDialog(context, jsonObject, mLivingRoomId, imMessage);
                                        getDialog.show();

                                    }
                                }
                            }
                        });

                    }
                    //课程消息
                    else if ("603".equals(s)){
                        // Course fields are read eagerly; a missing "msg" object throws here and
                        // the outer catch leaves the previously shown layout in place.
                        JSONObject msg = jsonObjectContent.getJSONObject("msg");
                        String courseTitle = msg.getString("courseTitle");
                        String cover = msg.getString("cover");
                        // get() plus "" makes courseId a string whatever its JSON type, matching
                        // the String extra passed on tap.
                        String courseId = msg.get("courseId")+"";

                        //加载课程封面
                        Glide.with(context).load(cover).into(ivCourseImage);
                        //设置名字和内容
                        String nameShow = (StringUtil.isEmpty(fromNick) ? "" : fromNick) + "老师 置顶了 ";
                        tvCourseName.setText(nameShow);
                        tvTopCourseContent.setText("[课程] " + courseTitle);
                        //显示课程消息布局
                        dealView(2);
                        //跳转
                        llTopCourseMsg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent launchIntent = new Intent();
                                // The target activity is named by package and class strings rather
                                // than a class reference, so a rename there is not checked at
                                // compile time and startActivity would throw
                                // ActivityNotFoundException inside the listener.
                                launchIntent.setClassName("com.sgkt.phone", "com.sgkt.phone.ui.activity.CourseInfoActivity");
                                launchIntent.putExtra("course_id",courseId);
                                context.startActivity(launchIntent);
                            }
                        });
                    }
                    //富文本消息
                    else if ("501".equals(s)){
                        // Re-parses the same "content" string already held in jsonObjectContent
                        // and takes its "html" field for display.
                        JSONObject messageContent =JSON.parseObject(jsonObject.getString("content"));
                        if (messageContent == null){
                            return;
                        }else{
                            //消息内容
                            String content = messageContent.getString("html");

                            //设置名字和内容
                            String nameShow = (StringUtil.isEmpty(fromNick) ? "" : fromNick) + "老师 置顶了 ";
                            tvTopTextName.setText(nameShow);
                            // Html.fromHtml renders the markup in the banner, while the raw HTML
                            // string goes into the bean for the detail screen.
                            tvTopTextContent.setText(Html.fromHtml(content));

                            //保存详情页面数据
                            ImTextBean imTextBean = new ImTextBean();
                            imTextBean.setContent(content);
                            // Rich text reuses the plain-text layout (code 1) and the same detail
                            // activity; only the banner rendering differs.
                            String finalJsonTextData = JSON.toJSONString(imTextBean);

                            //显示富文本消息布局
                            dealView(1);
                            //跳转
                            llTopTextMsg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MsgTextDetailActivity.startActivity(context,finalJsonTextData,0L);
                                }
                            });
                        }
                    }
                }
            }
            //视频消息
            else if (VIDEO.equals(type)){
                tvTopVedioContent.setText("[视频]");
                //设置名字和内容
                String nameShow = (StringUtil.isEmpty(fromNick) ? "" : fromNick) + "老师 置顶了 ";
                tvVideoName.setText(nameShow);

                // Starts empty so that, without a "file" object, the banner still switches to the
                // video layout and a tap opens the detail screen with ""; the thumbnail view keeps
                // whatever image it last had.
                String finalJsonVideoData = "";
                JSONObject file = jsonObject.getJSONObject("file");
                if (file != null){
                    Long size = file.getLong("size");
                    String url = file.getString("url");
                    // Unboxing to int means an absent w or h throws, ending the update before
                    // dealView runs.
                    int w = file.getInteger("w");
                    int h = file.getInteger("h");
                    Long dur = file.getLong("dur");
                    // Thumbnail URL is the video URL with "&vframe" appended; the same string is
                    // loaded now and stored in the bean as thumbUrl.
                    String thumbUrl = url + "&vframe";

                    Glide.with(context).load(thumbUrl).into(ivVideoImage);

                    //保存详情页面数据
                    ImVideoBean imVideoBean = new ImVideoBean();
                    imVideoBean.setSize(size);
                    imVideoBean.setUrl(url);
                    imVideoBean.setHeight(h);
                    imVideoBean.setWidth(w);
                    imVideoBean.setDuration(dur);
                    imVideoBean.setThumbUrl(thumbUrl);
                    finalJsonVideoData = JSON.toJSONString(imVideoBean);

                }
                //显示视频消息布局
                dealView(4);
                //跳转
                String finalJsonVideoData1 = finalJsonVideoData;
                // finalJsonVideoData is reassigned above, so it is copied into an effectively
                // final local that the anonymous listener can capture; the image, audio and file
                // branches do the same.
                llTopVideoMsg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MsgIVideoDetailActivity.startActivity(context,finalJsonVideoData1,0L);
                    }
                });

            }
            //图片消息
            else if (IMAGE.equals(type)){
                tvTopImageContent.setText("[图片]");
                //设置名字和内容
                String nameShow = (StringUtil.isEmpty(fromNick) ? "" : fromNick) + "老师 置顶了 ";
                tvImageName.setText(nameShow);

                // Same empty default as video: a missing file object still shows the image layout
                // with the old picture and a label.
                String finalJsonImageData = "";
                JSONObject file = jsonObject.getJSONObject("file");
                if (file != null){
                    Long size = file.getLong("size");
                    String url = file.getString("url");
                    // Width and height only go into the bean; the banner loads the full image URL
                    // directly.
                    int w = file.getInteger("w");
                    int h = file.getInteger("h");
                    Glide.with(context).load(url).into(ivImage);

                    //保存详情页面数据
                    ImImageBean imImageBean = new ImImageBean();
                    imImageBean.setSize(size);
                    imImageBean.setUrl(url);
                    imImageBean.setHeight(h);
                    imImageBean.setWidth(w);
                    finalJsonImageData = JSON.toJSONString(imImageBean);
                }
                //显示图片消息布局
                dealView(5);
                //跳转
                String finalJsonImageData1 = finalJsonImageData;
                llTopImageMsg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MsgImgDetailActivity.startActivity(context,finalJsonImageData1,0L);
                    }
                });
            }
            //音频消息
            else if (AUDIO.equals(type)){
                String finalJsonAudioData = "";
                // Audio sets the name label unconditionally, but the duration text is only set
                // when "file" exists, so otherwise the previous text stays.
                tvAudioName.setText((StringUtil.isEmpty(fromNick) ? "" : fromNick) + "老师 置顶了 ");
                JSONObject file = jsonObject.getJSONObject("file");
                if (file != null){
                    Long size = file.getLong("size");
                    String url = file.getString("url");
                    Long dur = file.getLong("dur");
                    // The label shows this converted value followed by a double-quote mark, while
                    // the bean keeps the raw dur.
                    long duration = TimeUtil.getSecondsByMilliseconds(dur);
                    //设置展示时间
                    tvTopAudioContent.setText(duration + "\"");

                    //保存详情页面数据
                    ImAudioBean imAudioBean = new ImAudioBean();
                    imAudioBean.setSize(size);
                    imAudioBean.setUrl(url);
                    imAudioBean.setDuration(dur);
                    finalJsonAudioData = JSON.toJSONString(imAudioBean);
                }
                //显示音频消息布局
                dealView(6);
                //跳转
                String finalJsonAudioData1 = finalJsonAudioData;
                llTopAudioMsg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MsgAudioDetailActivity.startActivity(context,finalJsonAudioData1,0L);
                    }
                });
            }
            //文件消息
            else if (FILE.equals(type)){
                String finalJsonFileData = "";
                tvFileName.setText((StringUtil.isEmpty(fromNick) ? "" : fromNick) + "老师 置顶了 ");

                JSONObject file = jsonObject.getJSONObject("file");
                if (file != null){
                    Long size = file.getLong("size");
                    String url = file.getString("url");
                    String name = file.getString("name");
                    String ext = file.getString("ext");
                    tvTopFileContent.setText(name);
                    // The icon resource is chosen from the display name via FileIcons.smallIcon;
                    // ext is stored in the bean but not used for the icon.
                    ivFileImage.setImageResource(FileIcons.smallIcon(name));

                    //保存一份详情页面的数据
                    ImFileBean imFileBean = new ImFileBean();
                    imFileBean.setSize(size);
                    imFileBean.setUrl(url);
                    imFileBean.setDisplayName(name);
                    imFileBean.setExtension(ext);
                    finalJsonFileData = JSON.toJSONString(imFileBean);
                }
                //显示文件消息布局
                dealView(3);

                //跳转
                String finalJsonFileData1 = finalJsonFileData;
                llTopFileMsg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the other detail screens, the file screen is started with only
                        // the context and the JSON.
                        MsgFileDetailActivity.startActivity(context,finalJsonFileData1);
                    }
                });


            }
            //文本消息
            else if (TEXT.equals(type)){

                //消息内容
                String content = jsonObject.getString("text");
                //设置名字和内容
                String nameShow = (StringUtil.isEmpty(fromNick) ? "" : fromNick) + "老师 置顶了 ";
                tvTopTextName.setText(nameShow);
                tvTopTextContent.setText(content);

                //保存详情页面数据
                ImTextBean imTextBean = new ImTextBean();
                imTextBean.setContent(content);
                String finalJsonTextData = JSON.toJSONString(imTextBean);
                //显示文本消息布局
                dealView(1);
                //跳转
                llTopTextMsg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MsgTextDetailActivity.startActivity(context,finalJsonTextData,0L);
                    }
                });
                return;
            }
        }catch (Exception e){
        }
    }

    /**
     * Shows exactly the sub-layout whose code matches i and hides the other six: 1 text and rich
     * text, 2 course, 3 file, 4 video, 5 image, 6 audio, 7 coupon. Any other value hides all
     * seven, though updateView only passes 1 to 7.
     */
    private void dealView(int i) {
        llTopTextMsg.setVisibility(i == 1 ? View.VISIBLE : View.GONE);
        llTopCourseMsg.setVisibility(i == 2 ? View.VISIBLE : View.GONE);
        llTopFileMsg.setVisibility(i == 3 ? View.VISIBLE : View.GONE);
        llTopVideoMsg.setVisibility(i == 4 ? View.VISIBLE : View.GONE);
        llTopImageMsg.setVisibility(i == 5 ? View.VISIBLE : View.GONE);
        llTopAudioMsg.setVisibility(i == 6 ? View.VISIBLE : View.GONE);
        llTopCouponMsg.setVisibility(i == 7 ? View.VISIBLE : View.GONE);
    }

}
