// Stands in for the China Telecom account SDK (cn.com.chinatelecom.account).
package cn.com.chinatelecom.account.api;

/**
 * Receives the access-code answer as JSON text.
 */
public abstract class c_2 {
    public abstract void a(String result);
}
