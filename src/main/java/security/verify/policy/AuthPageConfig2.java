/*
 * Watches one auth stage against a deadline. The constructor picks a timeout from the stage and
 * the carrier settings, then starts a monitor thread that waits on a one-count latch. If finish is
 * called before the deadline, no failure is reported. Otherwise a listener that is a CacheCallback
 * receives a CacheError for that stage. The latch, the running flag and timeoutError are shared
 * between the caller's thread and the monitor thread.
 */
package security.verify.policy;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.auth.theme.SessionState;
import tools.os.HandlerUtil;
import aldavio.carrier.ConfigLoader;
import aldavio.carrier.CarrierSettings;
import sdk.verify.core.common.callback.CacheCallback;
import sdk.verify.core.common.error.CacheError;

/**
 * 授权页的监听&阶段
 */
public class AuthPageConfig2 {
    // 监听
    private Object listener;
    // 阶段
    private SessionState stage;
    // 超时时长(毫秒)
    private long timeoutMs = 4000;
    private long initTimeoutMs = 2000;
    // 完成信号
    private CountDownLatch doneLatch;

    private CacheError timeoutError = null;

    private AtomicBoolean running;

    public AuthPageConfig2(Object listener, SessionState stage) {
        this.listener = listener;
        this.stage = stage;
        doneLatch = new CountDownLatch(1);
        running = new AtomicBoolean(true);

        int authPageTimeout = CarrierSettings.getInstance().getConfiguredTimeout();

        // INIT keeps 4000 ms, but drops to 2000 ms when a config is already loaded or a policy
        // version is cached. PRELOGIN and LOGIN use the configured auth page timeout when it is
        // positive, so 3000 gives 3000 ms. A value of 0 or less falls back to that stage's own
        // carrier timeout.
        switch (stage) {
            case INIT:
                // 已有配置时使用较短的超时
                if (ConfigLoader.getInstance().getConfig() != null || ConfigCache.getPolicyVersion() != null) {
                    timeoutMs = initTimeoutMs;
                }
                break;
            case PRELOGIN:
                if (authPageTimeout > 0) {
                    timeoutMs = authPageTimeout;
                } else {
                    timeoutMs = CarrierSettings.getInstance().getPreLoginTimeout();
                }
                break;
            case LOGIN:
                if (authPageTimeout > 0) {
                    timeoutMs = authPageTimeout;
                } else {
                    timeoutMs = CarrierSettings.getInstance().getLoginTimeout();
                }
                break;
            default:
                break;
        }

        // 启动超时监控
        startMonitor(timeoutMs);
    }

    private void notifyTimeout() {
        // Any other listener type gets no notice at all.
        if (listener instanceof CacheCallback) {
            // 启动超时
            if (stage == SessionState.INIT) {
                // The INIT failure is delivered straight away, on the monitor thread.
                timeoutError = new CacheError(6119104, OperatorInfo.createError("init_timeout", "init timeout"));
                ((CacheCallback) listener).onFailure(timeoutError);
            } else {
                final CacheCallback callback = (CacheCallback) listener;
                // 登录预取超时 否则 进入登录:
                if (stage == SessionState.PRELOGIN) {
                    timeoutError = new CacheError(6119124, OperatorInfo.createError("preverify_timeout", "preverify timeout"));
                } else if (stage == SessionState.LOGIN) {
                    timeoutError = new CacheError(6119144, OperatorInfo.createError("verify_timeout", "verify timeout"));
                }
                // PRELOGIN and LOGIN failures are handed to HandlerUtil.post instead of being
                // called on the monitor thread. The callback reads the error from the timeoutError
                // field.
                HandlerUtil.post(0, new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        callback.onFailure(timeoutError);
                        return false;
                    }
                });
            }
        }
    }

    /**
     * timeoutMs毫秒后若仍未完成则回调超时
     */
    private void startMonitor(final long timeoutMs) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 置标志、进入等待
                    running.set(false);
                    doneLatch.await(timeoutMs, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The count is still 1 only if finish was not called in time. An interrupt also
                // ends the wait early, and without finish the timeout is still reported.
                if (doneLatch.getCount() == 1) {
                    running.set(true);
                    notifyTimeout();
                }
            }
        }, "monitor").start();
    }

    /**
     * 未完成计数
     */
    public long getPendingCount() {
        return doneLatch.getCount();
    }

    /**
     * 是否回调超时
     */
    public boolean isRunning() {
        return running.get();
    }

    /**
     * 标记完成，阻止超时回调
     */
    public void finish() {
        // Calling this after the deadline does not undo a failure that was already reported. Extra
        // calls leave the count at 0.
        doneLatch.countDown();
    }

    /**
     * 获取监听
     */
    public Object getListener() {
        return listener;
    }

}
