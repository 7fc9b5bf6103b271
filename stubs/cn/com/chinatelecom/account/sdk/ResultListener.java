// Stands in for the China Telecom account SDK (cn.com.chinatelecom.account).
package cn.com.chinatelecom.account.sdk;

public interface ResultListener {
    void onResult(String result);
}
