/*
 * Static entry point for the SDK: loading the class builds one shared VerifyImpl and starts a
 * background warm-up thread, and after that every public method forwards its arguments unchanged
 * to that instance. The verify overloads differ only in the argument they pass on, so the caller's
 * argument type selects which flow runs. The version string is kept alongside a numeric code that
 * is derived from it once, at class load.
 */
package sdk.verify.core;

import aldavio.carrier.VerifyImpl;
import verify.core.common.entity.LandUiSettings;
import verify.core.common.entity.UiSettings;
import ui.dialog.ServiceModule;

/**
 * 认证SDK
 *
 */
public class AldaVio implements sdk.verify.tools.keep.ClassKeeper {
    public static String sdkName = "ALDAVIO";
    private static final String versionName = "3.0.8";
    /**
     * Each dot-separated part of versionName fills two decimal digits: for 3.0.8 the code goes 3,
     * then 300, then 30008. A part that is not a number throws during class initialization.
     */
    public static final int VERSION_CODE;
    private static VerifyImpl impl;

	static {
		int code = 0;
		for (String x : versionName.split("\\.")) {
			code = code * 100 + Integer.parseInt(x);
		}
		VERSION_CODE = code;

		// The instance must exist before any public method runs, because none of them checks impl
		// for null.
		ensureImpl();
		warmUp();
	}

    /**
     * 设置DEBUG模式
     */
    public static void setDebugMode(boolean mode) {
    	impl.setDebugMode(mode);
    }

    /**
     * 设置测试模式
     */
    public static void setTestMode(boolean mode) {
        impl.setTestMode(mode);
    }

    /**
     * The thread is started and never joined, so class loading of AldaVio does not wait for it.
     */
    private static void warmUp() {
        // 在后台线程读取静态字段，以触发该类的初始化
        new Thread(new Runnable() {
            @Override
            public void run() {
                int status = sdk.verify.core.init.Preloader.status;
            }
        }).start();
    }

    /**
     * 是否初始化完成
     *
     * @return 当前状态
     */
    @SuppressWarnings("WeakerAccess")
    public static boolean isReady() {
        return impl.isReady();
    }

    /**
     * 关闭SDK内部执行线程
     */
    public static void stop() {
        impl.stop();
    }

	// 检查并初始化
	private static synchronized void ensureImpl() {
		// Creates the instance at most once, and the synchronized lock stops concurrent callers
		// from building two.
		if (null == impl) {
			impl = new VerifyImpl();
		}
	}

	/**
	 * 初始化SDK
	 */
	public static void init() {
		impl.init();
	}

    /**
     * 开启认证
     */
	public static void verify(final Subscribable<Void> subscribe) {
        // A bare null argument does not compile against these overloads, since several
        // reference-typed ones match it; callers must cast to choose one.
        impl.verify(subscribe);
	}

	/**
	 * 开启认证
	 *
	 */
    public static void verify(final Callback callback) {
        impl.verify(callback);
    }
	/**
	 * 开启认证
	 *
	 */
    public static void verify(final VoidCallback callback) {
        impl.verify(callback);
    }

    /**
     * 开启认证
     *
     */
    public static void verify(final SetupCallback callback) {
        impl.verify(callback);
    }


    /**
     * 开启认证
     *
     */
    public static void verify(final LoginCallback callback) {
        impl.verify(callback);
    }


    /**
     * 开启认证
     *
     */
    public static void verify(EventReporter binder, LoginAdapter adapter) {
        impl.verify(binder, adapter);
    }

    /**
     * 开启认证
     *
     */
    public static void verify(Initializer setup) {
        impl.verify(setup);
    }

    /**
     * 开启认证
     *
     */
    public static void verify(UiSettings options) {
        impl.verify(options);
    }

    /**
     * 开启认证
     */
    public static void verify(LandUiSettings config) {
        impl.verify(config);
    }

    /**
     * 开启认证
     */
    public static void verify(int timeout) {
        impl.verify(timeout);
    }

    /**
     * 开启认证
     */
    public static void verify(String phone) {
        impl.verify(phone);
    }

    /**
     * 开启认证
     */
    public static void verify(boolean checkPhoneScripts) {
        impl.verify(checkPhoneScripts);
    }

    /**
     * 开启认证
     */
    public static void verify(Class<? extends ServiceModule> clazz) {
        impl.verify(clazz);
    }

    /**
     * 获取SDK版本号
     *
     * @return 版本号
     */
    public static String getVersion() {
        return versionName;
    }
}
