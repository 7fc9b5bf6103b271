/*
 * A single-method callback that receives the clicked View; it also extends MemberKeeper.
 */
package sdk.verify.core;

import android.view.View;

/**
 * Hears clicks on the views the app added to the auth page.
 */
public interface ApiClient extends sdk.verify.tools.keep.MemberKeeper {
    void onClick(View view);
}
