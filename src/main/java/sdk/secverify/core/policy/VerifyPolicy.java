/*
 * Collects timing and error telemetry for the phases of a carrier number-verification flow, in one
 * shared instance. Three long-lived VerifyTask records (pre-verify, verify, init) are stamped with
 * a step name and a wall-clock start time by the start and mark methods. The matching finish
 * method then computes the elapsed time, fills the success flag, codes and error text from a
 * CacheError, and passes a clone of the record to LogDispatcher.log (the init record is passed as
 * is). A separate per-session record is created by startSession, filled by parseResult,
 * applyCarrierError and reportNetworkError, and sent through VerifyHandler.sendTask by
 * finishCurrentRecord. Each finish call measures from whatever start time was last stored on that
 * record, so the matching start or mark call has to run first.
 */
package sdk.secverify.core.policy;

import android.os.SystemClock;
import android.text.TextUtils;

import org.json.JSONObject;

import base.AppContextHolder;
import aldavio.carrier.CarrierSettings;
import aldavio.carrier.VerifyHandler;
import sdk.verify.core.common.error.CacheError;
import app.log.LogConfig2;
import app.log.LogDispatcher;
import app.log.VerifyStage;
import security.verify.policy.OperatorInfo;
import sdk.secverify.core.record.VerifyTask;
import sdk.secverify.core.util.error.ErrorUtil;

/**
 * The three phase records are created once and never reassigned in this class. Fields a later run
 * does not touch therefore keep earlier values; for example, a successful finish does not clear a
 * code left by a failed one.
 */
public class VerifyPolicy {
    /**
     * Created lazily by getInstance and shared by every caller in the process.
     */
    private static VerifyPolicy instance;

    // 预取号阶段
    private VerifyTask preVerifyRecord = new VerifyTask();

    // 取号阶段
    private VerifyTask verifyRecord = new VerifyTask();

    // sdk初始化阶段
    private VerifyTask initRecord = new VerifyTask();

    //当前
    private VerifyTask currentRecord;

    /**
     * Uptime baseline for the session record, set by startSession and read by reportNetworkError
     * and finishCurrentRecord. The phase records use System.currentTimeMillis instead, so session
     * durations and phase durations come from different clocks.
     */
    private long startTime;

    /**
     * Double-checked creation: the first check skips the lock once the instance exists. The second
     * check, made inside the lock, stops two threads that both passed the first check from each
     * creating an instance.
     */
    public static VerifyPolicy getInstance() {
        if (instance == null) {
            synchronized (VerifyPolicy.class) {
                if (instance == null) {
                    instance = new VerifyPolicy();
                }
            }
        }

        // Every call after the first returns the same object, so state set by one caller is seen
        // by all.
        return instance;
    }

    /**
     * Only names the record; no start time is stored here. finishStep, finishOperatorStep and
     * finishCacheStep measure from the time stored by markInit, markPreVerifyState or startCache.
     */
    public void startPreVerify() {
        if (preVerifyRecord != null) {
            preVerifyRecord.setName("preVerify");
        }
    }

    /**
     * Only names the record; markInit(INIT) stores the start time that finishStep(INIT) measures
     * from.
     */
    public void startInit() {
        if (initRecord != null) {
            initRecord.setName("init");
        }
    }

    /**
     * verifyRecord is shared by the auth-page, verify, cache, init and pre-verify steps, so each
     * start call overwrites the previous start time. Phases on this record must not overlap, or
     * the later finish measures from the wrong start. Pairs with finishAuthPage.
     */
    public void startAuthPage() {
        if (verifyRecord != null) {
            verifyRecord.setStep("authpageopen");
            verifyRecord.setStartTime(System.currentTimeMillis());
        }
    }

    /**
     * Pairs with finishVerify, which measures elapsed time from the start time stored here.
     */
    public void startVerify() {
        if (verifyRecord != null) {
            verifyRecord.setStep("verify");
            verifyRecord.setStartTime(System.currentTimeMillis());
        }
    }

    /**
     * Chooses a code and error info from the operator name combined with the session record's
     * step. Synchronized on the instance, the same lock parseResult holds when it calls this
     * method; Java monitors are reentrant, so that call does not block. An unknown operator or
     * step leaves the record unchanged. Example: operator "CUCC" with step "verify" gives code
     * 6119168 and the error built from "cucc_get_token_err".
     */
    public synchronized VerifyPolicy applyCarrierError() {
        // Before startSession has run there is no session record, so there is nothing to annotate.
        if (currentRecord == null) {
            return this;
        }

        // The operator is read once, so every comparison below uses the same value.
        final String carrier = CarrierSettings.getInstance().getOperator();
        if ("CMCC".equals(carrier)) {
            // TextUtils.equals accepts null, so a null step simply matches no branch instead of
            // throwing.
            if (TextUtils.equals(currentRecord.getStep(), "preVerify")) {
                currentRecord.setCode(6119127);
                currentRecord.setErrorInfo(OperatorInfo.createError("cmcc_pre_err", "cmcc pre err"));
            } else if (TextUtils.equals(currentRecord.getStep(), "authPageOpend")) {
                currentRecord.setCode(6119147);
                currentRecord.setErrorInfo(OperatorInfo.createError("cmcc_pull_up_page_err", "cmcc pull up err"));
            } else if (TextUtils.equals(currentRecord.getStep(), "verify")) {
                currentRecord.setCode(6119167);
                currentRecord.setErrorInfo(OperatorInfo.createError("cmcc_get_token_err", "cmcc get token err"));
            }
        } else if ("CUCC".equals(carrier)) {
            if (TextUtils.equals(currentRecord.getStep(), "preVerify")) {
                currentRecord.setCode(6119128);
                currentRecord.setErrorInfo(OperatorInfo.createError("cucc_pre_err", "cucc pre err"));
            } else if (TextUtils.equals(currentRecord.getStep(), "authPageOpend")) {
                currentRecord.setCode(6119148);
                currentRecord.setErrorInfo(OperatorInfo.createError("cucc_pull_up_page_err", "cucc pull up err"));
            } else if (TextUtils.equals(currentRecord.getStep(), "verify")) {
                currentRecord.setCode(6119168);
                currentRecord.setErrorInfo(OperatorInfo.createError("cucc_get_token_err", "cucc get token err"));
            }
        } else if ("CTCC".equals(carrier)) {
            if (TextUtils.equals(currentRecord.getStep(), "preVerify")) {
                currentRecord.setCode(6119129);
                currentRecord.setErrorInfo(OperatorInfo.createError("ctcc_pre_err", "ctcc pre err"));
            } else if (TextUtils.equals(currentRecord.getStep(), "authPageOpend")) {
                currentRecord.setCode(6119149);
                currentRecord.setErrorInfo(OperatorInfo.createError("ctcc_pull_up_page_err", "ctcc pull up err"));
            } else if (TextUtils.equals(currentRecord.getStep(), "verify")) {
                currentRecord.setCode(6119169);
                currentRecord.setErrorInfo(OperatorInfo.createError("ctcc_get_token_err", "ctcc get token err"));
            }
        }

        // Returns this so calls can be chained on the session, for example
        // getInstance().startSession().parseResult(err).
        return this;
    }

    /**
     * 为当前阶段记录无网络错误
     */
    public VerifyPolicy reportNetworkError() {
        // Needs a session record with a non-empty step; startSession sets the step to "preVerify".
        if (currentRecord != null && !TextUtils.isEmpty(currentRecord.getStep())) {
            // As in the finish methods, the success flag is set to true on this error path.
            currentRecord.setSuccess(true);

            // Code and result code are set to the same per-step value; for step "preVerify" both
            // become 6119122. A step that matches no branch keeps its earlier codes but still gets
            // the network error text and timing below.
            if (TextUtils.equals(currentRecord.getStep(), "init")) {
                currentRecord.setCode(6119102);
                currentRecord.setResultCode(6119102);
            } else if (TextUtils.equals(currentRecord.getStep(), "preVerify")) {
                currentRecord.setCode(6119122);
                currentRecord.setResultCode(6119122);
            } else if (TextUtils.equals(currentRecord.getStep(), "authPageOpend")) {
                currentRecord.setCode(6119142);
                currentRecord.setResultCode(6119142);
            } else if (TextUtils.equals(currentRecord.getStep(), "verify")) {
                currentRecord.setCode(6119162);
                currentRecord.setResultCode(6119162);
            }

            // Error and error info both receive the same fixed "network_unexist" text, regardless
            // of step.
            currentRecord.setErrorInfo(OperatorInfo.createError("network_unexist", "network unexist"));
            currentRecord.setError(OperatorInfo.createError("network_unexist", "network unexist"));
            // Elapsed uptime since startSession. uptimeMillis is read separately for cost and
            // duration, so the two can differ by a millisecond.
            currentRecord.setCostTime(SystemClock.uptimeMillis() - startTime);
            currentRecord.setDuration(SystemClock.uptimeMillis() - startTime);
            // The finished flag stays false on this path.
            currentRecord.setFinished(false);
        }

        return this;
    }

    /**
     * Stamps the session's elapsed uptime and hands the record itself, not a clone, to
     * VerifyHandler.sendTask. currentRecord keeps pointing at that same object, so a later
     * parseResult before the next startSession changes the record that was already sent.
     */
    public void finishCurrentRecord() {
        if (currentRecord != null) {
            // Overwrites any timing set earlier by reportNetworkError with a fresh measurement.
            currentRecord.setCostTime(SystemClock.uptimeMillis() - startTime);
            currentRecord.setDuration(SystemClock.uptimeMillis() - startTime);
            VerifyHandler.getInstance().sendTask(currentRecord);
        }
    }

    /**
     * 开启预取号或取号的统计
     */
    public VerifyPolicy startSession() {
        // A new object per session, so the record handed to sendTask for an earlier session is no
        // longer touched through currentRecord.
        currentRecord = new VerifyTask();
        // Baseline for the session's cost and duration.
        startTime = SystemClock.uptimeMillis();
        // Name and step are both "preVerify" for every session. applyCarrierError and
        // reportNetworkError branch on this step.
        currentRecord.setName("preVerify");
        currentRecord.setStep("preVerify");
        currentRecord.setFinished(false);
        currentRecord.setReported(false);
        currentRecord.setSuccess(false);

        // When there is no network at the start, the error is recorded and the record is sent at
        // once. The record stays current and this still returns this, so chained calls continue to
        // change the record that was sent.
        if (!OperatorInfo.isNetworkAvailable(AppContextHolder.getContext())) {
            reportNetworkError();
            finishCurrentRecord();
        }

        return this;
    }

    /**
     * Only names the record; startVerify or another step method stores the start time.
     */
    public void markVerify() {
        if (verifyRecord != null) {
            verifyRecord.setName("verify");
        }
    }

    /**
     * 开始安全sdk中的缓存检测
     */
    public void startCache(VerifyStage verifyType) {
        // Only VERIFY and PREVERIFY are handled; INIT and any other stage leave every record
        // unchanged. Pairs with finishCacheStep. As with every switch on an enum, a null stage
        // throws NullPointerException here.
        switch (verifyType) {
            case VERIFY:
                if (verifyRecord != null) {
                    verifyRecord.setStep("cache");
                    verifyRecord.setStartTime(System.currentTimeMillis());
                }
                break;
            case PREVERIFY:
                if (preVerifyRecord != null) {
                    preVerifyRecord.setStep("cache");
                    preVerifyRecord.setStartTime(System.currentTimeMillis());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Unlike its sibling methods, this has no null checks. The three record fields are set at
     * construction and never reassigned in this class, so they are not null here. Pairs with
     * finishStep.
     */
    public void markInit(VerifyStage verifyType) {
        switch (verifyType) {
            case VERIFY: {
                verifyRecord.setStep("init");
                verifyRecord.setStartTime(System.currentTimeMillis());
                break;
            }
            case PREVERIFY: {
                preVerifyRecord.setStep("init");
                preVerifyRecord.setStartTime(System.currentTimeMillis());
                break;
            }
            case INIT: {
                initRecord.setStep("init");
                initRecord.setStartTime(System.currentTimeMillis());
                break;
            }
            default:
                break;
        }
    }

    /**
     * Sets the lowercase step "preverify", the step finishOperatorStep writes back. INIT is
     * ignored.
     */
    public void markPreVerifyState(VerifyStage markPreVerifyState) {
        switch (markPreVerifyState) {
            case PREVERIFY:
                if (preVerifyRecord != null) {
                    preVerifyRecord.setStep("preverify");
                    preVerifyRecord.setStartTime(System.currentTimeMillis());
                }
                break;
            case VERIFY:
                if (verifyRecord != null) {
                    verifyRecord.setStep("preverify");
                    verifyRecord.setStartTime(System.currentTimeMillis());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 初始化步骤结束，记录耗时与错误
     */
    public void finishStep(VerifyStage verifyType, CacheError verifyError) {
        // Each case fills one record, logs it and leaves the method. When a case's record is null,
        // control falls through into the next case, so INIT could fill preVerifyRecord instead.
        // Because the fields are never null here, each stage in practice handles only its own
        // record.
        switch (verifyType) {
            case INIT:
                if (initRecord != null) {
                    // The step is rewritten to "init" even if markInit was not called for this
                    // stage.
                    initRecord.setStep("init");

                    // This local shadows the startTime field and holds the record's wall-clock
                    // start from markInit. Example: a start of 1000 and an end of 1350 give a cost
                    // of 350, which is written to both duration and cost.
                    long startTime = initRecord.getStartTime();
                    long endTime = System.currentTimeMillis();
                    long costTime = (endTime - startTime);
                    initRecord.setDuration(costTime);
                    initRecord.setEndTime(endTime);
                    initRecord.setCostTime(costTime);
                    // Only the INIT branch resets finished here; the PREVERIFY and VERIFY branches
                    // leave it as it was.
                    initRecord.setFinished(false);
                    // The measured cost is logged through LogConfig2 as well as being stored on
                    // the record.
                    LogConfig2.getLogger().info("[AldaVio] ==>%s", "初始化接口耗时：" + costTime);

                    // The success flag is false when no error is passed and true when one is.
                    // Every finish method in this class follows that rule.
                    if (verifyError == null) {
                        initRecord.setSuccess(false);
                    } else {
                        initRecord.setSuccess(true);
                        // The network is checked at finish time, not at start time. When offline,
                        // code 6119102 and the fixed "network_unexist" text replace whatever the
                        // CacheError carries.
                        if (!OperatorInfo.isNetworkAvailable(AppContextHolder.getContext())) {
                            initRecord.setCode(6119102);
                            initRecord.setResultCode(6119102);
                            initRecord.setErrorInfo(OperatorInfo.createError("network_unexist", "network unexist"));
                            initRecord.setError(OperatorInfo.createError("network_unexist", "network unexist"));
                        } else {
                            // detail prefers the cause's message; when there is no cause, or its
                            // message is empty, detail falls back to the error's own message. msg
                            // always goes to errorInfo, detail to error.
                            Throwable t = verifyError.getCause();
                            String msg = verifyError.getMessage();
                            String detail = t != null ? t.getMessage() : "";
                            detail = TextUtils.isEmpty(detail) ? msg : detail;
                            int code = verifyError.getCode();
                            // Codes of 6119000 or more are kept as both code and result code. A
                            // smaller code, such as 404, stays as the result code while the code
                            // becomes 6119101.
                            if (code >= 6119000) {
                                initRecord.setResultCode(code);
                                initRecord.setCode(code);
                                initRecord.setError(detail);
                                initRecord.setErrorInfo(msg);
                            } else {
                                initRecord.setResultCode(code);
                                initRecord.setCode(6119101);
                                initRecord.setError(detail);
                                initRecord.setErrorInfo(msg);
                            }
                        }
                    }

                    // The init record is logged directly rather than as a clone, so the logger
                    // receives the live shared object.
                    LogDispatcher.log(initRecord);
                    // Returning here keeps INIT from falling through into the PREVERIFY branch.
                    return;
                }
                // 记录为空时继续下一个分支
            case PREVERIFY:
                // Same fill as INIT, but the finished flag is not touched and the log text
                // differs.
                if (preVerifyRecord != null) {
                    preVerifyRecord.setStep("init");

                    long startTime = preVerifyRecord.getStartTime();
                    long endTime = System.currentTimeMillis();
                    long costTime = (endTime - startTime);
                    preVerifyRecord.setDuration(costTime);
                    preVerifyRecord.setCostTime(costTime);
                    preVerifyRecord.setEndTime(endTime);
                    LogConfig2.getLogger().info("[AldaVio] ==>%s", "预取号步骤初始化接口耗时：" + costTime);

                    if (verifyError == null) {
                        preVerifyRecord.setSuccess(false);
                    } else {
                        preVerifyRecord.setSuccess(true);
                        if (!OperatorInfo.isNetworkAvailable(AppContextHolder.getContext())) {
                            preVerifyRecord.setCode(6119102);
                            preVerifyRecord.setResultCode(6119102);
                            preVerifyRecord.setErrorInfo(OperatorInfo.createError("network_unexist", "network unexist"));
                            preVerifyRecord.setError(OperatorInfo.createError("network_unexist", "network unexist"));
                        } else {
                            Throwable t = verifyError.getCause();
                            String msg = verifyError.getMessage();
                            String detail = t != null ? t.getMessage() : "";
                            detail = TextUtils.isEmpty(detail) ? msg : detail;
                            int code = verifyError.getCode();
                            if (code >= 6119000) {
                                preVerifyRecord.setResultCode(code);
                                preVerifyRecord.setCode(code);
                                preVerifyRecord.setError(detail);
                                preVerifyRecord.setErrorInfo(msg);
                            } else {
                                preVerifyRecord.setResultCode(code);
                                preVerifyRecord.setCode(6119101);
                                preVerifyRecord.setError(detail);
                                preVerifyRecord.setErrorInfo(msg);
                            }

                        }
                    }

                    // clone() returns Object, hence the cast. If it throws
                    // CloneNotSupportedException, the catch swallows it and nothing is logged for
                    // this step.
                    try {
                        LogDispatcher.log((VerifyTask) preVerifyRecord.clone());
                    } catch (CloneNotSupportedException e) {

                    }
                    // Return stops fall-through into VERIFY.
                    return;
                }
                // 记录为空时继续下一个分支
            case VERIFY:
                // Last case; it ends with break, which, like the returns above, exits the method.
                if (verifyRecord != null) {
                    verifyRecord.setStep("init");

                    long startTime = verifyRecord.getStartTime();
                    long endTime = System.currentTimeMillis();
                    long costTime = (endTime - startTime);
                    verifyRecord.setDuration(costTime);
                    verifyRecord.setCostTime(costTime);
                    verifyRecord.setEndTime(endTime);
                    LogConfig2.getLogger().info("[AldaVio] ==>%s", "取号步骤初始化接口耗时：" + costTime);

                    if (verifyError == null) {
                        verifyRecord.setSuccess(false);
                    } else {
                        verifyRecord.setSuccess(true);
                        if (!OperatorInfo.isNetworkAvailable(AppContextHolder.getContext())) {
                            verifyRecord.setCode(6119102);
                            verifyRecord.setResultCode(6119102);
                            verifyRecord.setErrorInfo(OperatorInfo.createError("network_unexist", "network unexist"));
                            verifyRecord.setError(OperatorInfo.createError("network_unexist", "network unexist"));
                        } else {
                            Throwable t = verifyError.getCause();
                            String msg = verifyError.getMessage();
                            String detail = t != null ? t.getMessage() : "";
                            detail = TextUtils.isEmpty(detail) ? msg : detail;
                            int code = verifyError.getCode();
                            if (code >= 6119000) {
                                verifyRecord.setResultCode(code);
                                verifyRecord.setCode(code);
                                verifyRecord.setError(detail);
                                verifyRecord.setErrorInfo(msg);
                            } else {
                                verifyRecord.setResultCode(code);
                                verifyRecord.setCode(6119101);
                                verifyRecord.setError(detail);
                                verifyRecord.setErrorInfo(msg);
                            }
                        }
                    }

                    try {
                        LogDispatcher.log((VerifyTask) verifyRecord.clone());
                    } catch (CloneNotSupportedException e) {

                    }
                }
                break;
            default:
                // Any other stage neither changes a record nor logs anything.
                return;
        }
    }

    /**
     * Closes the step opened by markPreVerifyState. It writes step "preverify" and applies the
     * same error mapping as finishStep, with offline code 6119102. There is no INIT case.
     */
    public void finishOperatorStep(VerifyStage verifyType, CacheError verifyError) {
        switch (verifyType) {
            case PREVERIFY:
                if (preVerifyRecord != null) {
                    preVerifyRecord.setStep("preverify");

                    long startTime = preVerifyRecord.getStartTime();
                    long endTime = System.currentTimeMillis();
                    long costTime = (endTime - startTime);
                    preVerifyRecord.setDuration(costTime);
                    preVerifyRecord.setCostTime(costTime);
                    preVerifyRecord.setEndTime(endTime);
                    LogConfig2.getLogger().info("[AldaVio] ==>%s", "预取号步骤运营商預取号接口耗时：" + costTime);

                    if (verifyError == null) {
                        preVerifyRecord.setSuccess(false);
                    } else {
                        preVerifyRecord.setSuccess(true);
                        if (!OperatorInfo.isNetworkAvailable(AppContextHolder.getContext())) {
                            preVerifyRecord.setCode(6119102);
                            preVerifyRecord.setResultCode(6119102);
                            preVerifyRecord.setErrorInfo(OperatorInfo.createError("network_unexist", "network unexist"));
                            preVerifyRecord.setError(OperatorInfo.createError("network_unexist", "network unexist"));
                        } else {
                            Throwable t = verifyError.getCause();
                            String msg = verifyError.getMessage();
                            String detail = t != null ? t.getMessage() : "";
                            detail = TextUtils.isEmpty(detail) ? msg : detail;
                            int code = verifyError.getCode();
                            if (code >= 6119000) {
                                preVerifyRecord.setResultCode(code);
                                preVerifyRecord.setCode(code);
                                preVerifyRecord.setError(detail);
                                preVerifyRecord.setErrorInfo(msg);
                            } else {
                                preVerifyRecord.setResultCode(code);
                                preVerifyRecord.setCode(6119101);
                                preVerifyRecord.setError(detail);
                                preVerifyRecord.setErrorInfo(msg);
                            }

                        }
                    }
                }

                try {
                    LogDispatcher.log((VerifyTask) preVerifyRecord.clone());
                } catch (CloneNotSupportedException e) {

                }
                break;
            case VERIFY:
                // Same fill for the verify record; only the log text differs from the PREVERIFY
                // branch.
                if (verifyRecord != null) {
                    verifyRecord.setStep("preverify");

                    long startTime = verifyRecord.getStartTime();
                    long endTime = System.currentTimeMillis();
                    long costTime = (endTime - startTime);
                    verifyRecord.setDuration(costTime);
                    verifyRecord.setCostTime(costTime);
                    verifyRecord.setEndTime(endTime);
                    LogConfig2.getLogger().info("[AldaVio] ==>%s", "取号步骤运营商預取号接口耗时：" + costTime);

                    if (verifyError == null) {
                        verifyRecord.setSuccess(false);
                    } else {
                        verifyRecord.setSuccess(true);
                        if (!OperatorInfo.isNetworkAvailable(AppContextHolder.getContext())) {
                            verifyRecord.setCode(6119102);
                            verifyRecord.setResultCode(6119102);
                            verifyRecord.setErrorInfo(OperatorInfo.createError("network_unexist", "network unexist"));
                            verifyRecord.setError(OperatorInfo.createError("network_unexist", "network unexist"));
                        } else {
                            Throwable t = verifyError.getCause();
                            String msg = verifyError.getMessage();
                            String detail = t != null ? t.getMessage() : "";
                            detail = TextUtils.isEmpty(detail) ? msg : detail;
                            int code = verifyError.getCode();
                            if (code >= 6119000) {
                                verifyRecord.setResultCode(code);
                                verifyRecord.setCode(code);
                                verifyRecord.setError(detail);
                                verifyRecord.setErrorInfo(msg);
                            } else {
                                verifyRecord.setResultCode(code);
                                verifyRecord.setCode(6119101);
                                verifyRecord.setError(detail);
                                verifyRecord.setErrorInfo(msg);
                            }
                        }
                    }
                }

                try {
                    LogDispatcher.log((VerifyTask) verifyRecord.clone());
                } catch (CloneNotSupportedException e) {

                }
                break;
            default:
                break;
        }
    }

    /**
     * 授权页阶段结束
     */
    public void finishAuthPage(CacheError error) {
        // Always works on verifyRecord and pairs with startAuthPage. When offline, this phase uses
        // code 6119122.
        if (verifyRecord != null) {
            verifyRecord.setStep("authpageopen");

            long startTime = verifyRecord.getStartTime();
            long endTime = System.currentTimeMillis();
            long costTime = (endTime - startTime);
            verifyRecord.setDuration(costTime);
            verifyRecord.setCostTime(costTime);
            verifyRecord.setEndTime(endTime);
            LogConfig2.getLogger().info("[AldaVio] ==>%s", "授权页耗时：" + costTime);

            if (error == null) {
                verifyRecord.setSuccess(false);
            } else {
                verifyRecord.setSuccess(true);
                if (!OperatorInfo.isNetworkAvailable(AppContextHolder.getContext())) {
                    verifyRecord.setCode(6119122);
                    verifyRecord.setResultCode(6119122);
                    verifyRecord.setErrorInfo(OperatorInfo.createError("network_unexist", "network unexist"));
                    verifyRecord.setError(OperatorInfo.createError("network_unexist", "network unexist"));
                } else {
                    // The cause is not consulted here: the error's own message goes to both error
                    // and errorInfo.
                    String msg = error.getMessage();
                    int errorCode = error.getCode();
                    // Same threshold as elsewhere: 6119000 or more is kept, and a lower code is
                    // replaced by 6119101 while the raw value stays as the result code.
                    if (errorCode >= 6119000) {
                        verifyRecord.setResultCode(errorCode);
                        verifyRecord.setCode(errorCode);
                        verifyRecord.setError(msg);
                        verifyRecord.setErrorInfo(msg);
                    } else {
                        verifyRecord.setResultCode(errorCode);
                        verifyRecord.setCode(6119101);
                        verifyRecord.setError(msg);
                        verifyRecord.setErrorInfo(msg);
                    }
                }
            }

            try {
                LogDispatcher.log((VerifyTask) verifyRecord.clone());
            } catch (CloneNotSupportedException e) {

            }
        }
    }

    /**
     * Closes the step opened by startCache. Both branches set finished to true, the only place in
     * this class that does so. The offline codes are 6119122 for the pre-verify record and 6119142
     * for the verify record.
     */
    public void finishCacheStep(VerifyStage verifyType, CacheError verifyError) {
        switch (verifyType) {
            case PREVERIFY:
                if (preVerifyRecord != null) {
                    preVerifyRecord.setStep("cache");

                    long startTime = preVerifyRecord.getStartTime();
                    long endTime = System.currentTimeMillis();
                    long costTime = (endTime - startTime);
                    preVerifyRecord.setDuration(costTime);
                    preVerifyRecord.setCostTime(costTime);
                    preVerifyRecord.setEndTime(endTime);
                    preVerifyRecord.setFinished(true);
                    LogConfig2.getLogger().info("[AldaVio] ==>%s", "预取号步骤缓存接口耗时：" + costTime);

                    // The test is written the other way round from the other methods, but the
                    // result is the same: an error sets success to true, and no error sets it to
                    // false.
                    if (verifyError != null) {
                        preVerifyRecord.setSuccess(true);
                        if (!OperatorInfo.isNetworkAvailable(AppContextHolder.getContext())) {
                            preVerifyRecord.setCode(6119122);
                            preVerifyRecord.setResultCode(6119122);
                            preVerifyRecord.setErrorInfo(OperatorInfo.createError("network_unexist", "network unexist"));
                            preVerifyRecord.setError(OperatorInfo.createError("network_unexist", "network unexist"));
                        } else {
                            Throwable t = verifyError.getCause();
                            String msg = verifyError.getMessage();
                            String detail = t != null ? t.getMessage() : "";
                            detail = TextUtils.isEmpty(detail) ? msg : detail;
                            int code = verifyError.getCode();
                            if (code >= 6119000) {
                                preVerifyRecord.setResultCode(code);
                                preVerifyRecord.setCode(code);
                                preVerifyRecord.setError(detail);
                                preVerifyRecord.setErrorInfo(msg);
                            } else {
                                preVerifyRecord.setResultCode(code);
                                preVerifyRecord.setCode(6119101);
                                preVerifyRecord.setError(detail);
                                preVerifyRecord.setErrorInfo(msg);
                            }
                        }
                    } else {
                        preVerifyRecord.setSuccess(false);
                    }

                    try {
                        LogDispatcher.log((VerifyTask) preVerifyRecord.clone());
                    } catch (CloneNotSupportedException e) {

                    }
                }
                break;
            case VERIFY:
                // Same flow as the PREVERIFY branch, except that the offline code here is 6119142.
                if (verifyRecord != null) {
                    verifyRecord.setStep("cache");

                    long startTime = verifyRecord.getStartTime();
                    long endTime = System.currentTimeMillis();
                    long costTime = (endTime - startTime);
                    verifyRecord.setDuration(costTime);
                    verifyRecord.setCostTime(costTime);
                    verifyRecord.setEndTime(endTime);
                    verifyRecord.setFinished(true);
                    LogConfig2.getLogger().info("[AldaVio] ==>%s", "取号步骤缓存接口耗时：" + costTime);

                    if (verifyError == null) {
                        verifyRecord.setSuccess(false);
                    } else {
                        verifyRecord.setSuccess(true);
                        if (!OperatorInfo.isNetworkAvailable(AppContextHolder.getContext())) {
                            verifyRecord.setCode(6119142);
                            verifyRecord.setResultCode(6119142);
                            verifyRecord.setErrorInfo(OperatorInfo.createError("network_unexist", "network unexist"));
                            verifyRecord.setError(OperatorInfo.createError("network_unexist", "network unexist"));
                        } else {
                            Throwable t = verifyError.getCause();
                            String msg = verifyError.getMessage();
                            String detail = t != null ? t.getMessage() : "";
                            detail = TextUtils.isEmpty(detail) ? msg : detail;
                            int code = verifyError.getCode();
                            if (code >= 6119000) {
                                verifyRecord.setResultCode(code);
                                verifyRecord.setCode(code);
                                verifyRecord.setError(detail);
                                verifyRecord.setErrorInfo(msg);
                            } else {
                                verifyRecord.setResultCode(code);
                                verifyRecord.setCode(6119101);
                                verifyRecord.setError(detail);
                                verifyRecord.setErrorInfo(msg);
                            }
                        }
                    }

                    try {
                        LogDispatcher.log((VerifyTask) verifyRecord.clone());
                    } catch (CloneNotSupportedException e) {

                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 解析运营商返回的错误并写入当前记录
     */
    public synchronized VerifyPolicy parseResult(CacheError error) {
        // No session record means no change; startSession must run first.
        if (currentRecord == null) {
            return this;
        }

        // Success is set to true, and the carrier code applied, before the null check below. A
        // null error therefore still changes the record.
        currentRecord.setSuccess(true);

        // 查询当前运营商错误
        applyCarrierError();

        // A null error stops after the carrier-based code and error info.
        if (error == null) {
            return this;
        }

        // Without a usable cause message, the result code falls back to the record's
        // getDefaultCode, and the error text comes from ErrorUtil.format.
        if (error.getCause() == null || TextUtils.isEmpty(error.getCause().getMessage())) {
            currentRecord.setResultCode(currentRecord.getDefaultCode());
            currentRecord.setError(ErrorUtil.format(error));
        } else {
            // The cause message is parsed as JSON, and its shape is recognised by the keys
            // present. "reqId" means the result comes from "result". "seq" means it comes from
            // "code", or from "status" when "code" is 1. Anything else is tried as "result", then
            // as a nested or top-level "resultCode".
            String msg = error.getCause().getMessage();
            String resultCode = "";
            try {
                JSONObject json = new JSONObject(msg);
                if (json.has("reqId")) {
                    int code = json.getInt("result");
                    currentRecord.setResultCode(code);
                } else if (json.has("seq")) {
                    int code = json.getInt("code");
                    int status = json.getInt("status");

                    if (code != 1) {
                        currentRecord.setResultCode(code);
                    } else {
                        currentRecord.setResultCode(status);
                    }
                } else {
                    // If "result" is missing or not an int, getInt throws and the inner catch
                    // reads the top-level "resultCode" string instead.
                    try {
                        int code = json.getInt("result");

                        // A result of -1 sends the lookup into the nested object:
                        // {"result":-1,"jsonObject":{"resultCode":"42"}} gives 42.
                        if (code != -1) {
                            currentRecord.setResultCode(code);
                        } else {
                            JSONObject jsonObject = json.getJSONObject("jsonObject");
                            resultCode = jsonObject.getString("resultCode");
                            currentRecord.setResultCode(Integer.parseInt(resultCode));
                        }
                    } catch (Throwable t) {
                        // If this lookup also fails, through a missing key or a non-numeric string
                        // that makes parseInt throw, the outer catch handles it.
                        resultCode = json.getString("resultCode");
                        currentRecord.setResultCode(Integer.parseInt(resultCode));
                    }
                }
            } catch (Throwable t) {
                // A message that is not JSON, or any failure above, is logged and the result code
                // falls back to the record's default.
                LogConfig2.getLogger().error(t, "[AldaVio] ==>%s", new Object[]{t.toString()});
                currentRecord.setResultCode(currentRecord.getDefaultCode());
            }

            // The raw cause message is stored as the error whatever the parsing produced.
            currentRecord.setError(error.getCause().getMessage());
            // Only when the record's error message is empty are the code and error info filled
            // from its own getErrorCode and getError; the latter now holds the cause message.
            // Otherwise they are left as they were.
            if (TextUtils.isEmpty(currentRecord.getErrorMessage())) {
                currentRecord.setCode(currentRecord.getErrorCode());
                currentRecord.setErrorInfo(currentRecord.getError());
            }
        }

        return this;
    }

    /**
     * 上报验证结束
     */
    public void finishVerify(CacheError error) {
        // Pairs with startVerify and measures from the start time stored there. When offline, this
        // phase uses code 6119142.
        if (verifyRecord != null) {
            long startTime = verifyRecord.getStartTime();
            long endTime = System.currentTimeMillis();
            long costTime = (endTime - startTime);

            // The step is written back as "verify" regardless of which step last set the start
            // time.
            verifyRecord.setStep("verify");
            verifyRecord.setDuration(costTime);
            verifyRecord.setCostTime(costTime);
            verifyRecord.setEndTime(endTime);

            LogConfig2.getLogger().info("[AldaVio] ==>%s", "取号步骤运营商取號接口耗时：" + costTime);

            if (error == null) {
                verifyRecord.setSuccess(false);
            } else {
                verifyRecord.setSuccess(true);
                if (!OperatorInfo.isNetworkAvailable(AppContextHolder.getContext())) {
                    verifyRecord.setCode(6119142);
                    verifyRecord.setResultCode(6119142);
                    verifyRecord.setErrorInfo(OperatorInfo.createError("network_unexist", "network unexist"));
                    verifyRecord.setError(OperatorInfo.createError("network_unexist", "network unexist"));
                } else {
                    String msg = error.getMessage();
                    int errorCode = error.getCode();
                    // A code of 6119000 or more is kept for both code and result code, with the
                    // error's message as both error texts.
                    if (errorCode >= 6119000) {
                        verifyRecord.setResultCode(errorCode);
                        verifyRecord.setError(msg);
                        verifyRecord.setCode(errorCode);
                        verifyRecord.setErrorInfo(msg);
                    } else {
                        // A lower code gets an operator-specific code and error info, the same
                        // pair applyCarrierError uses for step "authPageOpend". Example: operator
                        // "CTCC" with error code 7 gives code 6119149 and result code 7. An
                        // unknown operator leaves code and error info as earlier calls set them.
                        if ("CMCC".equals(CarrierSettings.getInstance().getOperator())) {
                            verifyRecord.setCode(6119147);
                            verifyRecord.setErrorInfo(OperatorInfo.createError("cmcc_pull_up_page_err", "cmcc pull up err"));
                        } else if ("CUCC".equals(CarrierSettings.getInstance().getOperator())) {
                            verifyRecord.setCode(6119148);
                            verifyRecord.setErrorInfo(OperatorInfo.createError("cucc_pull_up_page_err", "cucc pull up err"));
                        } else if ("CTCC".equals(CarrierSettings.getInstance().getOperator())) {
                            verifyRecord.setCode(6119149);
                            verifyRecord.setErrorInfo(OperatorInfo.createError("ctcc_pull_up_page_err", "ctcc pull up err"));
                        }

                        // The raw code and message are still stored, whichever operator branch
                        // ran.
                        verifyRecord.setResultCode(errorCode);
                        verifyRecord.setError(msg);
                    }
                }
            }

            // As in the other finish methods, the clone is logged, and a
            // CloneNotSupportedException means nothing is logged.
            try {
                LogDispatcher.log((VerifyTask) verifyRecord.clone());
            } catch (CloneNotSupportedException e) {

            }
        }
    }
}
