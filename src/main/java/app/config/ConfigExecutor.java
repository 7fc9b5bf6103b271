/*
 * Thread pool that hands every setting straight to ThreadPoolExecutor and adds a debug log line
 * before and after each task.
 */
package app.config;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.log.LogConfig2;

public class ConfigExecutor extends ThreadPoolExecutor {
    public ConfigExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                          BlockingQueue<Runnable> workQueue, ThreadFactory factory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, factory);
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        // Calling super first keeps the base hook's behaviour; this runs on the worker thread
        // after the task, whether or not it threw.
        super.afterExecute(r, t);
        LogConfig2.getLogger()
                .debug(LogConfig2.FORMAT_SIMPLE_LOG, "config thread finsh execute");
    }

    @Override
    protected void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        // The worker thread's name is put in the message so each config fetch can be matched to
        // its thread.
        LogConfig2.getLogger().debug(LogConfig2.FORMAT_SIMPLE_LOG, t.getName()+"start Obtain config from server");
    }
}
