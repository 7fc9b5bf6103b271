// Stand-in for the Polyv SDK (com.easefun.polyvsdk.server.a.a): the task type that class b runs.
package com.easefun.polyvsdk.server.a;

public abstract class a {

    public abstract void d() throws Exception;

    public abstract void e();
}
