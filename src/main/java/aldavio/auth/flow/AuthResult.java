/*
 * Holds the outcome of one initialization attempt as a raw configuration map plus a CacheError;
 * InitTask fills it so that a success leaves error null and a failure leaves data null.
 */
package aldavio.auth.flow;

import java.util.HashMap;

import sdk.verify.core.common.error.CacheError;

/**
 * @ClassName AuthResult
 * @Description AuthResult
 */
public class AuthResult {
    private HashMap data;
    private CacheError error;

    public AuthResult() {
    }

    public CacheError getError() {
        return error;
    }

    public HashMap getData() {
        return data;
    }

    public AuthResult(HashMap data, CacheError error) {
        this.data = data;
        this.error = error;
    }

    public void setData(HashMap data) {
        this.data = data;
    }

    public void setError(CacheError error) {
        this.error = error;
    }
}
