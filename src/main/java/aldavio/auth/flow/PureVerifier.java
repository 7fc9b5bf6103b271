/*
 * Runs carrier phone-number verification without a UI. preVerify obtains a PreVerifyCode and
 * verify obtains an AuthSession. Each entry point first reports any startup error held in
 * ErrorCache and requests a config fetch. It then wraps the caller's callback in an internal one
 * gated by an AuthPageConfig2 task field and starts a TaskThread. The thread loads operator
 * configuration, resolves an OperatorLogin, and picks a path from the AuthCacheManager mode: a
 * cached code, carrier pre-verify, the token cache, or the full operator login. Shared state is
 * the two task fields, the preVerifying flag and the UiSettings store.
 */
package aldavio.auth.flow;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import base.util.ErrorFormatter;
import base.AppContextHolder;
import aldavio.sdk.core.api.ErrorCache;
import sdk.verify.core.common.callback.CacheCallback;
import sdk.verify.core.Callback;
import sdk.verify.core.common.error.CacheError;
import sdk.verify.core.common.error.ErrorCode;
import sdk.secverify.core.util.error.ErrorUtil;
import aldavio.sdk.core.auth.cache.UiSettings;
import sdk.verify.core.auth.flow.operator.OperatorLogin;
import aldavio.sdk.core.auth.flow.operator.report.Reporter;
import aldavio.carrier.InitTask;
import aldavio.sdk.core.auth.model.AuthSession;
import aldavio.sdk.core.auth.model.PreVerifyCode;
import app.auth.theme.SessionState;
import app.auth.theme.TaskThread;
import auth.cache.AuthCacheManager;
import aldavio.carrier.CarrierSettings;
import aldavio.carrier.ConfigLoader;
import aldavio.carrier.TaskExecutor;
import app.log.LogConfig2;
import app.log.VerifyStage;
import aldavio.carrier.LoadResult;
import security.verify.policy.AuthPageConfig2;
import security.verify.policy.ConfigCache;
import sdk.secverify.core.policy.VerifyPolicy;
import aldavio.sdk.core.monitor.TokenChange;
import verify.sdk.core.model.AccessToken;
import tools.os.HandlerUtil;

public class PureVerifier {

    /**
     * Gates the pending preVerify request. It is set just before startPreverify runs and set back
     * to null by the first result handled, so null means a result was already handled and later
     * callbacks return early.
     */
    private AuthPageConfig2 preloginTask;

    /**
     * Does the same gating for verify, which sets it and whose loginCallback clears it.
     */
    private AuthPageConfig2 loginTask;

    public PureVerifier() {

        // The logger is set up first because every later step, including the thread started below,
        // logs through it.
        LogConfig2.initLogger();

        // Used only by notifyLogin to finish a session once it has been obtained.
        mTaskExecutor = new TaskExecutor();

        // checkMobile runs on its own thread so the constructor does not wait for it. Until that
        // thread writes a value, isMobile keeps its default of true.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    isMobile = AppContextHolder.checkMobile();
                } catch (Throwable e) {
                    // On any Throwable the error is logged and isMobile keeps whatever value it
                    // held.
                    LogConfig2.getLogger().logError(e, "[AldaVio][%s][%s] ==>%s", new Object[]{"PureImpl", "isMob", ErrorFormatter.start("isMob exception").append(e.getMessage()).toString()});
                }

            }
        }).start();
    }

    /**
     * Each branch either reports a failure to mr and returns, or hands mr to notifyLogin,
     * verifyWithConfig or requestOperatorLogin, which report later from their own callbacks.
     */
    private final void startVerify(final CacheCallback<AuthSession> mr) {

        new TaskThread("NoUI-Verify") {

            @Override
            protected void runTask() {
                VerifyPolicy.getInstance().markVerify();
                // May block this worker thread while loadSession waits for the init task.
                LoadResult session = loadSession(VerifyStage.VERIFY);
                // A null load result is reported as the operator-config error, because there is
                // nothing to resolve an OperatorLogin from.
                if (session == null) {
                    CacheError error = new CacheError(ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR);
                    mr.onFailure(error);
                    return;
                }
                if (session.getConfig() != null) {
                    OperatorConfigLoader.applyConfig(session.getConfig());
                    // The returned array holds an error in slot 0 and the OperatorLogin in slot 1.
                    // The error slot is checked first, so a present error wins even if slot 1 is
                    // filled.
                    Object[] objs = OperatorConfigLoader.resolveOperatorConfig(session.getConfig());
                    CacheError cacheError = (CacheError) objs[0];
                    if (cacheError != null) {
                        mr.onFailure(cacheError);
                        return;
                    }
                    // With no error and no login object, the result is treated as missing server
                    // configuration, using the same 6119101 code as the no-config case below.
                    if (objs[1] == null) {
                        CacheError error = new CacheError(6119101, "Server did not send configuration");
                        mr.onFailure(error);
                        return;
                    }
                    OperatorLogin request = (OperatorLogin) objs[1];
                    // Modes -1 and 0 skip the cache checks and go straight to requestOperatorLogin
                    // at the end of this block. Every other mode returns from inside the if.
                    final int mode = AuthCacheManager.getInstance().getMode();
                    if (mode != -1 && mode != 0) {
                        LogConfig2.getLogger().log("[AldaVio] ==>%s", "====> fk verify");
                        final PreVerifyCode codeCache = UiSettings.getStore().get();
                        final AccessToken accessToken = CarrierSettings.getInstance().getAccessToken();
                        // A cached code is used only if it expires more than 30 seconds after now.
                        // For example, with expireTime 200000 and now 160000, 170000 > 160000 and
                        // the cache is used. With now 175000 the test fails and a new pre-verify
                        // runs.
                        if (codeCache != null && codeCache.getExpireTime() - 30000L > System.currentTimeMillis()
                                && codeCache.getExpireTime() - 30000L > System.currentTimeMillis()) {
                            // Three outcomes follow. A valid, unchanged token builds a session
                            // directly from the cache. A valid but changed token repeats
                            // pre-verify through verifyWithConfig. An invalid token goes straight
                            // to the operator login.
                            final boolean checkValid = accessToken.isValid();
                            final boolean checkChange = TokenChange.check(accessToken);
                            LogConfig2.getLogger().log("[AldaVio] ==>%s", "Has cached access code. che: " + checkValid + ", chg: " + checkChange);
                            if (checkValid && !checkChange) {
                                LogConfig2.getLogger().log("[AldaVio] ==>%s", "to fk page");
                                // The session combines the cached token, the scene from
                                // AuthCacheManager and the access key from the UiSettings store.
                                // No carrier request is made on this path.
                                AuthSession fs = new AuthSession(accessToken.getToken(), AuthCacheManager.getInstance().getScene(), UiSettings.getStore().getAccessKey());

                                notifyLogin(fs, mr);
                            } else if (checkValid && checkChange) {

                                verifyWithConfig(request, mr);
                            } else {
                                LogConfig2.getLogger().log("[AldaVio] ==>%s", "to op page");
                                requestOperatorLogin(mr, request);
                            }
                        } else {
                            LogConfig2.getLogger().log("[AldaVio] ==>%s", "No cached access code, do pre verify");
                            verifyWithConfig(request, mr);
                        }
                        return;
                    }
                    requestOperatorLogin(mr, request);
                    return;
                }
                // Reached only when the load result has no config. Its own error, if any, is
                // passed on unchanged.
                if (session.getError() != null) {
                    mr.onFailure(session.getError());
                    return;
                }
                // Neither config nor error was loaded, so this falls back to the generic
                // missing-configuration failure.
                CacheError error = new CacheError(6119101, "Server did not send configuration");
                mr.onFailure(error);
            }
        }.start();
    }

    /**
     * Loads and resolves configuration exactly as startVerify does, but ends in a PreVerifyCode
     * instead of a session.
     */
    private final void startPreverify(final CacheCallback<PreVerifyCode> mr) {
        new TaskThread("NoUI-Preverify") {

            @Override
            protected void runTask() {
                VerifyPolicy.getInstance().startPreVerify();
                final LoadResult session = loadSession(VerifyStage.PREVERIFY);
                if (session == null) {
                    CacheError error = new CacheError(ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_CONFIG_ERR);
                    mr.onFailure(error);
                    return;
                }
                if (session.getConfig() != null) {
                    OperatorConfigLoader.applyConfig(session.getConfig());
                    Object[] objs = OperatorConfigLoader.resolveOperatorConfig(session.getConfig());
                    CacheError cacheError = (CacheError) objs[0];
                    if (cacheError != null) {
                        mr.onFailure(cacheError);
                        return;
                    }
                    if (objs[1] == null) {
                        CacheError error = new CacheError(6119101, "Server did not send configuration");
                        mr.onFailure(error);
                        return;
                    }
                    OperatorLogin request = (OperatorLogin) objs[1];
                    final PreVerifyCode codeCache = UiSettings.getStore().get();
                    // Uses the same 30-second margin as startVerify. A missing or nearly expired
                    // code starts a fresh pre-verify at the PREVERIFY stage. Otherwise the stored
                    // code is reused.
                    if (codeCache == null || (codeCache.getExpireTime() - 30 * 1000) <= System.currentTimeMillis()) {
                        dispatchVerify(request, mr, VerifyStage.PREVERIFY);
                        return;
                    } else {

                        // A report is sent before the cached code is returned, so reuse of a
                        // cached code is still reported.
                        Reporter.Builder.with(AppContextHolder.getContext()).report();
                        mr.onSuccess(codeCache);
                        return;
                    }
                }
                if (session.getError() != null) {
                    mr.onFailure(session.getError());
                    return;
                }
                CacheError error = new CacheError(6119101, "Server did not send configuration");
                mr.onFailure(error);
            }
        }.start();
    }

    /**
     * A null callback makes the call a no-op: no config fetch, no task and no thread.
     */
    public void preVerify(final Callback<PreVerifyCode> callback) {
        if (callback == null) {
            return;
        }
        // The three cached errors are checked in order, first to third. The first non-null one is
        // posted as the failure and the method returns, so later checks and the verification never
        // run.
        final CacheError firstError = ErrorCache.peekFirst();
        if (firstError != null) {
            HandlerUtil.post(0, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    callback.onFailure(firstError);
                    return false;
                }
            });
            return;
        }
        final CacheError secondError = ErrorCache.peekSecond();
        if (secondError != null) {
            HandlerUtil.post(0, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    callback.onFailure(secondError);
                    return false;
                }
            });
            return;
        }
        final CacheError thirdError = ErrorCache.peekThird();
        if (thirdError != null) {
            HandlerUtil.post(0, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    callback.onFailure(thirdError);
                    return false;
                }
            });
            return;
        }
        // Requests a config fetch, then sleeps 500 ms on the calling thread. Any Throwable,
        // including an interrupted sleep, is ignored and the flow continues.
        try {
            app.config.ConfigLoader.getInstance().fetchConfig();
            Thread.sleep(500L);
        } catch (Throwable e1) {
        }
        // Every result passes through preloginTask so that only one outcome reaches the caller for
        // the current request.
        final CacheCallback<PreVerifyCode> preloginCallback = new CacheCallback<PreVerifyCode>() {

            @Override
            public void onSuccess(final PreVerifyCode code) {
                // A finished task means the result already arrived or timed out
                if (preloginTask == null || preloginTask.isRunning()) {
                    return;
                }
                // The task is finished and the field cleared before posting, so a second result
                // arriving later finds null and is dropped.
                preloginTask.finish();
                preloginTask = null;
                HandlerUtil.post(0, new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        callback.onComplete(code);
                        return false;
                    }
                });
            }

            @Override
            public void onFailure(final CacheError error) {
                if (preloginTask == null) {
                    return;
                }
                // While the task is still running, a failure may be softened. If an earlier
                // carrier pre-verify succeeded, a code found in the store is delivered as a
                // completion instead of the error.
                if (preloginTask.isRunning()) {
                    preloginTask.finish();
                    preloginTask = null;
                    HandlerUtil.post(0, new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            if (preVerifying) {
                                final PreVerifyCode cachedCode = UiSettings.getStore().get();
                                if (cachedCode != null) {
                                    callback.onComplete(cachedCode);
                                } else {
                                    callback.onFailure(error);
                                }
                                // Both stored entries are cleared after this path whichever
                                // callback went out, so the next call cannot reuse this code.
                                UiSettings.getStore().set((AccessToken) null);
                                UiSettings.getStore().set((PreVerifyCode) null);
                            } else {
                                callback.onFailure(error);
                            }
                            return false;
                        }
                    });
                } else {
                    // If the task is no longer running, the failure is passed through unchanged.
                    preloginTask.finish();
                    preloginTask = null;
                    HandlerUtil.post(0, new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            callback.onFailure(error);
                            return false;
                        }
                    });
                }
            }
        };
        preloginTask = null;
        // The field must hold a task before startPreverify runs, because preloginCallback returns
        // early whenever it reads null.
        preloginTask = new AuthPageConfig2(preloginCallback,
                SessionState.PRELOGIN);
        startPreverify(preloginCallback);
    }

    /**
     * Static, defaults to true, and is overwritten by the thread started in the constructor.
     */
    public static boolean isMobile = true;

    /**
     * Follows the same steps as preVerify: error checks, config fetch, then a gated callback tied
     * to loginTask and the verify thread.
     */
    public void verify(final Callback<AuthSession> callback) {
        if (callback == null) {
            return;
        }
        final CacheError firstError = ErrorCache.peekFirst();
        if (firstError != null) {
            HandlerUtil.post(0, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    callback.onFailure(firstError);
                    return false;
                }
            });
            return;
        }
        final CacheError secondError = ErrorCache.peekSecond();
        if (secondError != null) {
            HandlerUtil.post(0, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    callback.onFailure(secondError);
                    return false;
                }
            });
            return;
        }
        final CacheError thirdError = ErrorCache.peekThird();
        if (thirdError != null) {
            HandlerUtil.post(0, new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    callback.onFailure(thirdError);
                    return false;
                }
            });
            return;
        }
        try {
            app.config.ConfigLoader.getInstance().fetchConfig();
            Thread.sleep(500L);
        } catch (Throwable e1) {
        }
        final CacheCallback<AuthSession> loginCallback = new CacheCallback<AuthSession>() {

            @Override
            public void onSuccess(final AuthSession verifier) {
                if (loginTask == null) {
                    return;
                }
                // Both branches finish the task and clear the field. Only the non-running branch
                // posts onComplete; the running branch posts nothing to the caller.
                if (loginTask.isRunning()) {
                    loginTask.finish();
                    loginTask = null;
                } else {
                    loginTask.finish();
                    loginTask = null;
                    HandlerUtil.post(0, new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            callback.onComplete(verifier);
                            return false;
                        }
                    });
                }
            }

            @Override
            public void onFailure(final CacheError error) {
                if (loginTask == null) {
                    return;
                }
                // Both branches finish the task, clear the field and post the same failure to the
                // caller.
                if (loginTask.isRunning()) {
                    loginTask.finish();
                    loginTask = null;
                    HandlerUtil.post(0, new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            callback.onFailure(error);
                            return false;
                        }
                    });
                } else {
                    loginTask.finish();
                    loginTask = null;
                    HandlerUtil.post(0, new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            callback.onFailure(error);
                            return false;
                        }
                    });
                }
            }
        };
        loginTask = null;
        // Set before startVerify so that loginCallback finds a task when the worker reports.
        loginTask = new AuthPageConfig2(loginCallback,
                SessionState.LOGIN);
        startVerify(loginCallback);
    }

    /**
     * Runs a pre-verify whose code itself is discarded. Success only lets the flow continue to the
     * full operator login with the same request, and failure ends the flow with that error.
     */
    private void verifyWithConfig(final OperatorLogin request,
                                  final CacheCallback<AuthSession> mr) {
        final CacheCallback<PreVerifyCode> preCb = new CacheCallback<PreVerifyCode>() {
            @Override
            public void onSuccess(PreVerifyCode result) {
                LogConfig2.getLogger().log("[AldaVio] ==>%s", "to op page");
                requestOperatorLogin(mr, request);
            }

            @Override
            public void onFailure(CacheError error) {
                LogConfig2.getLogger().log("[AldaVio] ==>%s", "pre fail, end!");
                mr.onFailure(error);
            }
        };
        // The pre-verify is recorded by VerifyPolicy under the VERIFY stage because it belongs to
        // a verify call.
        final VerifyStage stage = VerifyStage.VERIFY;
        dispatchVerify(request, preCb, stage);
    }

    /**
     * Mode 1 tries the token cache first, with a null message, and falls back to the carrier
     * inside handleVerifyResult. All other modes go to the carrier first.
     */
    private void dispatchVerify(OperatorLogin request, final CacheCallback<PreVerifyCode> mr,
                                final VerifyStage stage) {
        final int mode = AuthCacheManager.getInstance().getMode();
        if (mode == 1) {
            handleVerifyResult(mr, request, null, null, stage, null);
        } else {
            runOperatorFlow(mr, request, stage);
        }
    }

    /**
     * With a null request nothing is sent and preCb is not called.
     */
    private void runOperatorFlow(final CacheCallback<PreVerifyCode> preCb,
                                 final OperatorLogin request, final VerifyStage stage) {
        VerifyPolicy.getInstance().markPreVerifyState(stage);
        if (request != null) {
            request.requestPreVerify(new CacheCallback<PreVerifyCode>() {
                @Override
                public void onSuccess(PreVerifyCode result) {
                    // Records the carrier success so that preVerify's failure handler knows a
                    // stored code may exist.
                    preVerifying = true;
                    VerifyPolicy.getInstance().finishOperatorStep(stage, null);
                    final int mode = AuthCacheManager.getInstance().getMode();
                    // Modes -1, 0, 1 and 3 store the carrier's code and report it as is. Modes 2
                    // and 4 pass the carrier token on to the token cache as the message.
                    switch (mode) {
                        case -1:
                        case 0:
                        case 1:
                        case 3:
                            UiSettings.getStore().set(result);
                            preCb.onSuccess(result);
                            break;
                        case 2:
                        case 4:
                            // The message falls back to the default from AuthCacheManager when the
                            // result is null or its token is empty.
                            String msg = "";
                            if (result != null) {
                                msg = result.getToken();
                            }
                            if (TextUtils.isEmpty(msg)) {
                                msg = AuthCacheManager.getInstance().getDefaultMessage();
                            }
                            handleVerifyResult(preCb, request, msg, result, stage, null);
                            break;
                    }
                }

                @Override
                public void onFailure(final CacheError error) {
                    preVerifying = false;
                    VerifyPolicy.getInstance().finishOperatorStep(stage, error);
                    final int mode = AuthCacheManager.getInstance().getMode();
                    // Modes -1 to 2 fail at once. Modes 3 and 4 still try the token cache and pass
                    // the carrier error along, so that error is reported if the cache also fails.
                    switch (mode) {
                        case -1:
                        case 0:
                        case 1:
                        case 2:
                            preCb.onFailure(error);
                            break;
                        case 3:
                        case 4:
                            handleVerifyResult(preCb, request, null, null, stage, error);
                            break;
                    }
                }
            });
        }
    }

    /**
     * Asks AuthCacheManager for a token using msg. On success it builds a PreVerifyCode from the
     * token and the stored access key, and stores both the code and the token before calling back.
     * On failure the outcome depends on the mode.
     */
    private void handleVerifyResult(final CacheCallback<PreVerifyCode> callback,
                                    final OperatorLogin request, String msg, final PreVerifyCode preVerifyCode,
                                    final VerifyStage stage, final CacheError error) {
        VerifyPolicy.getInstance().startCache(stage);
        AuthCacheManager.getInstance().fetchToken(msg, new CacheCallback<AccessToken>() {
            @Override
            public void onSuccess(AccessToken result) {
                // The code is stored before callback.onSuccess, so a caller reading the store from
                // its callback already sees it.
                PreVerifyCode pvc = new PreVerifyCode(result.getToken(), UiSettings.getStore().getAccessKey());
                UiSettings.getStore().set(pvc);
                UiSettings.getStore().set(result);
                callback.onSuccess(pvc);
                VerifyPolicy.getInstance().finishCacheStep(stage, null);
            }

            @Override
            public void onFailure(CacheError tokenError) {
                LogConfig2.getLogger().log("[AldaVio] ==>%s", ErrorFormatter.format(tokenError, ErrorFormatter.start("preverify from cache failed:  ")));

                final int mode = AuthCacheManager.getInstance().getMode();
                // Mode 1 reaches this method cache-first from dispatchVerify, so a cache failure
                // falls back to the carrier flow. The cache step is closed afterwards with the
                // token error.
                if (mode == 1) {
                    runOperatorFlow(callback, request, stage);
                    VerifyPolicy.getInstance().finishCacheStep(stage, tokenError);
                    return;
                }
                // For modes 2 to 4 the carrier code is preferred, then the carrier error, then the
                // cache error. For example, in mode 3 with carrier error E and cache error T,
                // preVerifyCode is null and E is non-null, so onFailure(E) is called.
                if (mode == 2
                        || mode == 3
                        || mode == 4) {
                    if (preVerifyCode != null) {
                        callback.onSuccess(preVerifyCode);
                    } else {
                        LogConfig2.getLogger().log("[AldaVio] ==>%s", "get preVerify from carrier success,but the code is null");
                        if (error != null) {
                            callback.onFailure(error);
                        } else {
                            callback.onFailure(tokenError);
                        }

                    }
                    VerifyPolicy.getInstance().finishCacheStep(stage, tokenError);
                }
            }
        });
    }

    /**
     * Obtains the full session from the carrier. With a null request nothing starts and the
     * callback is not called.
     */
    private void requestOperatorLogin(final CacheCallback<AuthSession> callback, final OperatorLogin request) {
        if (request != null) {

            VerifyPolicy.getInstance().startVerify();
            request.requestAuthSession(new CacheCallback<AuthSession>() {
                @Override
                public void onSuccess(AuthSession result) {
                    // The verify step is closed as successful even when the result is null. The
                    // null case is reported to the callback as an access-token error.
                    VerifyPolicy.getInstance().finishVerify((CacheError) null);
                    if (result != null) {
                        notifyLogin(result, callback);
                    } else {
                        CacheError tokenError = new CacheError(ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_TOKEN_ERR);
                        // Every failure reported from here, generated or received, passes through
                        // ErrorUtil.wrap before reaching the callback.
                        callback.onFailure(ErrorUtil.wrap(tokenError));
                    }
                }

                @Override
                public void onFailure(CacheError error) {
                    VerifyPolicy.getInstance().finishVerify(error);
                    callback.onFailure(ErrorUtil.wrap(error));
                }
            });
        }
    }

    private void notifyLogin(final AuthSession fs,
                             final CacheCallback<AuthSession> callback) {
        // The waiting flag is cleared before the executor task starts.
        CarrierSettings.getInstance().setWaiting(false);
        mTaskExecutor.execute(true, new CacheCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The string from the executor is handed to the session before it is reported, so
                // the callback receives a session that has already accepted it.
                fs.accept(result);
                callback.onSuccess(fs);
            }

            @Override
            public void onFailure(CacheError error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * Created once in the constructor and shared by every notifyLogin call.
     */
    private TaskExecutor mTaskExecutor;

    /**
     * Written from carrier callbacks and read inside a callback posted through HandlerUtil.
     * Volatile makes the latest write visible to the reading thread.
     */
    private volatile boolean preVerifying = false;

    private Object lock = new Object();

    /**
     * Returns the configuration to resolve an OperatorLogin from. When ConfigLoader is not
     * loading, the init task always runs. When it is loading, the in-memory config is used first,
     * then ConfigCache, and the init task runs only if both are null.
     */
    private LoadResult loadSession(final VerifyStage stage) {

        VerifyPolicy.getInstance().markInit(stage);

        LoadResult initResult = new LoadResult();
        LoadResult result;

        if (!ConfigLoader.loading) {
            result = awaitInitResult(initResult);
        } else {
            HashMap mergeMap = ConfigLoader.getInstance().getConfig();
            if (mergeMap != null) {
                result = new LoadResult(mergeMap, null);
            } else {

                HashMap cachedMap = ConfigCache.load();
                if (cachedMap != null) {
                    result = new LoadResult(cachedMap, null);
                } else {
                    result = awaitInitResult(initResult);
                }
            }
        }

        // VerifyPolicy's step is closed only when a result exists. A null result leaves the step
        // open, and the caller reports it as the operator-config error.
        if (result != null) {

            VerifyPolicy.getInstance().finishStep(stage, result.getError());
        }
        return result;
    }

    /**
     * Submits an InitTask to the loader's executor and blocks until it finishes. If get throws,
     * initResult stays as the empty LoadResult passed in, and that is what gets filled and
     * returned.
     */
    private LoadResult awaitInitResult(LoadResult initResult) {

        Future future = ConfigLoader.getInstance().getExecutor().submit(new InitTask());
        try {
            initResult = (LoadResult) future.get();
        } catch (ExecutionException e) {
            LogConfig2.getLogger().printError(e, "[SecPure][%s][%s] ==>%s", new Object[]{"getInitResult ExecutionException"});
        } catch (InterruptedException e) {
            LogConfig2.getLogger().printError(e, "[SecPure][%s][%s] ==>%s", new Object[]{"getInitResult InterruptedException"});
        }

        // A result without config takes the loader's in-memory config or, failing that,
        // ConfigCache. A null result from the task is returned as is.
        if (initResult != null && initResult.getConfig() == null) {

            HashMap mergeMap = ConfigLoader.getInstance().getConfig();

            initResult.setConfig(mergeMap == null ? ConfigCache.load() : mergeMap);
        }
        return initResult;
    }
}
