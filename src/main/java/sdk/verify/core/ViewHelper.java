/*
 * Static shortcuts that pass views, an ApiClient and a flag straight to the VerifyState singleton.
 */
package sdk.verify.core;

import android.view.View;

import java.util.List;

import aldavio.carrier.VerifyState;

public class ViewHelper implements sdk.verify.tools.keep.MemberKeeper {

	/**
	 * Hands the list to setViews, while bindViews below hands its list to setOverlayViews instead.
	 */
	public static void unbindViews(List<View> views, ApiClient apiClient) {
		VerifyState.getInstance().setViews(views, apiClient);
	}

	public static void bindViews(List<View> views, ApiClient apiClient) {
		VerifyState.getInstance().setOverlayViews(views, apiClient);
	}

	public static void bindView(View view) {
		VerifyState.getInstance().setCurrentView(view);
	}

	public static void setEnabled(boolean isEnabled) {
		VerifyState.getInstance().setUseWoCucc(isEnabled);
	}

}
