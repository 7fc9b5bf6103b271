// Stand-in for AgentWeb (com.just.agentweb).
package com.just.agentweb;

public interface IUrlLoader {
    void loadUrl(String url);
}
