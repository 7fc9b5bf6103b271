/*
 * Single-method listener that receives an integer event type with a text detail.
 */
package sdk.verify.core;

/**
 * 事件回调
 *
 */
public interface EventReporter extends sdk.verify.tools.keep.ClassKeeper {
	void onResult(int eventType, String eventInfo);
}
