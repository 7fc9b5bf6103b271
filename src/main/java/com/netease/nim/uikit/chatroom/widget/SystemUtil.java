/*
 * Static helpers that read app and device state through Android system services. They cover the
 * package version (looked up through the app context from Utils.getApp()), the current process
 * name, available memory, the media volume and the screen brightness as percentages, and opening
 * the dialer. No helper keeps state between calls.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.WindowManager;

import com.blankj.utilcode.util.Utils;

public class SystemUtil {
	//获取软件版本号
	public static int getVersionCode() {
		// Returns 0 when the package lookup throws.
		PackageManager packageManager = Utils.getApp().getPackageManager();
		try {
			PackageInfo packageInfo = packageManager.getPackageInfo(Utils.getApp().getPackageName(),0);
			return packageInfo.versionCode;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	//获取软件版本名字
	public static String getVersionName() {
		try {
			PackageManager packageManager = Utils.getApp().getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(Utils.getApp().getPackageName(),0);
			return packageInfo.versionName;
		} catch (Exception e) {
			e.printStackTrace();
			// An empty string stands for a failed lookup.
			return "";
		}
	}

	//获取软件版本名字
	public static String getVersionName(Context context) {
		try {
			// Uses Utils.getApp() for both the package manager and the package name, so the
			// context argument does not affect the result.
			PackageManager packageManager = Utils.getApp().getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(Utils.getApp().getPackageName(),0);
			return packageInfo.versionName;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	// 轮询直到在运行进程列表中找到当前进程
	public static final String getProcessName(Context context) {
		// "activity" is the value of Context.ACTIVITY_SERVICE.
		ActivityManager am = (ActivityManager) context.getSystemService("activity");
		String processName = null;

		// Scans the running processes for this process's pid and sleeps 100 ms between scans. It
		// returns only a non-empty name, so it never returns null. If the pid never appears, it
		// blocks the calling thread indefinitely.
		while (true) {
			for (ActivityManager.RunningAppProcessInfo appProcess : am.getRunningAppProcesses()) {
				if (appProcess.pid == android.os.Process.myPid()) {
					processName = appProcess.processName;
					// This break leaves only the inner for loop. The emptiness check below decides
					// whether to return.
					break;
				}
			}

			if (!TextUtils.isEmpty(processName)) {
				return processName;
			}

			try {
				Thread.sleep(100L);
			} catch (InterruptedException e) {
				// An interrupt is logged and then ignored, and polling continues.
				e.printStackTrace();
			}
		}
	}

	public static long getFreeMemory() {
		ActivityManager manager = (ActivityManager)Utils.getApp().getSystemService("activity");
		ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
		manager.getMemoryInfo(info);
		// availMem is reported in bytes.
		return info.availMem;
	}

	/**
	 * 打电话
	 */
	public static void call(String phone, Context context ){
		// ACTION_DIAL opens the dialer with the number filled in. It does not place the call.
		Intent intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+phone));
		// NEW_TASK lets this start from a context that is not an Activity, such as the application
		// context.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK) ;
		context.startActivity(intent);
	}

	/**
	 * 获取当前音量
	 */
	public static int getVolume(Context mContext){
		AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
		double maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);        //获取媒体音量
		double volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);        //获取媒体音量
		// Uses doubles so the ratio is not cut to 0 by integer division. For example, volume 7 of
		// max 15 gives 46.67, which truncates to 46.
		return (int) (volume/maxVolume*100);
	}

	/**
	 * 获取屏幕亮度
	 */
	public static int getBrightness(Activity activity){
		WindowManager.LayoutParams params = activity.getWindow().getAttributes();
		int brightness = 0;
		try {
			// -1 means the window has no brightness override, so the system setting (0 to 255) is
			// scaled: 128*100/255 gives 50 in integer math. Otherwise the window value (0 to 1) is
			// scaled, so 0.5 gives 50.
			if(params.screenBrightness == -1){
				brightness = Settings.System.getInt(activity.getContentResolver(),Settings.System.SCREEN_BRIGHTNESS)*100/255;
			}else{
				brightness = (int)(params.screenBrightness*100);
			}
		}catch (Exception e){

		}

		// Stays 0 if reading the system setting throws.
		return brightness;
	}

}
