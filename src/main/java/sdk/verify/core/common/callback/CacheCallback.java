/*
 * OperatorLogin and the carrier classes nest these, each one adapting results and forwarding
 * failures to the next.
 */
package sdk.verify.core.common.callback;

import sdk.verify.core.common.error.CacheError;

/**
 * Internal result callback: one success or one failure per request. The timeout monitor reports
 * its timeouts through onFailure.
 */
public interface CacheCallback<T> {

    void onSuccess(T result);

    void onFailure(CacheError error);
}
