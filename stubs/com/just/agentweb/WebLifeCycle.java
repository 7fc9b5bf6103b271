// Stand-in for AgentWeb (com.just.agentweb).
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
