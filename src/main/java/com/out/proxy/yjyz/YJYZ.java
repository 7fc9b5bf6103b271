/*
 * Static front door over the AldaVio verify SDK. init runs first; the app then gets PreLogin,
 * Login or CustomView objects through Entry.defaultImpl, chains their setters and ends with
 * getToken, openAuth or add. Nearly every setter forwards straight into a static AldaVio call
 * instead of storing the value. CustomView is the exception: it keeps its view lists until add.
 */
package com.out.proxy.yjyz;

import android.content.Context;
import android.view.View;

import com.out.proxy.yjyz.callback.OpenAuthCallback;
import com.out.proxy.yjyz.callback.ResultCallback;
import com.out.proxy.yjyz.entity.UiConfig;

import java.util.List;

import aldavio.carrier.CarrierSettings;
import base.AppContextHolder;
import sdk.verify.core.AldaVio;
import sdk.verify.core.ApiClient;
import sdk.verify.core.SetupCallback;
import sdk.verify.core.Subscribable;
import sdk.verify.core.ViewHelper;
import verify.core.common.entity.LandUiSettings;
import verify.sdk.core.onekey.impl.auth.OneKeyFacade;

/**
 * One-key login: pre-fetch the SIM's number, style and open the auth page, add views to it.
 */
public final class YJYZ {

    /**
     * Private constructor: the class is used only through its static members.
     */
    private YJYZ() {
    }

    /**
     * Starts the SDK once the user has accepted the privacy policy: it keeps the context, records
     * the acceptance and loads the server configuration.
     */
    public static void init(Context context) {
        AppContextHolder.init(context);
        AppContextHolder.accept(true, null);
        AldaVio.init();
    }

    /**
     * Each call makes a fresh PreLogin; its setters call the static AldaVio methods at once rather
     * than holding values in the instance.
     */
    public static Entry<PreLogin> preLogin() {
        return new Entry<>(new PreLogin());
    }

    public static Entry<Login> login() {
        return new Entry<>(new Login());
    }

    public static Entry<CustomView> addCustomView() {
        return new Entry<>(new CustomView());
    }

    /**
     * True once the SDK is ready and the SIM belongs to a carrier it serves.
     */
    public static boolean isSupportLogin() {
        return AldaVio.isReady();
    }

    public static void finishAuthActivity() {
        OneKeyFacade.getInstance().finishPage();
    }

    public static void setDebugMode(boolean debug) {
        AldaVio.setDebugMode(debug);
    }

    /**
     * Holds the instance it was built with; defaultImpl returns that same object on every call.
     */
    public static final class Entry<T> {
        private final T impl;

        Entry(T impl) {
            this.impl = impl;
        }

        public T defaultImpl() {
            return impl;
        }
    }

    public static final class PreLogin {

        /**
         * Same call as YJYZ.setDebugMode, offered here so it can be chained.
         */
        public PreLogin setDebug(boolean debug) {
            AldaVio.setDebugMode(debug);
            return this;
        }

        /**
         * Milliseconds a pre-fetch or login may take.
         */
        public PreLogin setTimeOut(int timeout) {
            AldaVio.verify(timeout);
            return this;
        }

        /**
         * Leaves out the carriers given true: China Unicom, China Telecom, China Mobile.
         */
        public PreLogin disableOperator(boolean cucc, boolean ctcc, boolean cmcc) {
            // A false flag leaves that carrier's setting as it was; nothing here reopens a carrier
            // closed earlier.
            CarrierSettings settings = CarrierSettings.getInstance();
            if (cucc) settings.setCuccClose(1);
            if (ctcc) settings.setCtccClose(1);
            if (cmcc) settings.setCmccClose(1);
            return this;
        }

        /**
         * Pre-fetches the carrier token, with the masked number, of the SIM.
         */
        public void getToken(final ResultCallback<Void> callback) {
            // The app's initCallback runs inside subscribe, with the SDK's builder wrapped in
            // Handlers, so its handlers are registered only when the SDK subscribes.
            AldaVio.verify(new Subscribable<Void>() {
                @Override
                public void subscribe(HandlerBuilder<Void> builder) {
                    callback.initCallback(new ResultCallback.Handlers<>(builder));
                }
            });
        }
    }

    public static final class Login {

        public Login setUiConfig(UiConfig portrait, UiConfig landscape) {
            // A null portrait config skips its call, while the landscape call below always runs
            // and passes null when there is no landscape config.
            if (portrait != null) {
                AldaVio.verify(portrait.getSettings());
            }
            AldaVio.verify(landscape == null ? null : new LandUiSettings(landscape.getSettings()));
            return this;
        }

        public Login autoDismissAuthActivity(boolean dismiss) {
            AldaVio.verify(dismiss);
            return this;
        }

        /**
         * Opens the auth page; its result, errors, other-login, cancel and events go to the
         * handlers the callback fills.
         */
        public void openAuth(final OpenAuthCallback callback) {
            // As with getToken, the app fills the handlers from inside configure, with the SDK's
            // ActionBuilder wrapped.
            AldaVio.verify(new SetupCallback() {
                @Override
                public void configure(ActionBuilder builder) {
                    callback.initCallback(new OpenAuthCallback.Handlers(builder));
                }
            });
        }
    }

    public static final class CustomView {
        /**
         * Both lists stay null until the matching add method is called, and each call replaces the
         * list rather than appending to it.
         */
        private List<View> titleViews;
        private List<View> bodyViews;

        public CustomView addTitleViews(List<View> views) {
            titleViews = views;
            return this;
        }

        public CustomView addBodyViews(List<View> views) {
            bodyViews = views;
            return this;
        }

        /**
         * Puts the views on the next auth page; their clicks go to the listener.
         */
        public void add(ApiClient listener) {
            ViewHelper.bindViews(titleViews, listener);
            ViewHelper.unbindViews(bodyViews, listener);
        }
    }
}
