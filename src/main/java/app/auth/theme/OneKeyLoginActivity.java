/*
 * The page opens only while OneKeyFacade holds a login callback. It then attaches itself to the
 * facade, picks the portrait or landscape UiConfig, builds every view in code, and gives the app's
 * ServiceModule the finished views. The login button runs customizeLogin, which checks the
 * agreement box and blocks repeat taps. It then turns the stored carrier token into an AuthResult,
 * either directly or through the carrier object's doLogin. Every login outcome ends in deliver,
 * which tells the callback, may clear the token and may close the page. Back, the close image and
 * a dialog scrim tap all go through cancelLogin, and onDestroy detaches the page from the facade
 * again.
 */
package app.auth.theme;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import aldavio.carrier.CarrierSettings;
import aldavio.carrier.VerifyState;
import app.log.LogConfig2;
import app.prefs.ResourceFinder;
import sdk.secverify.core.policy.VerifyPolicy;
import sdk.verify.core.ApiClient;
import sdk.verify.core.EventReporter;
import sdk.verify.core.Initializer;
import sdk.verify.core.LoginCallback;
import sdk.verify.core.common.callback.CacheCallback;
import sdk.verify.core.common.error.CacheError;
import sdk.verify.core.common.error.ErrorCode;
import sdk.verify.core.model.AuthResult;
import tools.os.HandlerUtil;
import ui.dialog.ServiceModule;
import verify.core.common.entity.LandUiSettings;
import verify.core.common.entity.UiSettings;
import verify.core.common.manager.UiSettingsManager;
import verify.core.common.ui.custom.common.UiConfig;
import verify.sdk.core.model.AccessToken;
import verify.sdk.core.onekey.impl.auth.OneKeyFacade;

/**
 * The SDK's auth page: the masked number of the SIM, the login button, the carrier's agreement and
 * the app's own views, drawn from the resolved UiConfig. Login trades the carrier token for the
 * result the page hands to the waiting login.
 */
public class OneKeyLoginActivity extends Activity implements LoginPage {
    /**
     * Event codes given to the app's EventReporter.
     */
    public static final int EVENT_OPENED = 1;
    public static final int EVENT_CLOSED = 2;

    private OneKeyFacade facade;
    /**
     * Resolved once in onCreate for the orientation at that moment; every view builder reads it.
     */
    private UiConfig config;
    /**
     * Stays null when the agreement row is hidden, and customizeLogin then skips the agreement
     * check.
     */
    private CheckBox checkbox;
    private RelativeLayout body;
    private TextView loginButton;
    private TextView numberView;
    private View loading;
    private ServiceModule adapter;
    /**
     * True from the start of a login until deliver, so a tap during a pending login is ignored.
     */
    private boolean working;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        facade = OneKeyFacade.getInstance();
        // Without a callback there is nobody to receive a result, so the page closes at once.
        // onDestroy then sees config null and skips its cleanup.
        if (facade.getCallback() == null) {
            finish();
            return;
        }
        facade.attach(this);
        UiSettings portrait = UiSettingsManager.getInstance().getUiSettings();
        LandUiSettings land = UiSettingsManager.getInstance().getLandUiSettings();
        boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Landscape uses the landscape settings only when the app supplied them; otherwise the
        // portrait config is used in landscape too.
        config = landscape && land != null ? AuthUiConfigFactory.getInstance().getLandUiConfig(land)
                : AuthUiConfigFactory.getInstance().getPortraitUiConfig(portrait);
        if (config.isTrue("startActivityTransitionEnabled")) {
            // Negative animation ids are clamped to 0, which asks for no animation.
            overridePendingTransition(Math.max(0, config.getInt("startInAnim")), Math.max(0, config.getInt("startOutAnim")));
        }
        // The content must exist before createAdapter, which receives the body, button, number
        // view and checkbox built here.
        setContentView(buildPage());
        createAdapter();
        Initializer.PageHooks hooks = VerifyState.getInstance().getServerConfig();
        if (hooks != null && hooks.indexStore != null) {
            hooks.indexStore.handle();
        }
        // Reported only after the page is fully built; a page closed by the callback check above
        // never reports opened.
        report(EVENT_OPENED, "auth page opened");
    }

    private int dp(int value) {
        // Rounds to whole pixels: 48 dp at density 2.75 gives 132 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private TextView text(String text, int color, int sizeSp, boolean bold) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextColor(color);
        // A size of 0 or less keeps the TextView's default text size.
        if (sizeSp > 0) {
            view.setTextSize(sizeSp);
        }
        if (bold) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        return view;
    }

    /**
     * Places a view of the body from the top (offsetY) or the bottom (offsetBottomY), centred unless
     * a left offset is given.
     */
    private RelativeLayout.LayoutParams place(int width, int height, String prefix) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        int top = config.getInt(prefix + "OffsetY");
        int bottom = config.getInt(prefix + "OffsetBottomY");
        // Negative offsets mean unset, and a set top always wins. Top 100 gives a 100 dp top
        // margin and ignores the bottom value. Top -1 with bottom 40 pins the view 40 dp above the
        // body's bottom. Both negative give a 0 top margin.
        if (top < 0 && bottom >= 0) {
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.bottomMargin = dp(bottom);
        } else {
            params.topMargin = dp(Math.max(0, top));
        }
        int left = config.getInt(prefix + "OffsetX");
        int right = config.getInt(prefix + "OffsetRightX");
        if (left >= 0) {
            params.leftMargin = dp(left);
        }
        if (right >= 0) {
            params.rightMargin = dp(right);
        }
        // The view is centred only when neither horizontal offset is set. A right offset alone
        // adds a right margin without aligning the view to the right.
        if (left < 0 && right < 0) {
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        }
        return params;
    }

    private int size(String key) {
        int value = config.getInt(key);
        // Negative means unset and gives WRAP_CONTENT; a value of 60 becomes dp(60).
        return value >= 0 ? dp(value) : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    private View buildPage() {
        FrameLayout root = new FrameLayout(this);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        // In dialog mode the root becomes a tinted scrim and the page a sized panel on top of it.
        if (config.isTrue("dialogTheme")) {
            root.setBackgroundColor(0x66000000);
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (config.isTrue("dialogBackgroundClickClose")) {
                        cancelLogin();
                    }
                }
            });
            // The panel consumes its own taps, so only taps on the scrim outside it reach the root
            // listener and can cancel.
            page.setClickable(true);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size("dialogWidth"), size("dialogHeight"));
            boolean bottom = config.isTrue("dialogAlignBottom");
            // A bottom-aligned dialog ignores dialogOffsetY; a top-aligned one uses it as its top
            // margin.
            params.gravity = Gravity.CENTER_HORIZONTAL | (bottom ? Gravity.BOTTOM : Gravity.TOP);
            params.topMargin = bottom ? 0 : dp(Math.max(0, config.getInt("dialogOffsetY")));
            page.setLayoutParams(params);
            // dialogBackground falls back to the page background when unset.
            page.setBackground(config.getDrawable("dialogBackground") != null ? config.getDrawable("dialogBackground")
                    : config.getDrawable("background"));
        } else {
            page.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            page.setBackground(config.getDrawable("background"));
        }
        if (!config.isTrue("navHidden")) {
            page.addView(buildNav());
        }
        // Weight 1 with zero height lets the body fill whatever height the navigation bar leaves.
        page.addView(buildBody(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(page);
        return root;
    }

    private View buildNav() {
        RelativeLayout nav = new RelativeLayout(this);
        // The bar is fixed at 48 dp tall.
        nav.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        nav.setBackgroundColor(config.isTrue("navTransparent") ? Color.TRANSPARENT : config.getInt("navColor"));
        if (!config.isTrue("navCloseImgHidden")) {
            ImageView close = new ImageView(this);
            close.setImageDrawable(config.getDrawable("navCloseImg"));
            // A scale type is applied only when the config holds an actual ImageView.ScaleType.
            if (config.get("navCloseImgScaleType") instanceof ImageView.ScaleType) {
                close.setScaleType((ImageView.ScaleType) config.get("navCloseImgScaleType"));
            }
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size("navCloseImgWidth"), size("navCloseImgHeight"));
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            params.leftMargin = dp(Math.max(0, config.getInt("navCloseImgOffsetX")));
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelLogin();
                }
            });
            nav.addView(close, params);
        }
        TextView title = text(config.getText("navText"), config.getInt("navTextColor"), config.getInt("navTextSize"), false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        nav.addView(title, params);
        // The app's overlay views go into the bar after the title, and their clicks go to the
        // login client when one is set.
        addCustomViews(nav, VerifyState.getInstance().getOverlayViews(), VerifyState.getInstance().getLoginClient());
        return nav;
    }

    private View buildBody() {
        body = new RelativeLayout(this);
        if (!config.isTrue("logoHidden")) {
            ImageView logo = new ImageView(this);
            logo.setImageDrawable(config.getDrawable("logoImg"));
            body.addView(logo, place(size("logoWidth"), size("logoHeight"), "logo"));
        }
        TextView number = numberView = text(numberText(), config.getInt("numberColor"), config.getInt("numberSize"), config.isTrue("numberBold"));
        // The number view is always created, even when hidden, because the adapter receives it.
        number.setVisibility(config.isTrue("numberHidden") ? View.GONE : View.VISIBLE);
        body.addView(number, place(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, "number"));
        if (!config.isTrue("sloganHidden")) {
            TextView slogan = text(slogan(), config.getInt("sloganTextColor"), config.getInt("sloganTextSize"), config.isTrue("sloganTextBold"));
            body.addView(slogan, place(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, "slogan"));
        }
        TextView login = loginButton = text(config.getText("loginBtnText"), config.getInt("loginBtnTextColor"), config.getInt("loginBtnTextSize"),
                config.isTrue("loginBtnTextBold"));
        login.setGravity(Gravity.CENTER);
        login.setBackground(config.getDrawable("loginBtnImg"));
        login.setVisibility(config.isTrue("loginBtnHidden") ? View.GONE : View.VISIBLE);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customizeLogin();
            }
        });
        // Unlike size(), an unset width here fills the body instead of wrapping the text.
        int width = config.getInt("loginBtnWidth") >= 0 ? dp(config.getInt("loginBtnWidth")) : ViewGroup.LayoutParams.MATCH_PARENT;
        body.addView(login, place(width, size("loginBtnHeight"), "loginBtn"));
        if (!config.isTrue("switchAccHidden")) {
            TextView other = text(config.getText("switchAccText"), config.getInt("switchAccColor"), config.getInt("switchAccTextSize"),
                    config.isTrue("switchAccTextBold"));
            other.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doOtherLogin();
                }
            });
            body.addView(other, place(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, "switchAcc"));
        }
        if (!config.isTrue("agreementHidden")) {
            body.addView(buildAgreement(), place(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, "agreement"));
        }
        // App views are added after the built-in ones, so they draw above them where they overlap.
        addCustomViews(body, VerifyState.getInstance().getViews(), VerifyState.getInstance().getViewClient());
        loading = VerifyState.getInstance().getCurrentView();
        if (loading != null) {
            loading.setVisibility(View.GONE);
            // The loading view is added last, so it lies above everything in the body while shown.
            // It gets no click listener.
            addCustomViews(body, Collections.singletonList(loading), null);
        }
        return body;
    }

    private View buildAgreement() {
        LinearLayout row = new LinearLayout(this);
        row.setGravity((config.isTrue("agreementGravityLeft") ? Gravity.START : Gravity.CENTER_HORIZONTAL) | Gravity.CENTER_VERTICAL);
        checkbox = new CheckBox(this);
        if (config.getDrawable("checkboxImg") != null) {
            checkbox.setButtonDrawable(config.getDrawable("checkboxImg"));
        }
        checkbox.setScaleX(config.getFloat("checkboxScaleX"));
        checkbox.setScaleY(config.getFloat("checkboxScaleY"));
        checkbox.setChecked(config.isTrue("checkboxDefaultState"));
        checkbox.setVisibility(config.isTrue("checkboxHidden") ? View.GONE : View.VISIBLE);
        // The listener is set after the default state, so the initial value is not reported; later
        // changes go to the booleanAction hook.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Initializer.PageHooks hooks = VerifyState.getInstance().getServerConfig();
                if (hooks != null && hooks.booleanAction != null) {
                    hooks.booleanAction.handle(isChecked);
                }
            }
        });
        row.addView(checkbox);
        SpannableStringBuilder text = new SpannableStringBuilder();
        append(text, config.getText("privacyPart1Text"), config.getInt("agreementBaseTextColor"));
        append(text, carrierAgreement(), config.getInt("agreementColor"));
        // Custom agreements 1 to 3 appear in order, each only when its URL key holds text. Each
        // prefix and name keeps its own colour.
        for (int i = 1; i <= 3; i++) {
            if (!TextUtils.isEmpty(config.getText("cusAgreementUrl" + i))) {
                append(text, config.getText("cusPrivacyPre" + i + "Text"), config.getInt("agreementBaseTextColor"));
                append(text, config.getText("cusAgreementName" + i), config.getInt("cusAgreementColor" + i));
            }
        }
        append(text, config.getText("privacyPart2Text"), config.getInt("agreementBaseTextColor"));
        TextView agreement = text(null, config.getInt("agreementBaseTextColor"), config.getInt("agreementTextSize"),
                config.isTrue("agreementTextBold"));
        agreement.setText(text);
        // Weight 1 gives the text all the width the checkbox leaves, so the text wraps instead of
        // running off screen.
        row.addView(agreement, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return row;
    }

    private static void append(SpannableStringBuilder builder, String text, int color) {
        // Empty or null parts are skipped, so absent config texts leave neither a gap nor an empty
        // span.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        int start = builder.length();
        builder.append(text);
        // The span covers only the text just appended, so each part keeps its own colour.
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private String carrierAgreement() {
        String operator = facade.getOperator();
        // CMCC uses cmccAgreementText, CTCC uses serviceAndPrivacyText, and any other operator,
        // such as CUCC, uses agreementText.
        return config.getText("CMCC".equals(operator) ? "cmccAgreementText"
                : "CTCC".equals(operator) ? "serviceAndPrivacyText" : "agreementText");
    }

    private String slogan() {
        // The resource name is built from the lowercased operator, so CUCC looks up
        // yjyz_slogan_cucc. Without such a string, the operator name itself is shown.
        int id = ResourceFinder.getStringId(this, "yjyz_slogan_" + facade.getOperator().toLowerCase());
        return id > 0 ? getString(id) : facade.getOperator();
    }

    private String numberText() {
        // A fake number set through VerifyImpl wins over the carrier's masked number. With
        // neither, the view shows no text.
        if (!TextUtils.isEmpty(getFakeNumber())) {
            return getFakeNumber();
        }
        AccessToken token = CarrierSettings.getInstance().getAccessToken();
        return token == null ? null : token.getPhoneNumber();
    }

    private void addCustomViews(ViewGroup parent, List<View> views, final ApiClient client) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            // A view can have only one parent, and app views are kept across page openings. Each
            // is therefore detached from its old parent before being added here.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // Without a client, the view's own click listener is left as it is.
            if (client != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        client.onClick(v);
                    }
                });
            }
            parent.addView(view);
        }
    }

    private void createAdapter() {
        Class<? extends ServiceModule> type = facade.getAdapterClass();
        if (type == null) {
            return;
        }
        try {
            // newInstance needs an accessible no-argument constructor. Any failure in creating,
            // attaching or starting the adapter is logged, and the page runs without it.
            adapter = type.newInstance();
            adapter.attach(this, body, loginButton, numberView, checkbox, facade.getOperator());
            adapter.onCreate();
        } catch (Exception e) {
            LogConfig2.getLogger().printError(e);
            adapter = null;
        }
    }

    private void report(int event, String info) {
        EventReporter reporter = VerifyState.getInstance().getLoginSession();
        // With no reporter registered, events are dropped.
        if (reporter != null) {
            reporter.onResult(event, info);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.onResume();
        }
    }

    @Override
    public void onBackPressed() {
        cancelLogin();
    }

    @Override
    public void cancelLogin() {
        // A cancel goes only to the page listener; the Once-guarded result callback from
        // VerifyImpl.login is not called here.
        LoginCallback listener = facade.getPageListener();
        if (listener != null) {
            listener.onUserCanceled();
        }
        finish();
    }

    @Override
    public void doOtherLogin() {
        // Unlike cancelLogin, this does not finish the page.
        LoginCallback listener = facade.getPageListener();
        if (listener != null) {
            listener.onOtherLogin();
        }
    }

    /**
     * The login button: with the agreement accepted, the carrier token becomes the login result, by
     * way of the SDK's server when the login asks for it.
     */
    @Override
    public void customizeLogin() {
        Initializer.PageHooks hooks = VerifyState.getInstance().getServerConfig();
        // The app's hook runs on every tap, before the agreement and busy checks, so it also fires
        // for taps that are then refused.
        if (hooks != null && hooks.voidCallback != null) {
            hooks.voidCallback.handle();
        }
        // Only a visible, unchecked box blocks the login. A hidden box, or no agreement row at
        // all, lets it go ahead.
        if (checkbox != null && checkbox.getVisibility() == View.VISIBLE && !checkbox.isChecked()) {
            if (!config.isTrue("agreementHintDisabled")) {
                Toast.makeText(this, config.getText("agreementUncheckedToastText"), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // The busy check comes after the agreement check, so a refused tap never sets working.
        if (working) {
            return;
        }
        working = true;
        if (loading != null) {
            loading.setVisibility(View.VISIBLE);
        }
        VerifyPolicy.getInstance().startVerify();
        final AccessToken token = CarrierSettings.getInstance().getAccessToken();
        final String operator = facade.getOperator();
        // A missing or invalid token fails at once through deliver, with no network call.
        if (token == null || !token.isValid()) {
            deliver(null, new CacheError(ErrorCode.C_ONE_KEY_OBTAIN_OPERATOR_ACCESS_TOKEN_ERR));
            return;
        }
        if (!facade.isAutoLogin()) {
            // Without auto-login, the carrier token serves as both tokens of the result, and the
            // SDK's server is not asked.
            deliver(new AuthResult(token.getToken(), token.getToken(), operator), null);
            return;
        }
        facade.getOneKey().doLogin(0, false, operator, token.getToken(), new CacheCallback<HashMap>() {
            @Override
            public void onSuccess(final HashMap result) {
                // The result pairs the carrier token with the token returned by the SDK's server.
                deliverLater(new AuthResult(token.getToken(), (String) result.get("token"), operator), null);
            }

            @Override
            public void onFailure(CacheError error) {
                deliverLater(null, error);
            }
        });
    }

    private void deliverLater(final AuthResult result, final CacheError error) {
        // doLogin may answer on another thread and deliver touches views, so the result is posted
        // through HandlerUtil first.
        HandlerUtil.post(0, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                deliver(result, error);
                return false;
            }
        });
    }

    private void deliver(AuthResult result, CacheError error) {
        // The busy flag and loading view reset first so the page is usable again. The verify
        // record closes next, and only then does the login hear the outcome.
        working = false;
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
        VerifyPolicy.getInstance().finishVerify(error);
        CacheCallback<AuthResult> callback = getCallback();
        if (callback != null) {
            if (error == null) {
                callback.onSuccess(result);
            } else {
                callback.onFailure(error);
            }
        }
        // A successful login uses up the carrier token unless token caching is on. After a failure
        // the token is kept for another try.
        if (error == null && !facade.isCacheToken()) {
            CarrierSettings.getInstance().setAccessToken(null);
        }
        Initializer.PageHooks hooks = VerifyState.getInstance().getServerConfig();
        if (hooks != null && hooks.completeAction != null) {
            hooks.completeAction.handle();
        }
        // With autoFinish off, the page stays open after a result.
        if (facade.isAutoFinish()) {
            finish();
        }
    }

    @Override
    public String getFakeNumber() {
        return facade.getFakeNumber();
    }

    @Override
    public CacheCallback<AuthResult> getCallback() {
        return facade.getCallback();
    }

    @Override
    public void finish() {
        super.finish();
        // The closing transition has to follow super.finish(). config is null when onCreate quit
        // early, so the check guards that case.
        if (config != null && config.isTrue("finishActivityTransitionEnabled")) {
            overridePendingTransition(Math.max(0, config.getInt("finishInAnim")), Math.max(0, config.getInt("finishOutAnim")));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A page that quit in onCreate never attached or built anything, so there is nothing to
        // undo.
        if (facade == null || config == null) {
            return;
        }
        if (adapter != null) {
            adapter.onDestroy();
        }
        Initializer.PageHooks hooks = VerifyState.getInstance().getServerConfig();
        if (hooks != null && hooks.verifier != null) {
            hooks.verifier.handle();
        }
        report(EVENT_CLOSED, "auth page closed");
        // Detaching comes last, after the adapter, the verifier hook and the closed event.
        facade.detach(this);
    }
}
