/*
 * Saves verify task records to a CacheStore asynchronously on a fixed pool of five threads named
 * through NamedThreadFactory.
 */
package app.log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.config.NamedThreadFactory;
import sdk.secverify.core.record.VerifyTask;
import aldavio.carrier.CacheStore;

public class LogDispatcher {
    private static CacheStore logger = new CacheStore();
    /**
     * Core and maximum are both five, so extra tasks wait in the unbounded LinkedBlockingQueue
     * instead of adding threads.
     */
    private static ExecutorService executor = new ThreadPoolExecutor(5, 5, 60L, TimeUnit.SECONDS,
            new LinkedBlockingQueue(), new NamedThreadFactory("Logger"));

    /**
     * Returns at once; the save runs later on a pool thread, so saves from several tasks may
     * finish in any order.
     */
    public static void log(VerifyTask task) {
        Runnable runnable = new Runnable(){
            @Override
            public void run(){
                if (logger != null){
                    logger.save(task);
                }
            }
        };
        executor.execute(runnable);
    }
}
