/*
 * Process-wide holder for the login page's views, API clients, session objects and the Wo CUCC
 * flag. Callers store values through setters and read them back elsewhere. reset clears the
 * per-page state between uses.
 */
package aldavio.carrier;

import android.view.View;

import java.util.List;

import sdk.verify.core.ApiClient;
import sdk.verify.core.EventReporter;
import security.verify.policy.AuthPageConfig2;
import sdk.verify.core.SetupCallback.ActionHolder;
import sdk.verify.core.Initializer.PageHooks;

public class VerifyState {
    private static VerifyState instance;

    private List<View> views;
    private ApiClient viewClient;
    private View currentView;
    private AuthPageConfig2 configSession;
    private ApiClient loginClient;
    private EventReporter loginSession;
    private PageHooks serverConfig;
    private ActionHolder configStore;
    private List<View> overlayViews;
    private boolean useWoCucc;

    private VerifyState() {
    }

    /**
     * Double-checked locking, so only the first callers contend for the class lock.
     */
    public static VerifyState getInstance() {
        if (instance == null) {
            synchronized (VerifyState.class) {
                if (instance == null) {
                    instance = new VerifyState();
                }
            }
        }
        return instance;
    }

    /**
     * Views are stored together with their client, just as setOverlayViews pairs overlay views
     * with the login client.
     */
    public void setViews(List<View> views, ApiClient viewClient) {
        this.views = views;
        this.viewClient = viewClient;
    }

    public AuthPageConfig2 getConfigSession() {
        return configSession;
    }

    public ApiClient getLoginClient() {
        return loginClient;
    }

    public EventReporter getLoginSession() {
        return loginSession;
    }

    public ApiClient getViewClient() {
        return viewClient;
    }

    public View getCurrentView() {
        return currentView;
    }

    public PageHooks getServerConfig() {
        return serverConfig;
    }

    public boolean isUseWoCucc() {
        return useWoCucc;
    }

    public ActionHolder getConfigStore() {
        return configStore;
    }

    /**
     * Clears the view, client, hook and session fields but keeps configSession and useWoCucc, so
     * those two survive a reset until set again.
     */
    public void reset() {
        overlayViews = null;
        currentView = null;
        views = null;
        viewClient = null;
        loginClient = null;
        serverConfig = null;
        configStore = null;
        loginSession = null;
    }

    public void setOverlayViews(List<View> overlayViews, ApiClient loginClient) {
        this.overlayViews = overlayViews;
        this.loginClient = loginClient;
    }

    public List<View> getViews() {
        return views;
    }

    public void setCurrentView(View currentView) {
        this.currentView = currentView;
    }

    public List<View> getOverlayViews() {
        return overlayViews;
    }

    public void setServerConfig(PageHooks serverConfig) {
        this.serverConfig = serverConfig;
    }

    public void setUseWoCucc(boolean useWoCucc) {
        this.useWoCucc = useWoCucc;
    }

    public void setLoginSession(EventReporter loginSession) {
        this.loginSession = loginSession;
    }

    public void setConfigSession(AuthPageConfig2 configSession) {
        this.configSession = configSession;
    }
}
