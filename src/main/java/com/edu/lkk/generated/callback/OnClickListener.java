/*
 * Adapts View.OnClickListener to a binding callback: each instance forwards a click to its
 * Listener along with the fixed source id set at construction, so one listener method can tell
 * which view was clicked.
 */
package com.edu.lkk.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The source id is passed back unchanged; the Listener switches on it to pick the action.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
