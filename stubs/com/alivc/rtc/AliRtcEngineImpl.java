// Stand-in for AliRTC (AliRtcEngineImpl): the engine getInstance hands out.
package com.alivc.rtc;

public class AliRtcEngineImpl extends AliRtcEngine {
}
