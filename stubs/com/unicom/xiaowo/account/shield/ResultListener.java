// Stands in for the China Unicom Wo account SDK (com.unicom.xiaowo.account.shield).
package com.unicom.xiaowo.account.shield;

public interface ResultListener {
    void onResult(String result);
}
