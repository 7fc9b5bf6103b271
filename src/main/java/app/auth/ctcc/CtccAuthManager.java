/*
 * Singleton that asks for a carrier access token and reports the parsed result to a cache
 * callback, with a private reset hook that drops auth-page state. getAccessToken sets a result
 * listener on a.a() and then passes it the application context; the outcome arrives later inside
 * the listener.
 */
package app.auth.ctcc;

import android.view.View;

import cn.com.chinatelecom.account.sdk.ResultListener;
import cn.com.chinatelecom.account.sdk.a.a;

import java.util.List;

import app.log.LogConfig2;
import base.util.ErrorFormatter;
import base.AppContextHolder;
import sdk.verify.core.ApiClient;
import verify.sdk.core.model.AccessToken;
import sdk.platform.verify.token.AuthResponse;
import aldavio.carrier.VerifyState;
import sdk.verify.core.common.error.CacheError;
import sdk.verify.core.common.error.ErrorCode;
import sdk.verify.core.common.callback.CacheCallback;
import sdk.verify.core.LoginCallback;

@Deprecated
public class CtccAuthManager{
    private static CtccAuthManager instance=null;
    private CtccAuthManager(){}
    /**
     * The outer null check skips locking once the instance exists, and the inner check under the
     * class lock stops two racing threads from each creating one.
     */
    public static CtccAuthManager getInstance(){
        if (instance==null){
            synchronized (CtccAuthManager.class){
                if (instance==null){
                    instance=new CtccAuthManager();
                }
            }
        }
        return instance;
    }

    public void getAccessToken(AccessToken accessToken, CacheCallback<AccessToken> callback){
        // The listener is set before the context call below, so it is already in place for any
        // result.
        a.a().a(new ResultListener() {
            @Override
            public void onResult(String s) {
                LogConfig2.getLogger().debug(LogConfig2.FORMAT_METHOD_LOG,"CtccOAuthManager","getAccessToken",ErrorFormatter.format("Obtain access token result: ",s));
                // The raw result string is parsed into an AuthResponse, and its success flag picks
                // which callback method runs.
                AccessToken accessToken = new AuthResponse(s);
                if (accessToken.isSuccess()){
                    callback.onSuccess(accessToken);
                }else{
                    // On failure the response's error message is wrapped in a Throwable under one
                    // fixed error code.
                    callback.onFailure(new CacheError(ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_TOKEN_ERR,new Throwable(accessToken.getErrorMessage())));
                }
            }
        });
        a.a().a(AppContextHolder.getContext());
    }

    private List<View> authViews;
    private ApiClient authPage;
    private LoginCallback callback;

    public interface ResetCallback{
         void onReset();
    }

    /**
     * Clears the callback, view list and page client, then resets the shared VerifyState singleton
     * as well.
     */
    private ResetCallback resetListener =new ResetCallback() {
        @Override
        public void onReset() {
            callback = null;
            authViews = null;
            authPage = null;
            VerifyState.getInstance().reset();
        }
    };
}
