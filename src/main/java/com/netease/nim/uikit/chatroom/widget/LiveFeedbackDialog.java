/*
 * Shows a feedback and report dialog with two tabs: problem feedback (0) and room report (1). A
 * third mode (2) shows only a user-report page. The user picks a type from server-loaded lists,
 * writes a description, gives a phone number and may attach up to five images. The host activity
 * must pass picker results to onActivityResult, which filters the images and updates the preview
 * list. Submitting first uploads any images through FileManagerPresenter; onUploadSuccess turns
 * the returned paths into URLs and calls startSubmit, which sends one of three FeedbackPresenter
 * requests. getSubmintSuccess then closes the dialog.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.UploadImage;
import com.netease.nim.uikit.business.session.module.ReportTypeBean;
import com.netease.nim.uikit.chatroom.LiveUserInfoHelper;
import com.netease.nim.uikit.chatroom.activity.ShowImageActivity;
import com.netease.nim.uikit.chatroom.adapter.GridFeedbackAdapter;
import com.netease.nim.uikit.chatroom.adapter.LiveReportAdapter;
import com.netease.nim.uikit.chatroom.adapter.ShowFeedbackImageAdapter;
import com.netease.nim.uikit.chatroom.module.LiveRoomInfo;
import com.netease.nim.uikit.chatroom.module.domain.LiveFeedbackType;
import com.netease.nim.uikit.chatroom.play.api.ApiBase;
import com.netease.nim.uikit.chatroom.play.api.Constant;
import com.netease.nim.uikit.chatroom.play.presenter.FeedbackPresenter;
import com.netease.nim.uikit.chatroom.play.presenter.FileManagerPresenter;
import com.netease.nim.uikit.chatroom.play.view.FeedbackTypeView;
import com.netease.nim.uikit.chatroom.play.view.FileManagerView;
import com.netease.nim.uikit.util.DensityUtil;
import com.netease.nim.uikit.util.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for both presenters: FeedbackPresenter reports back through getSuccess and
 * getSubmintSuccess, and FileManagerPresenter through onUploadSuccess. The view fields below are
 * filled by initView, so they stay null until onCreate has run.
 */
public class LiveFeedbackDialog extends Dialog implements FeedbackTypeView, FileManagerView {
    NoScrollRecyclerView rvReport;
    RelativeLayout pagerTwo;
    LinearLayout pagerOne;
    MagicIndicator tabLayout;
    EditText etFeedbackText;
    TextView tvTextCount;
    TextView tvTextTip;
    TextView tvTitle;
    EditText tvFeedbackPhone;
    TextView tvFeedbackUpload;
    MaxInitGridView item_gv;
    RecyclerView rvShowImage;

    /**
     * Request code for the image picker, started from onClickView; onActivityResult checks it to
     * tell picker results apart.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    private ShowFeedbackImageAdapter mShowImageAdapter;
    //    意见反馈选择的图片
    ArrayList<ImageItem> images = new ArrayList<>(16);
    private LiveRoomInfo liveRoomInfo;
    private String roomId;
    private String accusationUid, mGoodsId, classId;

    /**
     * -1 means no problem type chosen; getSuccess's grid click sets it, and onClickView blocks
     * submission on tab 0 while it is -1.
     */
    private int mSelectType = -1;
    /**
     * -1 means no report reason chosen; the report list's item click sets it, and tabs 1 and 2
     * require it before submitting.
     */
    private int mSelectReportType = -1;
    private FeedbackPresenter mFeedbackPresenter;
    private FileManagerPresenter mFileManagerPresenter;
    /**
     * Paths collected when submit is tapped; onUploadSuccess compares its size with the returned
     * URL count.
     */
    private List<String> files;
    private String liveRoomToken;
    private AppCompatActivity activity;

    /**
     * 0 is feedback, 1 is room report, 2 is user report. It decides which page is shown, which
     * reason list is fetched, which fields are checked and which request is sent.
     */
    private int selectIndex;

    /**
     * Chooses the full-height layout docked to the right, or the full-width layout docked to the
     * bottom.
     */
    private boolean isfull;

    /**
     * Takes tokens and ids from liveRoomInfo. accusationUid is only sent when the dialog is in
     * mode 2.
     */
    public LiveFeedbackDialog(AppCompatActivity context, int selectTabIndex, boolean isfull, LiveRoomInfo liveRoomInfo, String accusationUid) {
        super(context);
        activity = context;
        this.isfull = isfull;
        this.selectIndex = selectTabIndex;
        this.liveRoomToken = liveRoomInfo.getLiveRoomToken();
        this.roomId = liveRoomInfo.getRoomid();
        this.mGoodsId = liveRoomInfo.getGoodsId();
        this.classId = liveRoomInfo.getClassId();
        this.accusationUid = accusationUid;
        this.liveRoomInfo = liveRoomInfo;
    }

    /**
     * Receives the token and ids as separate strings instead of reading them from a LiveRoomInfo.
     */
    public LiveFeedbackDialog(AppCompatActivity context, int selectTabIndex, boolean isfull, String liveRoomToken, String roomId, String mGoodsId, String classId) {
        super(context);
        activity = context;
        this.isfull = isfull;
        this.selectIndex = selectTabIndex;
        this.liveRoomToken = liveRoomToken;
        this.roomId = roomId;
        this.mGoodsId = mGoodsId;
        this.classId = classId;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isfull) {
            setContentView(R.layout.layout_live_feedback_dialog_full);
            Display d = getWindow().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
            WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
            p.height = d.getHeight();   //高度设置为屏幕高度
            getWindow().setAttributes(p);     //设置生效
        } else {
            setContentView(R.layout.layout_live_feedback_dialog);
            Display d = getWindow().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
            WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
            p.width = d.getWidth();   //宽度设置为屏幕宽度
            getWindow().setAttributes(p);     //设置生效
        }

        // No dim behind the dialog and a transparent window background, so only the layout's own
        // background is drawn.
        getWindow().setDimAmount(0.0f);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        getWindow().setGravity(isfull ? Gravity.RIGHT : Gravity.BOTTOM);

        initView();

        rvShowImage.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        mShowImageAdapter = new ShowFeedbackImageAdapter(images);
        rvShowImage.setAdapter(mShowImageAdapter);

        // The list must exist before getReportTypes runs, because its callback clears and replaces
        // it. The click handler reads the field at click time, so it always works on the latest
        // list.
        mTempList = new ArrayList<>();
        mLiveReportAdapter = new LiveReportAdapter(activity, mTempList);
        // Single choice: only the tapped row is marked checked, and its type becomes
        // mSelectReportType. Every other row is unchecked.
        mLiveReportAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < mTempList.size(); i++) {
                if (i == position) {
                    mTempList.get(i).itemChecked = true;
                    mSelectReportType = mTempList.get(i).type;
                } else {
                    mTempList.get(i).itemChecked = false;
                }
            }
            mLiveReportAdapter.setNewData(mTempList);
            mLiveReportAdapter.notifyDataSetChanged();
        });
        rvReport.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvReport.setAdapter(mLiveReportAdapter);

        etFeedbackText.setFocusable(true);
        etFeedbackText.setFocusableInTouchMode(true);

        tvFeedbackPhone.setFocusable(true);
        tvFeedbackPhone.setFocusableInTouchMode(true);

        mFileManagerPresenter = new FileManagerPresenter(activity);
        mFileManagerPresenter.attachView(this);
        mFileManagerPresenter.setmDirPrefix("liveProblemImage");

        mFeedbackPresenter = new FeedbackPresenter(activity, liveRoomInfo.getClassroomToken());
        mFeedbackPresenter.attachView(this);

        // The answer arrives asynchronously in getSuccess, which fills the problem-type grid.
        mFeedbackPresenter.problemTypes(liveRoomInfo.getClassroomToken());

        // Reads selectIndex while it still holds the constructor value, so mode 2 loads
        // user-report reasons and modes 0 and 1 load room-report reasons.
        getReportTypes();

        initMagicIndicator();
        // Must run after initView and initMagicIndicator, since it touches the pages and the
        // indicator.
        selectTab(selectIndex);

        uploadImage = new UploadImage();

        // Pre-fills the phone field when the user's phone is known, so the phone check in
        // onClickView passes without typing.
        if (!TextUtils.isEmpty(LiveUserInfoHelper.INSTANCE.getUserPhone())) {
            tvFeedbackPhone.setText(LiveUserInfoHelper.INSTANCE.getUserPhone());
        }

        mShowImageAdapter.addChildClickViewIds(R.id.iv_select_close);
        mShowImageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                // The size check skips a position that no longer exists in images, for example
                // after the list was replaced.
                if (view.getId() == R.id.iv_select_close) {
                    if (images.size() <= i) {
                        return;
                    }
                    images.remove(i);
                    mShowImageAdapter.setNewData(images);
                    mShowImageAdapter.notifyDataSetChanged();
                }
            }
        });


        // Tapping a thumbnail opens the image at its local path in full view.
        mShowImageAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShowImageActivity.start(activity, images.get(position).path);
        });

        etFeedbackText.addTextChangedListener(new AfterTextChanged() {
            @Override
            public void TextChanged(Editable s) {
                int length = s.length();
                // Shows the current length against 100, for example 37 characters gives "37/100".
                tvTextCount.setText(length + "/100");
            }
        });
    }

    private void initView() {
        etFeedbackText = findViewById(R.id.et_feedback_text);
        tvTextCount = findViewById(R.id.tv_text_count);
        tvFeedbackPhone = findViewById(R.id.tv_feedback_phone);
        tvFeedbackUpload = findViewById(R.id.tv_feedback_upload);
        tvTextTip = findViewById(R.id.tv_text_tip);
        tvTitle = findViewById(R.id.tv_title);
        rvShowImage = findViewById(R.id.rv_show_image);
        item_gv = findViewById(R.id.item_gv);
        tabLayout = findViewById(R.id.tab_layout);
        rvReport = findViewById(R.id.rv_report);
        pagerOne = findViewById(R.id.ll_pager_one);
        pagerTwo = findViewById(R.id.ll_pager_two);
        ImageView iv_select_img = findViewById(R.id.iv_select_img);
        TextView tv_feedback_upload = findViewById(R.id.tv_feedback_upload);

        // Both clicks go through onClickView, which branches on the view id.
        iv_select_img.setOnClickListener(v -> onClickView(v));
        tv_feedback_upload.setOnClickListener(v -> onClickView(v));

    }

    /**
     * Builds a two-title indicator with no ViewPager behind it. selectTab drives it by hand.
     */
    private void initMagicIndicator() {

        final List<String> mTitleStrs = new ArrayList<>(2);
        mTitleStrs.add("问题反馈");
        mTitleStrs.add("投诉举报");

        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleStrs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mTitleStrs.get(index));

                // The 18dp padding in pixels; the first title gets 1.5 times as much on its left.
                // At 36 px the left padding becomes 54 px.
                int padding = DensityUtil.dip2px(context, 18);
                int leftPadding = padding;
                if (index == 0) {
                    leftPadding = (int) (padding * 1.5);
                }
                simplePagerTitleView.setPadding(leftPadding, 0, padding, 0);
                simplePagerTitleView.setNormalColor(Color.parseColor("#A1A1A3"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#ffffff"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title only switches the page here; in mode 2 selectTab ignores
                        // the tap.
                        selectTab(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY gives a fixed 15dp by 2dp underline whatever the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(DensityUtil.dip2px(context, 2));
                indicator.setLineWidth(DensityUtil.dip2px(context, 15));
                indicator.setColors(Color.parseColor("#FFFFFF"));
                return indicator;
            }
        });
        tabLayout.setNavigator(commonNavigator);

    }

    public void selectTab(int index) {
        // Mode 2 hides the tabs and shows only the report page under a plain title. It returns
        // before selectIndex is reassigned, so the dialog stays in mode 2.
        if (selectIndex == 2) {
            tvTitle.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.GONE);
            pagerOne.setVisibility(View.GONE);
            pagerTwo.setVisibility(View.VISIBLE);
            tvTextTip.setText("详细描述");
            return;
        }

        selectIndex = index;
        pagerOne.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        pagerTwo.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        tvTextTip.setText(index == 0 ? "详细意见" : "详细描述");
        // With no pager attached, these two calls move the indicator and highlight the chosen
        // title directly.
        tabLayout.onPageSelected(index);
        tabLayout.onPageScrolled(index, 0, 0);
    }

    /**
     * The host activity must forward its results here. It returns false when no images remain
     * after reading the result, and true once the preview list is refreshed. The select request
     * reads EXTRA_RESULT_ITEMS for result codes 1004, 1006 and 1007, and the preview request reads
     * EXTRA_IMAGE_ITEMS for 1005. Any other code keeps the current images.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == 1004 || resultCode == 1006) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            }
        } else if (resultCode == 1005) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
            }
        } else if (resultCode == 1007) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            }
        }

        if (images == null || images.size() == 0) {
            return false;
        }

        // filter removes unsupported entries from the list in place and returns true when nothing
        // is left. In that case the adapter is given the empty list.
        if (filter(images)) {
            mShowImageAdapter.setNewData(images);
            mShowImageAdapter.notifyDataSetChanged();
            return true;
        }

        // Oversized images are dropped the same way. If none remain, the adapter is given the
        // empty list and the method stops.
        if (tipImageSize()) {
            mShowImageAdapter.setNewData(images);
            mShowImageAdapter.notifyDataSetChanged();
            return true;
        }

        // Normal path: the filtered list is shown.
        mShowImageAdapter.setNewData(images);
        mShowImageAdapter.notifyDataSetChanged();

        return true;
    }

    /**
     * Removes every image over 20*1024*1024 = 20,971,520 bytes and shows a single toast if any
     * were dropped. Returns true when nothing is left.
     */
    private boolean tipImageSize() {
        int count = 0;
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).size > 20 * 1024 * 1024) {
                count++;

                // Stepping i back rechecks the index the next item has shifted into. With sizes 25
                // MB, 30 MB and 1 MB, both large images are removed, only the 1 MB one stays, and
                // count ends at 2.
                images.remove(i);
                i--;
            }
        }
        if (count > 0) {
            ToastUtils.showShort("请上传20M以内的图片");
        }
        return images.size() == 0;
    }

    private boolean filter(ArrayList<ImageItem> images) {
        /*
         * 过滤不支持的图片格式
         * */
        List<ImageItem> unsupportedItems = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            // Lower-casing lets "a.PNG" pass the suffix test, while "a.webp" is collected as
            // unsupported.
            String path = images.get(i).path.toLowerCase();
            if (path.endsWith("jpg") || path.endsWith("jpeg") || path.endsWith("png") || path.endsWith("gif")) {
                //normal
            } else {
                //not supported
                unsupportedItems.add(images.get(i));
            }
        }
        if (unsupportedItems.size() > 0) {  //过滤掉所有不支持格式的图片
            ToastUtils.showShort("图片目前只支持jpg/jpeg/png/gif格式");
            // Removal happens after the loop, so the list is not changed while it is being
            // indexed.
            images.removeAll(unsupportedItems);
        }
        return images.size() == 0;
    }

    private LiveReportAdapter mLiveReportAdapter;
    private List<ReportTypeBean.Data> mTempList;

    private UploadImage uploadImage;

    public void onClickView(View view) {
        if (view.getId() == R.id.tv_feedback_upload) {
            // Checks run in a fixed order: a type or reason for the current mode, then a non-empty
            // phone. The description text is not required.
            if (selectIndex == 0 && mSelectType == -1) {
                ToastUtils.showShort("请选择问题类型!");
                return;
            }

            if ((selectIndex == 1 || selectIndex == 2) && mSelectReportType == -1) {
                ToastUtils.showShort("请选择原因!");
                return;
            }

            String phone = tvFeedbackPhone.getText().toString();

            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("请填写手机号!");
                return;
            }

            // A fresh list each tap; images without a path are left out.
            files = new ArrayList<>(16);
            for (ImageItem item : images) {
                if (!TextUtils.isEmpty(item.path)) {
                    files.add(item.path);
                }
            }

            if (files.size() > 0) {
                // With images, submission continues asynchronously in onUploadSuccess. Without
                // them, the request is sent right away with an empty URL list.
                mFileManagerPresenter.homeWorkUploadFiles(files);
            } else {
                startSubmit(phone, new ArrayList<>(16));
            }


        } else if (view.getId() == R.id.iv_select_img) {
            // The picker is capped at five images, with no cropping. The current selection is
            // passed in so it starts pre-checked. Its result goes to the activity, not to this
            // dialog.
            ImagePicker.getInstance().setSelectLimit(5);
            ImagePicker.getInstance().setCrop(false);
            Intent intent1 = new Intent(activity, ImageGridActivity.class);
            intent1.putExtra(ImageGridActivity.EXTRAS_IMAGES, images);
            activity.startActivityForResult(intent1, REQUEST_CODE_SELECT);
        }
    }

    //提交 问题反馈 投诉举报
    public void startSubmit(String phone, List<String> list) {
        // Mode 0 sends mSelectType. Modes 1 and 2 send mSelectReportType plus goods and class ids,
        // and mode 2 also sends accusationUid. Any other index sends nothing.
        if (selectIndex == 0) {
            mFeedbackPresenter.problemSubmit(liveRoomInfo.getClassroomToken(), list, phone, etFeedbackText.getText().toString(), mSelectType, roomId);
        } else if (selectIndex == 1) {
            mFeedbackPresenter.problemReportSubmit(liveRoomInfo.getClassroomToken(), list, phone, etFeedbackText.getText().toString(), mSelectReportType, roomId, mGoodsId, classId);
        } else if (selectIndex == 2) {
            mFeedbackPresenter.problemUserReportSubmit(liveRoomInfo.getClassroomToken(), list, phone, etFeedbackText.getText().toString(), mSelectReportType, roomId, mGoodsId, classId, accusationUid);
        }
    }

    @Override
    public void onUploadSuccess(List<String> fileUrls) {
        // A count mismatch only shows a toast; submission still goes ahead with whatever URLs came
        // back.
        if (fileUrls.size() != files.size()) {
            ToastUtils.showShort("数据处理错误 size 不一致");
        }
        List<String> urls = new ArrayList<>(16);
        for (String filePath : fileUrls) {
            // Each uploaded path is turned into a full image URL before submitting. The phone is
            // read again from the field at this point.
            urls.add(Utils.getImgUrl(filePath));
        }
        startSubmit(tvFeedbackPhone.getText().toString(), urls);
    }

    @Override
    public void onDownloadSuccess(String filePath) {

    }

    @Override
    public void getUploadTokenFail(String msg) {

    }

    @Override
    public void getSuccess(List<LiveFeedbackType> list) {
        // Each grid click stores the tapped type in mSelectType, so the last tap wins.
        GridFeedbackAdapter priceAdapter = new GridFeedbackAdapter(activity, list);
        priceAdapter.setClickListener(type -> mSelectType = type);
        item_gv.setAdapter(priceAdapter);

    }

    @Override
    public void getSubmintSuccess() {

        // The dialog closes only after the server accepts the submission. The failure callbacks
        // below leave it open with all input kept.
        dismiss();
    }

    @Override
    public void getFail(String code, String msg) {

    }

    @Override
    public void netError(boolean state, String error) {

    }

    @Override
    public void systemError(boolean state, String error) {

    }

    private void getReportTypes() {
        Map<String, String> map = new HashMap<>(16);
        map.put("classroomToken", liveRoomInfo.getClassroomToken());

        String url;
        // The endpoint is chosen from selectIndex at load time: user-report reasons for mode 2,
        // room-report reasons otherwise.
        if (selectIndex == 2) {
            url = Constant.imReportUserTypes;
        } else {
            url = Constant.imReportRoomTypes;
        }

        // GET with the classroom token as a query parameter and 30-second connect, write and read
        // timeouts.
        OkHttpUtils.get()
                .url(url)
                .headers(ApiBase.getNormalHeader("student-classroom"))
                .params(map)
                .build().
                connTimeOut(30000)
                .writeTimeOut(30000)
                .readTimeOut(30000)
                .execute(new StringCallback() {


                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String s, int id) {
                        try {
                            JSONObject obj = new JSONObject(s);
                            String code = obj.optString("code");
                            // Only code "0" is accepted. Its "data" array is parsed into report
                            // rows, and any other code or JSON error leaves the list as it was.
                            if ("0".equals(code)) {
                                List<ReportTypeBean.Data> list = JSONArray.parseArray(obj.optString("data"), ReportTypeBean.Data.class);
                                if (list != null) {
                                    mTempList.clear();
                                    // Clears the old list the adapter still holds, then points the
                                    // field and the adapter at the parsed list.
                                    mTempList = list;
                                    mLiveReportAdapter.setNewData(mTempList);
                                    mLiveReportAdapter.notifyDataSetChanged();
                                }
                            }
                        } catch (JSONException e) {
                        }
                    }
                });
    }
}
