// Stand-in for AliRTC (org.webrtc.sdk.SophonSurfaceView): the surface a remote video is drawn on.
package org.webrtc.sdk;

import android.content.Context;
import android.view.SurfaceView;

public class SophonSurfaceView extends SurfaceView {

    public SophonSurfaceView(Context context) {
        super(context);
    }
}
