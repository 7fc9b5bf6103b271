/*
 * Two-step handler registration: subscribe gives the implementer a HandlerBuilder to fill with
 * success and failure handlers, and HandlerHolder then copies them into final fields. A handler
 * that is never set stays null in the holder.
 */
package sdk.verify.core;

import sdk.verify.core.common.error.CacheError;

public interface Subscribable<R> extends sdk.verify.tools.keep.MemberKeeper {

    void subscribe(HandlerBuilder<R> builder);

    class HandlerBuilder<R> implements sdk.verify.tools.keep.MemberKeeper {
        private SuccessHandler<R> successHandler;
        private FailureHandler failureHandler;

        public void setSuccessHandler(SuccessHandler<R> successHandler) {
            this.successHandler = successHandler;
        }

        public void setFailureHandler(FailureHandler failureHandler) {
            this.failureHandler = failureHandler;
        }
    }

    class HandlerHolder<R> {
        public final SuccessHandler<R> successHandler;
        public final FailureHandler failureHandler;

        /**
         * Copies references at construction time, so setters called on the builder afterwards do
         * not affect this holder.
         */
        public HandlerHolder(HandlerBuilder<R> builder) {
            this.successHandler = builder.successHandler;
            this.failureHandler = builder.failureHandler;
        }
    }

    interface SuccessHandler<R> {
        void handle(R result);
    }

    interface FailureHandler {
        void accept(CacheError t);
    }


}
