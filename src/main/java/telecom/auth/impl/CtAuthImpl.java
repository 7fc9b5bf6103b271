/*
 * Gets a one-key login token from the carrier SDK. getToken registers a ResultListener that turns
 * the SDK's JSON reply into an AuthResult. It then either reuses a cached access code that is not
 * close to expiry, or calls requestAuthorization, which fetches a fresh code through
 * preGetAccessToken. TokenCache holds the raw access-code response between calls, and the
 * phoneNumber field carries the number from that code to the listener.
 */
package telecom.auth.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import cn.com.chinatelecom.account.api.a_2;
import cn.com.chinatelecom.account.api.c_2;
import cn.com.chinatelecom.account.sdk.CtAuth;
import cn.com.chinatelecom.account.sdk.ResultListener;
import cn.com.chinatelecom.account.sdk.a.a;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import base.util.ErrorFormatter;
import tools.os.HandlerUtil;
import sdk.verify.core.auth.flow.operator.OperatorLogin;
import sdk.verify.core.model.AuthResult;
import sdk.platform.verify.auth.result.TokenResult;
import aldavio.carrier.CarrierSettings;
import sdk.verify.core.common.error.CacheError;
import sdk.verify.core.common.error.ErrorCode;
import sdk.verify.core.common.callback.CacheCallback;
import app.log.LogConfig2;
import verify.sdk.core.model.AccessToken;
import sdk.platform.verify.token.AuthResponse;

public class CtAuthImpl extends OperatorLogin {

  /**
   * Read by the ResultListener in getToken when it builds the AuthResult, so each path fills it
   * from the access code before the SDK call; if it was never set, the result carries null.
   */
  private String phoneNumber;

  public CtAuthImpl(HashMap<String, Object> secInfoMap) {
    super(secInfoMap);
    // The secret is masked as *** so that only clientId reaches the log.
    LogConfig2.getLogger().log("CtImpl",
      ErrorFormatter.format(">>>>> Init CtImpl. [clientId: ").append(this.clientId)
        .append(", clientSecret: ").append("***").append("]").toString());
    CtAuth.getInstance().init(context, this.clientId, clientSecret, true);
  }

  /**
   * carrierResultListener hears only failures. On success, the response that was just cached
   * supplies phoneNumber and is handed to the SDK call.
   */
  private void requestAuthorization(CacheCallback<AuthResult> carrierResultListener) {
    preGetAccessToken(new CacheCallback<TokenResult>() {
      @Override
      public void onSuccess(TokenResult result) {
        // Reads back the response that preGetAccessToken cached before calling onSuccess.
        String cachedToken = TokenCache.getCachedToken();
        AccessToken accessToken = new AuthResponse(cachedToken);
        phoneNumber = accessToken.getPhoneNumber();
        a.a().a(context, cachedToken, null);
      }

      @Override
      public void onFailure(CacheError carrierErrorInfo) {
        carrierResultListener.onFailure(carrierErrorInfo);
      }
    });
  }

  @Override
  public void getToken(CacheCallback<AuthResult> resultListener) {
    // The listener is registered before any access code is obtained, so it is in place whichever
    // branch below runs.
    a.a().a(context, false, StateGenerator.generateState());
    a.a().a(new ResultListener() {
      @Override
      public void onResult(String result) {
        LogConfig2.getLogger().log("CtImpl", ErrorFormatter.format(">>>>> verify CtImpl. result: ", result));

        try {
          JSONObject resultJson = new JSONObject(String.valueOf(result));
          JSONObject dataNode = resultJson.getJSONObject("data");
          // With accessCode "X" and authCode "Y", the token becomes "X:Y".
          String token = dataNode.getString("accessCode") + ":" + dataNode.getString("authCode");
          AuthResult authResult = new AuthResult(phoneNumber, token, "CTCC");
          resultListener.onSuccess(authResult);
          // Clearing the cache after a success means the next getToken fetches a new access code
          // instead of reusing this one.
          TokenCache.setCachedToken(null);
        } catch (JSONException e) {
          // Non-JSON text, or a missing data node or field, lands here. String.valueOf turns a
          // null result into "null", which also fails to parse as an object.
          resultListener.onFailure(new CacheError(ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_TOKEN_ERR, e));
        }
      }
    });

    String cachedToken = TokenCache.getCachedToken();
    if (TextUtils.isEmpty(cachedToken)) {
      requestAuthorization(resultListener);
    } else {
      AccessToken accessToken = new AuthResponse(cachedToken);
      // Fetch a new access code when the cached one expires within 30 seconds
      if (System.currentTimeMillis() > accessToken.getExpireTime() - 30000L) {
        // For example, with an expire time of 100000 ms, the cached code is discarded once the
        // clock passes 70000 ms.
        TokenCache.setCachedToken(null);
        requestAuthorization(resultListener);
      } else {
        // Reusing the cached code still needs phoneNumber filled for the listener.
        phoneNumber = accessToken.getPhoneNumber();
        a.a().a(context, cachedToken, null);
      }
    }
  }

  @Override
  public void preGetAccessToken(CacheCallback<TokenResult> carrierResultListener) {
    a_2.a().a(null, new c_2() {

      @Override
      public void a(String result) {
        LogConfig2.getLogger().log("CtImpl", "preGetAccessToken", ErrorFormatter.format("Obtain access code result: ", result));

        AccessToken accessToken = new AuthResponse(result);

        // On the main looper the outcome is handled at once; on any other thread it is deferred
        // through HandlerUtil.post.
        if (Looper.myLooper() == Looper.getMainLooper()) {
          if (accessToken.isSuccess()) {
            TokenResult tokenResult = new TokenResult(
              accessToken.getPhoneNumber(), "CTCC");
            // Cached before onSuccess so that requestAuthorization can read it back inside its
            // callback.
            TokenCache.setCachedToken(result);
            CarrierSettings.getInstance().setAccessToken(accessToken);
            carrierResultListener.onSuccess(tokenResult);
          } else {
            CarrierSettings.getInstance().setAccessToken((AccessToken) null);
            carrierResultListener.onFailure(
              new CacheError(ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_CODE_ERR, new Throwable(accessToken.getErrorMessage())));
          }
        } else {
          HandlerUtil.post(0, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
              if (accessToken.isSuccess()) {
                TokenCache.setCachedToken(result);
                TokenResult tokenResult = new TokenResult(
                  accessToken.getPhoneNumber(), "CTCC");
                carrierResultListener.onSuccess(tokenResult);
              } else {
                CarrierSettings.getInstance().setAccessToken((AccessToken) null);
                carrierResultListener.onFailure(
                  new CacheError(ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_CODE_ERR, new Throwable(accessToken.getErrorMessage())));
              }
              // Returning false tells the Handler this callback did not consume the message.
              return false;
            }
          });
        }
      }
    });
  }
}
