/*
 * Keeps the state of the current page login in one process-wide object. loginWithToken records the
 * route, flags and result callback, then starts the page activity. The page registers itself
 * through attach and detach, so finishPage, initSdk and clearState can close it from outside.
 * Fields are volatile so that a value written on one thread is seen on any other.
 */
package verify.sdk.core.onekey.impl.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

import aldavio.carrier.VerifyState;
import app.auth.theme.AbstractOneKey;
import app.auth.theme.OneKeyLoginActivity;
import base.AppContextHolder;
import sdk.verify.core.LoginCallback;
import sdk.verify.core.common.callback.CacheCallback;
import sdk.verify.core.model.AuthResult;
import ui.dialog.ServiceModule;
import verify.sdk.core.onekey.impl.CmccOneKeyImpl;
import verify.sdk.core.onekey.impl.CtccOneKeyImpl;
import verify.sdk.core.onekey.impl.CuccOneKeyImpl;
import verify.sdk.core.onekey.impl.WoOneKeyImpl;

/**
 * Opens the SDK's auth page for a login and keeps what the page needs: the login it serves, where
 * other-login and cancel go, and the page itself so that it can be closed from outside.
 * Routes: 1 China Unicom, 2 China Unicom (Wo), 3 China Mobile, 4 China Telecom.
 */
public class OneKeyFacade {
    private static final OneKeyFacade instance = new OneKeyFacade();

    /**
     * Stays 0 until the first login; getOneKey and getOperator treat 0 like route 1.
     */
    private volatile int route;
    private volatile boolean autoLogin;
    private volatile boolean cacheToken;
    private volatile CacheCallback<AuthResult> callback;
    private volatile LoginCallback pageListener;
    private volatile boolean autoFinish = true;
    private volatile String fakeNumber;
    private volatile Class<? extends ServiceModule> adapterClass;
    /**
     * A weak reference, so a page the system has destroyed is not held in memory. It is guarded by
     * this object's lock instead of being volatile.
     */
    private WeakReference<Activity> page;

    public static OneKeyFacade getInstance() {
        return instance;
    }

    /**
     * Closes a page left from an earlier login, whose result nobody waits for any more.
     */
    public void initSdk() {
        // The callback is cleared before the page closes, so getCallback gives null from here on.
        // Unlike clearState, this leaves pageListener and VerifyState as they are.
        callback = null;
        finishPage();
    }

    /**
     * Closes the page and forgets the login, its listener and the page additions.
     */
    public void clearState() {
        callback = null;
        pageListener = null;
        finishPage();
        VerifyState.getInstance().reset();
    }

    public void loginWithToken(Context context, int route, boolean autoLogin, boolean cacheToken,
                               CacheCallback<AuthResult> callback) {
        this.route = route;
        this.autoLogin = autoLogin;
        this.cacheToken = cacheToken;
        // All four values are stored before the activity starts, so they are already in place when
        // the page opens.
        this.callback = callback;
        // The page opens from the context the app gave the SDK last, where there is one.
        Context launcher = AppContextHolder.getContext() != null ? AppContextHolder.getContext() : context;
        Intent intent = new Intent(launcher, OneKeyLoginActivity.class);
        // The launcher may be an application context rather than an activity, and Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        launcher.startActivity(intent);
    }

    public AbstractOneKey getOneKey() {
        switch (route) {
            case 2:
                return WoOneKeyImpl.getInstance();
            case 3:
                return CmccOneKeyImpl.getInstance();
            case 4:
                return CtccOneKeyImpl.getInstance();
            // Route 1 and any unknown value, including 0, fall into this branch.
            default:
                return CuccOneKeyImpl.getInstance();
        }
    }

    public String getOperator() {
        // Route 2 also reports CUCC, as does 1 and every other value apart from 3 and 4.
        return route == 3 ? "CMCC" : route == 4 ? "CTCC" : "CUCC";
    }

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public boolean isCacheToken() {
        return cacheToken;
    }

    public CacheCallback<AuthResult> getCallback() {
        return callback;
    }

    public LoginCallback getPageListener() {
        return pageListener;
    }

    public void setPageListener(LoginCallback pageListener) {
        this.pageListener = pageListener;
    }

    public boolean isAutoFinish() {
        return autoFinish;
    }

    public void setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
    }

    public String getFakeNumber() {
        return fakeNumber;
    }

    public void setFakeNumber(String fakeNumber) {
        this.fakeNumber = fakeNumber;
    }

    public Class<? extends ServiceModule> getAdapterClass() {
        return adapterClass;
    }

    public void setAdapterClass(Class<? extends ServiceModule> adapterClass) {
        this.adapterClass = adapterClass;
    }

    public synchronized void attach(Activity activity) {
        page = new WeakReference<>(activity);
    }

    /**
     * A closing page takes the page additions with it.
     */
    public synchronized void detach(Activity activity) {
        // Only the page currently held is cleared, so a late detach from an older page cannot drop
        // a newer one that attached in the meantime.
        if (page != null && page.get() == activity) {
            page = null;
            VerifyState.getInstance().reset();
        }
    }

    public synchronized void finishPage() {
        Activity activity = page == null ? null : page.get();
        // Nothing happens when no page is attached, when the reference has been collected or when
        // the page is already finishing.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
