/*
 * Adds auth-page actions to the result handlers. onOtherLogin and onCancel register on the same
 * ActionBuilder the parent uses for results and errors, while page events go to AldaVio.verify
 * instead of the builder.
 */
package com.out.proxy.yjyz.callback;

import sdk.verify.core.AldaVio;
import sdk.verify.core.Initializer;
import sdk.verify.core.SetupCallback;
import sdk.verify.core.model.AuthResult;

/**
 * Registers what should hear the auth page: the login result or error, other-login, cancel and
 * the page's events.
 */
public interface OpenAuthCallback {

    void initCallback(Handlers handlers);

    class Handlers extends ResultCallback.Handlers<AuthResult> {
        /**
         * A second reference to the builder is kept because the parent's field is private.
         */
        private final SetupCallback.ActionBuilder builder;

        public Handlers(SetupCallback.ActionBuilder builder) {
            super(builder);
            this.builder = builder;
        }

        public void onOtherLogin(SetupCallback.FirstAction action) {
            builder.setSuccessHandler(action);
        }

        public void onCancel(SetupCallback.SecondAction action) {
            builder.setSecondAction(action);
        }

        public void authActivityOtherCallback(Initializer events) {
            AldaVio.verify(events);
        }
    }
}
