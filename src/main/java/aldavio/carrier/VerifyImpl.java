/*
 * Every login or pre-verify request builds an AuthPageConfig2 session, opens a VerifyPolicy record
 * and goes through withOneKey. withOneKey loads the configuration if none is held, picks the
 * carrier object through CarrierDispatcher and runs the step on a new TaskThread. Results pass
 * through Once, so a configuration failure, a carrier answer and anything else holding the same
 * Once can race, and the caller hears only the first. The carrier object in use is kept in
 * current, and its SDK is initialised only when the dispatcher returns a different object. The
 * other verify overloads adapt a caller's callback style onto preVerify or login, or only store a
 * setting for the auth page.
 */
package aldavio.carrier;

import android.os.Handler;
import android.os.Message;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.auth.theme.AbstractOneKey;
import app.auth.theme.SessionState;
import app.auth.theme.TaskThread;
import app.log.LogConfig2;
import app.log.VerifyStage;
import base.tools.log.Logger;
import sdk.secverify.core.policy.VerifyPolicy;
import sdk.verify.core.Callback;
import sdk.verify.core.EventReporter;
import sdk.verify.core.Initializer;
import sdk.verify.core.LoginAdapter;
import sdk.verify.core.LoginCallback;
import sdk.verify.core.SetupCallback;
import sdk.verify.core.Subscribable;
import sdk.verify.core.VoidCallback;
import sdk.verify.core.common.callback.CacheCallback;
import sdk.verify.core.common.error.CacheError;
import sdk.verify.core.model.AuthResult;
import sdk.verify.core.init.Preloader;
import security.verify.policy.AuthPageConfig2;
import security.verify.policy.DebugLog;
import security.verify.policy.OperatorInfo;
import tools.os.HandlerUtil;
import ui.dialog.ServiceModule;
import verify.core.common.entity.LandUiSettings;
import verify.core.common.entity.UiSettings;
import verify.core.common.manager.UiSettingsManager;
import verify.sdk.core.model.AccessToken;
import verify.sdk.core.onekey.impl.auth.OneKeyFacade;

/**
 * The engine behind AldaVio: loads the server configuration, picks the carrier of the SIM,
 * pre-fetches its token and runs the login through the auth page, each under its timeout, and
 * answers every request once on the main thread.
 */
public class VerifyImpl {
    /**
     * Remembered so that a carrier object picked later by dispatch gets the same mode.
     */
    private volatile boolean testMode;
    /**
     * Set only in dispatch; null until the first request reaches a carrier.
     */
    private volatile AbstractOneKey current;

    public VerifyImpl() {
        LogConfig2.initLogger();
    }

    public void setDebugMode(boolean mode) {
        Logger.setDebug(mode);
    }

    public void setTestMode(boolean mode) {
        testMode = mode;
        if (current != null) {
            current.setTestMode(mode);
        }
    }

    /**
     * True once a configuration is loaded and the SIM belongs to a known carrier.
     */
    public boolean isReady() {
        // With no configuration loaded this is false even for a SIM of a known carrier.
        return ConfigLoader.getInstance().getConfig() != null && OperatorInfo.getOperatorType() > 0;
    }

    public void stop() {
        if (current != null) {
            current.clearState();
        }
        // The loader's executor is shut down after the current carrier object's state is cleared.
        ConfigLoader.getInstance().getExecutor().shutdown();
    }

    public void init() {
        // The init record opens, the privacy policy state is prepared and the app configuration
        // fetch starts before the SDK configuration load begins. The load's outcome then closes
        // the INIT step, with or without an error.
        VerifyPolicy.getInstance().startInit();
        VerifyPolicy.getInstance().markInit(VerifyStage.INIT);
        DebugLog.initPrivacyPolicy();
        app.config.ConfigLoader.getInstance().fetchConfig();
        // If this load fails, a later request still loads the configuration in withOneKey whenever
        // getConfig returns null.
        ConfigLoader.getInstance().load(VerifyStage.INIT, new CacheCallback<HashMap>() {
            @Override
            public void onSuccess(HashMap result) {
                Preloader.status = 1;
                VerifyPolicy.getInstance().finishStep(VerifyStage.INIT, null);
            }

            @Override
            public void onFailure(CacheError error) {
                VerifyPolicy.getInstance().finishStep(VerifyStage.INIT, error);
            }
        });
    }

    public void verify(final Subscribable<Void> subscribe) {
        // The caller fills the builder with its handlers before the request starts. A handler left
        // unset means that outcome is dropped.
        Subscribable.HandlerBuilder<Void> builder = new Subscribable.HandlerBuilder<>();
        subscribe.subscribe(builder);
        final Subscribable.HandlerHolder<Void> holder = new Subscribable.HandlerHolder<>(builder);
        preVerify(new CacheCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                if (holder.successHandler != null) {
                    holder.successHandler.handle(null);
                }
            }

            @Override
            public void onFailure(CacheError error) {
                if (holder.failureHandler != null) {
                    holder.failureHandler.accept(error);
                }
            }
        });
    }

    public void verify(final VoidCallback callback) {
        preVerify(new CacheCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
                // A callback cancelled before the result arrives is told nothing.
                if (!callback.isCanceled()) {
                    callback.onComplete(null);
                }
            }

            @Override
            public void onFailure(CacheError error) {
                if (!callback.isCanceled()) {
                    callback.onFailure(error);
                }
            }
        });
    }

    /**
     * Login that hears only the result.
     */
    public void verify(final Callback callback) {
        // Page events such as other-login and cancel reach this adapter as the page listener. Only
        // completion and failure are passed on to callback.
        login(new LoginAdapter() {
            @Override
            @SuppressWarnings("unchecked")
            public void onComplete(AuthResult data) {
                if (!callback.isCanceled()) {
                    callback.onComplete(data);
                }
            }

            @Override
            public void onFailure(CacheError e) {
                if (!callback.isCanceled()) {
                    callback.onFailure(e);
                }
            }
        });
    }

    public void verify(SetupCallback callback) {
        SetupCallback.ActionBuilder builder = new SetupCallback.ActionBuilder();
        callback.configure(builder);
        final SetupCallback.ActionHolder holder = new SetupCallback.ActionHolder(builder);
        // Each outcome maps to one handler: firstAction receives other-login and secondAction
        // receives a user cancel.
        login(new LoginCallback() {
            @Override
            public void onComplete(AuthResult data) {
                if (holder.successHandler != null) {
                    holder.successHandler.handle(data);
                }
            }

            @Override
            public void onFailure(CacheError e) {
                if (holder.failureHandler != null) {
                    holder.failureHandler.accept(e);
                }
            }

            @Override
            public void onOtherLogin() {
                if (holder.firstAction != null) {
                    holder.firstAction.handle();
                }
            }

            @Override
            public void onUserCanceled() {
                if (holder.secondAction != null) {
                    holder.secondAction.handle();
                }
            }
        });
    }

    public void verify(LoginCallback callback) {
        login(callback);
    }

    public void verify(EventReporter binder, LoginAdapter adapter) {
        // The reporter is stored before the login starts, so the auth page can send it the opened
        // and closed events.
        VerifyState.getInstance().setLoginSession(binder);
        login(adapter);
    }

    public void verify(Initializer setup) {
        Initializer.Builder builder = new Initializer.Builder();
        setup.initCallback(builder);
        // These hooks are read by the auth page when it opens, on a checkbox change, on a login
        // tap, on completion and when it is destroyed.
        VerifyState.getInstance().setServerConfig(new Initializer.PageHooks(builder));
    }

    public void verify(UiSettings settings) {
        UiSettingsManager.getInstance().setUiSettings(settings);
    }

    public void verify(LandUiSettings settings) {
        UiSettingsManager.getInstance().setLandUiSettings(settings);
    }

    public void verify(int timeout) {
        // Stored for carrier requests through getOperatorTimeout. For example, verify(5000) gives
        // 5000 and verify(0) goes back to none.
        CarrierSettings.getInstance().setConfiguredTimeout(timeout);
    }

    /**
     * The number the page shows instead of the carrier's masked one.
     */
    public void verify(String phone) {
        OneKeyFacade.getInstance().setFakeNumber(phone);
    }

    /**
     * Whether the page closes by itself once it has handed over the result.
     */
    public void verify(boolean autoFinish) {
        OneKeyFacade.getInstance().setAutoFinish(autoFinish);
    }

    public void verify(Class<? extends ServiceModule> clazz) {
        OneKeyFacade.getInstance().setAdapterClass(clazz);
    }

    /**
     * Fetches the carrier token of the SIM, unless one with more than 30 s left is kept.
     */
    private void preVerify(CacheCallback<Void> callback) {
        // Wrapping first means every path below, including a configuration failure, reaches the
        // caller at most once.
        final Once<Void> once = new Once<>(callback);
        final AuthPageConfig2 session = new AuthPageConfig2(once, SessionState.PRELOGIN);
        // The session is published before the step, so carrier code can find it; awaitMonitor then
        // waits for its monitor to start.
        VerifyState.getInstance().setConfigSession(session);
        VerifyPolicy.getInstance().startSession();
        VerifyPolicy.getInstance().startPreVerify();
        withOneKey(VerifyStage.PREVERIFY, once, new Step() {
            @Override
            public void run(AbstractOneKey oneKey) {
                AccessToken cached = CarrierSettings.getInstance().getAccessToken();
                // The cached token must outlive now by 30 s. With expireTime = now + 45 000 it is
                // reused; with now + 25 000 a new one is fetched.
                if (cached != null && cached.getExpireTime() - 30000 > System.currentTimeMillis()) {
                    session.finish();
                    once.onSuccess(null);
                    return;
                }
                awaitMonitor(session);
                VerifyPolicy.getInstance().markPreVerifyState(VerifyStage.PREVERIFY);
                oneKey.fetchLoginToken(new CacheCallback<AccessToken>() {
                    @Override
                    public void onSuccess(AccessToken token) {
                        VerifyPolicy.getInstance().finishOperatorStep(VerifyStage.PREVERIFY, null);
                        // The token is stored before the caller hears success, so an auth page
                        // opened from that callback finds it.
                        CarrierSettings.getInstance().setAccessToken(token);
                        session.finish();
                        once.onSuccess(null);
                    }

                    @Override
                    public void onFailure(CacheError error) {
                        VerifyPolicy.getInstance().finishOperatorStep(VerifyStage.PREVERIFY, error);
                        session.finish();
                        once.onFailure(error);
                    }
                });
            }
        });
    }

    /**
     * Opens the auth page of the SIM's carrier; other-login and cancel reach the callback from the
     * page.
     */
    private void login(final LoginCallback callback) {
        // Only completion and failure go through Once. Page events use the raw callback set as
        // page listener below, so they bypass the once-only guard.
        final Once<AuthResult> once = new Once<>(new CacheCallback<AuthResult>() {
            @Override
            public void onSuccess(AuthResult result) {
                callback.onComplete(result);
            }

            @Override
            public void onFailure(CacheError error) {
                callback.onFailure(error);
            }
        });
        OneKeyFacade.getInstance().setPageListener(callback);
        final AuthPageConfig2 session = new AuthPageConfig2(once, SessionState.LOGIN);
        VerifyState.getInstance().setConfigSession(session);
        VerifyPolicy.getInstance().startSession();
        VerifyPolicy.getInstance().markVerify();
        withOneKey(VerifyStage.VERIFY, once, new Step() {
            @Override
            public void run(AbstractOneKey oneKey) {
                awaitMonitor(session);
                // The session was built with the same once, so whatever the carrier or the session
                // reports, only the first answer reaches the caller.
                oneKey.startLogin(once);
            }
        });
    }

    private interface Step {
        void run(AbstractOneKey oneKey);
    }

    /**
     * Runs the step with the carrier of the SIM, loading the configuration first when none is held.
     */
    private void withOneKey(final VerifyStage stage, final CacheCallback<?> failure, final Step step) {
        // A configuration already held skips the load. Otherwise the stage's own init record is
        // marked and then closed around the load.
        HashMap config = ConfigLoader.getInstance().getConfig();
        if (config != null) {
            dispatch(config, failure, step);
            return;
        }
        VerifyPolicy.getInstance().markInit(stage);
        ConfigLoader.getInstance().load(stage, new CacheCallback<HashMap>() {
            @Override
            public void onSuccess(HashMap result) {
                VerifyPolicy.getInstance().finishStep(stage, null);
                dispatch(result, failure, step);
            }

            @Override
            public void onFailure(CacheError error) {
                VerifyPolicy.getInstance().finishStep(stage, error);
                // A load failure goes straight to the request's Once, and no carrier step runs.
                failure.onFailure(error);
            }
        });
    }

    private void dispatch(HashMap config, CacheCallback<?> failure, final Step step) {
        // The dispatcher answers with a pair: an error in slot 0, or the carrier object in slot 1.
        Object[] result = CarrierDispatcher.dispatch(config);
        if (result[0] != null) {
            failure.onFailure((CacheError) result[0]);
            return;
        }
        final AbstractOneKey oneKey = (AbstractOneKey) result[1];
        if (oneKey == null) {
            // A result with no error and no carrier object is reported with its own code and
            // message.
            failure.onFailure(new CacheError(6119101, "Server did not send configuration"));
            return;
        }
        // Comparing by identity means initSdk runs once per carrier object, not once per request,
        // unless the dispatcher hands back a new instance.
        if (oneKey != current) {
            current = oneKey;
            oneKey.setTestMode(testMode);
            oneKey.initSdk();
        }
        // Each request starts its own thread, so carrier calls and awaitMonitor's sleeps never
        // block the caller's thread.
        new TaskThread("AldaVio-Verify") {
            @Override
            protected void runTask() {
                step.run(oneKey);
            }
        }.start();
    }

    /**
     * A new session reads as running until its monitor thread has started; carrier code skips
     * running sessions, so a step waits for the monitor first.
     */
    private static void awaitMonitor(AuthPageConfig2 session) {
        // The wait is bounded at 500 sleeps of 2 ms, about one second. It ends early once the
        // session stops running or its pending count leaves 1. An interrupt also ends it, and the
        // step then goes on anyway.
        for (int i = 0; i < 500 && session.isRunning() && session.getPendingCount() == 1; i++) {
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * Hands on the first result only, on the main thread, and closes the session record with it.
     */
    private static final class Once<T> implements CacheCallback<T> {
        private final AtomicBoolean done = new AtomicBoolean();
        private final CacheCallback<T> target;

        Once(CacheCallback<T> target) {
            this.target = target;
        }

        @Override
        public void onSuccess(final T result) {
            // compareAndSet lets only the first of racing calls through, from any thread; every
            // later onSuccess or onFailure is dropped silently.
            if (done.compareAndSet(false, true)) {
                // The record is closed on the calling thread before the post, so it is finished
                // even when the main-thread delivery runs later.
                VerifyPolicy.getInstance().finishCurrentRecord();
                HandlerUtil.post(0, new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        target.onSuccess(result);
                        return false;
                    }
                });
            }
        }

        @Override
        public void onFailure(final CacheError error) {
            if (done.compareAndSet(false, true)) {
                // For a failure, the error is first parsed into the record and then the record is
                // closed.
                VerifyPolicy.getInstance().parseResult(error).finishCurrentRecord();
                HandlerUtil.post(0, new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        target.onFailure(error);
                        return false;
                    }
                });
            }
        }
    }
}
