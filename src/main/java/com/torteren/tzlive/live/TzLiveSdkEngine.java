/*
 * Abstract API for enabling RTC, joining, muting, switching resolution of and leaving a live
 * channel, plus a lazily created, process-wide TzLiveSdkEngineImpl instance.
 */
package com.torteren.tzlive.live;

import android.content.Context;
import android.widget.FrameLayout;

import com.alivc.rtc.AliRtcEngineImpl;
import com.torteren.tzlive.common.TzLiveBitType;

import java.lang.ref.WeakReference;

public abstract class TzLiveSdkEngine {
	
	private static final String TAG = "AliRtcEngine";
	
	private static TzLiveSdkEngineImpl mInstance;
	private static WeakReference<Context> mContext;  

	public abstract void setEnableRtc(boolean enable);
	
	public abstract void joinTzChannel(FrameLayout frameLayout, String domin,
									   String roomid, String videoUrl);
	public abstract void setMuteAudio(boolean muteAudio);
	
	public abstract void interactionEndTzChannel();

	public abstract void destroy();

	public abstract void setNetSet(String code);

	public abstract void setmEventListener(TzEngineEventListener mEventListener);

	public abstract void switchingResolution(TzLiveBitType videoBitType);

	public abstract void interactionTzChannel();

	public abstract void leaveTzChannel();
	
	/**
	 * 获得TzLiveSdkEngineImpl实例
	 * @return TzLiveSdkEngineImpl
	 */
	public static TzLiveSdkEngineImpl getInstance(Context context) {
		// The first call creates the instance from its context; later calls return that same
		// instance and ignore their context argument.
		if (mInstance == null) {
			synchronized (AliRtcEngineImpl.class) {
				// Only a weak reference is kept here; the constructor receives the context it
				// points to, which the caller still holds at this moment.
				mContext = new WeakReference<>(context);
				// The second check inside the lock stops a thread that waited on the lock from
				// building another instance.
				if (mInstance == null) {
					mInstance = new TzLiveSdkEngineImpl(mContext.get());
				}
			}
		}
		return mInstance;
	}

}
