/*
 * Uploads a batch of local files to Aliyun OSS one at a time using signed form posts, and
 * downloads a remote file into the app's external cache directory. homeWorkUploadFiles resets the
 * batch state and starts with the file at index 0. After each success the object key is recorded,
 * curUploadIndex advances, and homeWorkInnerUploadFile calls itself for the next path, so files
 * are sent strictly in order. Paths that are already remote are recorded without uploading, and
 * the OSS policy token is fetched from the server and cached until shortly before it expires.
 * canUpload stays false while a file is in flight, so a second batch started during that time is
 * ignored.
 */
package com.netease.nim.uikit.chatroom.play.presenter;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.chatroom.LiveUserInfoHelper;
import com.netease.nim.uikit.chatroom.UIUtils;
import com.netease.nim.uikit.chatroom.module.bean.AccountUserNew;
import com.netease.nim.uikit.chatroom.module.bean.OssTokenInnerBean;
import com.netease.nim.uikit.chatroom.module.bean.OssTokenResponse;
import com.netease.nim.uikit.chatroom.play.api.ApiBase;
import com.netease.nim.uikit.chatroom.play.api.Constant;
import com.netease.nim.uikit.chatroom.play.api.callback.EntityCallBack;
import com.netease.nim.uikit.chatroom.play.mvp.BasePresenter;
import com.netease.nim.uikit.chatroom.play.mvp.BaseView;
import com.netease.nim.uikit.chatroom.play.view.FileManagerView;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.util.MD5Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;

/**
 * 阿里云文件管理者
 */

public class FileManagerPresenter extends BasePresenter {
    /**
     * Assigned by attachView; every upload and download outcome is reported through it.
     */
    FileManagerView fileManagerView;
    /**
     * 全局OSS的token信息
     */
    private OssTokenInnerBean mTokenBean;
    /**
     * 登录用户信息
     */
    private AccountUserNew user = null;
    /**
     * 是否可以开始上传文件
     */
    private boolean canUpload = true;
    /**
     * 每次文件上传重试次数
     */
    private int curUploadRetryTime = 1;
    /**
     * 当前上传第几个文件
     */
    private int curUploadIndex = 0;
    /**
     * The current batch; curUploadIndex indexes into it, and uploadRetry restarts the entry at
     * that index.
     */
    private List<String> mUpLoadFilePaths;
    /**
     * 批量文件上传 限制文件重试上传次数
     */
    private final int MAX_RETRY_TIME = 3;

    /**
     * Sent as dirPrefix when requesting a token, and an upload path that starts with it is treated
     * as already uploaded.
     */
    private String mDirPrefix = "homework";


    /**
     * Captured once at construction, so year, month and day keep that instant's values for the
     * object's lifetime.
     */
    private Calendar today = Calendar.getInstance();// 现在时间
    private String year, month, day;
    private Context mContext;

    public void setmDirPrefix(String mDirPrefix) {
        // Affects only token requests and path checks made after the call, so set it before
        // starting a batch.
        this.mDirPrefix = mDirPrefix;
    }

    public FileManagerPresenter(Context context) {
        super(context);
        mContext = context;
        day = today.get(Calendar.DAY_OF_MONTH) + "";
        // Calendar.MONTH is zero-based, so March reads as 2 and is stored as "3".
        month = today.get(Calendar.MONTH) + 1 + "";
        year = today.get(Calendar.YEAR) + "";
    }

    @Override
    public void attachView(BaseView baseView) {
        super.attachView(baseView);
        // Throws ClassCastException unless the view implements FileManagerView.
        fileManagerView = (FileManagerView) baseView;
    }


    /**
     * 作业题组图片直传阿里云oss
     */
    public void homeWorkUploadFiles(List<String> mUpLoadFilePaths) {
        // A batch started while a file is in flight is dropped silently, and the caller gets no
        // callback.
        if (!canUpload) {
            return;
        }
        // Resets the index, the retry counter and the collected keys before the new list replaces
        // the old one.
        initParam();
        this.mUpLoadFilePaths = mUpLoadFilePaths;
        // A null or empty list does nothing, and the view is never called.
        if (mUpLoadFilePaths != null && mUpLoadFilePaths.size() > 0) {
            homeWorkInnerUploadFile(this.mUpLoadFilePaths.get(curUploadIndex));
        }
    }

    /**
     * Keys or pass-through paths collected in batch order; onUploadSuccess receives this same list
     * instance, which the next batch clears.
     */
    private List<String> downloadUrls = new ArrayList<>();

    private void initParam() {
        // The counter is reset only here, so retries are shared by the whole batch rather than
        // granted per file.
        curUploadRetryTime = 1;
        curUploadIndex = 0;
        downloadUrls.clear();
    }

    private void homeWorkInnerUploadFile(final String filePath) {
        // Reopens uploads first so that each early return below leaves a new batch able to start.
        canUpload = true;
        // An empty path ends the whole batch with an error, and later files are not tried.
        if (TextUtils.isEmpty(filePath)) {
            fileManagerView.systemError(true, "上传文件名为空");
            return;
        }
        if (filePath.startsWith("/aftersale") || filePath.startsWith(mDirPrefix) || filePath.startsWith("http")) {
            curUploadIndex += 1;
            downloadUrls.add(filePath);
            if (curUploadIndex < mUpLoadFilePaths.size()) {
                homeWorkInnerUploadFile(mUpLoadFilePaths.get(curUploadIndex));
            } else {
                // When the last entry is a pass-through, success is reported here, and canUpload
                // is already true from the start of this call.
                fileManagerView.onUploadSuccess(downloadUrls);
            }
            return;
        }
        File uploadFile = new File(filePath);
        // A missing local file also ends the batch and does not consume a retry.
        if (!uploadFile.exists()) {
            fileManagerView.systemError(true, "上传文件不存在");
            return;
        }

        // Stays false until an upload or token callback ends this file or the batch.
        canUpload = false;
        /** 获取token */
        final OssTokenInnerBean ossToken = getToken(uploadFile);
        // A null result means a fetch is in progress and its success callback starts the upload,
        // so each file is sent once either way.
        if (ossToken != null) {
            uploadFile(ossToken.getAccessid(), "200",
                    ossToken.getSignature(), ossToken.getPolicy(), uploadFile, ossToken.getHost());
        }
    }

    /**
     * 获取token：未过期时直接返回缓存，否则重新请求并在成功后上传文件
     */
    private OssTokenInnerBean getToken(File uploadFile_) {
        // expire is read as seconds, and the token counts as valid until 2 s before it: with
        // expire "100" it is reused while the clock is below 98000 ms. A parse failure falls
        // through to a new fetch.
        if (mTokenBean != null && !TextUtils.isEmpty(mTokenBean.getExpire())) {
            try {
                long expire = Long.parseLong(mTokenBean.getExpire());
                long curTime = System.currentTimeMillis();
                if (curTime < expire * 1000L - 2000L) {
                    return mTokenBean;
                }
            } catch (Exception e) {
            }
        }
        // Cleared so a retry after a failed fetch never reuses a stale token.
        mTokenBean = null;

        Map<String, String> param = new HashMap<>();
        param.put("dirPrefix", mDirPrefix);
        param.put("token", LiveUserInfoHelper.INSTANCE.getToken());
        // Connect, write and read timeouts are each 1000 * 30 ms, or 30 s.
        OkHttpUtils.get()
                .headers(ApiBase.getAccountHeader())
                .url(Constant.getUploadToken)
                .params(param)
                .build()
                .connTimeOut(1000 * 30)
                .writeTimeOut(1000 * 30)
                .readTimeOut(1000 * 30)
                .execute(new EntityCallBack<OssTokenResponse>(OssTokenResponse.class) {
                    @Override
                    public void onSuccess(OssTokenResponse bean) {
                        // A response without data or ossToken fails the batch immediately, with no
                        // retry.
                        if (bean.getData() != null && bean.getData().getOssToken() != null) {
                            mTokenBean = bean.getData().getOssToken();
                            // Uploads the file passed into getToken, not a re-read of the list, so
                            // index and file stay in step.
                            mTokenBean.setGetTime(System.currentTimeMillis());
                            uploadFile(mTokenBean.getAccessid(), "200",
                                    mTokenBean.getSignature(), mTokenBean.getPolicy(), uploadFile_, mTokenBean.getHost());
                        } else {
                            fileManagerView.getUploadTokenFail("token为null");
                            canUpload = true;
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, OssTokenResponse bean) {
                        // A retry re-enters homeWorkInnerUploadFile for the same index, which
                        // fetches a token again because mTokenBean is now null.
                        if (uploadRetry()) {
                            return;
                        }
                        // An UnknownHostException is reported as a network error and anything else
                        // as a system error, with the server msg appended when a body was parsed.
                        if (e instanceof UnknownHostException) {
                            if (bean == null) {
                                fileManagerView.netError(true, "token_netError");
                            } else {
                                fileManagerView.netError(true, "token_netError" + bean.getMsg());
                            }
                        } else {
                            if (bean == null) {
                                fileManagerView.systemError(true, "token_systemError");
                            } else {
                                fileManagerView.systemError(true, "token_systemError" + bean.getMsg());
                            }
                        }
                        canUpload = true;
                    }

                    @Override
                    public void onNetworkError() {
                        if (uploadRetry()) {
                            return;
                        }
                        fileManagerView.netError(true, "获取token网络异常");
                        canUpload = true;
                    }

                    @Override
                    public void onOtherStatus(String code, OssTokenResponse bean) {
                        // Other statuses only toast; there is no retry and no view callback, but
                        // uploads are reopened.
                        if (bean == null) {
                            ToastUtils.showShort("系统异常status:" + code);
                        } else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                        canUpload = true;
                    }
                });

        // Always null, because the token arrives asynchronously and the upload is started from
        // onSuccess.
        return null;

    }

    private void uploadFile(String accessid,
                            String status,
                            String signature,
                            String policy,
                            final File uploadFile,
                            String host) {
        // A random UUID with its hyphens removed, 32 hex characters, so each upload gets a
        // distinct object name.
        final String id = UUID.randomUUID().toString().replaceAll("-", "");
        final String file = uploadFile.getName();
        // A file name without a dot gives a key without a suffix.
        final int dot = file.lastIndexOf(".");
        // The suffix starts at the last dot: "a.b.png" gives ".png".
        final String hz = dot >= 0 ? file.substring(dot) : "";
        /**目录 + 随机id + 文件后缀*/
        final String key = mTokenBean.getDir() + "/" + id + hz;
        LogUtil.d("homeWorkInnerUploadFile", "#### homeWorkInnerUploadFile key =" + key);
        //post方式提交
        Map<String, String> params = new HashMap<>();
        // These form fields make up the OSS POST policy upload; success_action_status "200" asks
        // OSS to answer with status 200 on success.
        params.put("OSSAccessKeyId", accessid);
        params.put("success_action_status", status);
        params.put("signature", signature);
        params.put("policy", policy);
        params.put("key", key);
        Map headers = new HashMap();
        headers.put("Content-Type", "multipart/form-data;");
        // The file is sent as the multipart part named "file" to the host given by the token.
        OkHttpUtils.post()
                .addFile("file", file, uploadFile)
                .url(host)
                .headers(headers)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failures retry from the same file while batch retries remain; otherwise
                        // they are reported and uploads reopen.
                        if (uploadRetry()) {
                            return;
                        }
                        if (e instanceof UnknownHostException) {
                            fileManagerView.netError(true, "oss文件上传-网络异常" + e.getMessage());
                        } else {
                            fileManagerView.systemError(true, "oss文件上传-系统异常" + e.getMessage());
                        }
                        canUpload = true;
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        // The OSS key, not a full URL, is recorded; the next file reuses the
                        // cached token if it is still valid.
                        curUploadIndex += 1;
                        downloadUrls.add(key);

                        if (curUploadIndex < mUpLoadFilePaths.size()) {
                            homeWorkInnerUploadFile(mUpLoadFilePaths.get(curUploadIndex));
                        } else {
                            fileManagerView.onUploadSuccess(downloadUrls);
                            // Uploads reopen only after the last file succeeds.
                            canUpload = true;
                        }
                    }

                    @Override
                    public void inProgress(float v, long l, int i) {

                    }
                });
    }

    /**
     * The counter starts at 1 with a maximum of 3, so a batch gets at most two retries: failures
     * move it 1→2 and 2→3, and the third failure returns false so the error is reported.
     */
    private boolean uploadRetry() {
        if (curUploadRetryTime < MAX_RETRY_TIME) {
            curUploadRetryTime += 1;
            // Guards the index so a retry never reads past the end of the list.
            if (curUploadIndex < mUpLoadFilePaths.size()) {
                homeWorkInnerUploadFile(mUpLoadFilePaths.get(curUploadIndex));
                return true;
            }
        }
        return false;
    }


    /**
     * 文件下载
     */
    public void downloadFile(String path) {
        // An empty path is ignored with no feedback.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        String lastIndexOf_ = ".";
        int downloadIndex = path.lastIndexOf(lastIndexOf_);
        // A path with no dot is rejected, since the dot supplies the cached file's extension.
        if (downloadIndex == -1) {
            ToastUtils.showShort("文件下载地址不包含后缀名!");
            return;
        }
        String downLoadUrl = path;
        if (path.startsWith("homework") || !path.startsWith("http")) {
            downLoadUrl = "https://res.coursehub.example/" + path;
        }
        if (downLoadUrl.startsWith(mDirPrefix)) {
            downLoadUrl = "https://res.coursehub.example/" + downLoadUrl;
        }
        if (!downLoadUrl.startsWith("http")) {
            downLoadUrl = "https://res.coursehub.example/" + downLoadUrl;
        }
        // Downloads only when external storage is mounted; otherwise a toast is shown.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // The extension comes after the URL's last dot: ".../a.pdf" gives "pdf".
            String type = downLoadUrl.substring(downLoadUrl.lastIndexOf(lastIndexOf_) + 1);
            // The name is the MD5 of the original path plus that extension, so the same path
            // always maps to the same cache file name.
            final String fileName = MD5Utils.getStringMD5(path) + "." + type;
            OkHttpUtils.get()
                    .url(downLoadUrl)
                    .build()
                    .execute(new FileCallBack(mContext.getExternalCacheDir().getAbsolutePath(), fileName) {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            // Download errors pass false and an empty message, unlike upload
                            // errors, which pass true.
                            if (e instanceof UnknownHostException) {
                                fileManagerView.netError(false, "");
                            } else {
                                fileManagerView.systemError(false, "");
                            }
                        }

                        @Override
                        public void onResponse(File response, int id) {
                            // The view receives the absolute path of the saved file in the
                            // external cache directory.
                            fileManagerView.onDownloadSuccess(response.getAbsolutePath());
                        }

                        @Override
                        public void inProgress(float progress, long total, int id) {

                        }
                    });
        } else {
            UIUtils.showToast("没有sdcard，请安装上再试");
        }

    }
}
