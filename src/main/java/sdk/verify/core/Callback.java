/*
 * Abstract callback with success and failure hooks for a typed result, plus a cancel flag that can
 * be set.
 */
package sdk.verify.core;

import sdk.verify.core.common.error.CacheError;

/**
 * 回调
 */
abstract public class Callback<T> implements sdk.verify.tools.keep.MemberKeeper {

    /**
     * Starts false and is only stored here, so setting it does not by itself stop a running call.
     */
    private boolean canceled;

    /**
     * 是否被取消
     */
    public boolean isCanceled() {
        return canceled;
    }

    /**
     * 取消
     */
    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    /**
     * 完成回调
     */
    public abstract void onComplete(T data);

    /**
     * 错误回调
     */
    public abstract void onFailure(CacheError e);
}
