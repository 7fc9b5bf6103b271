/*
 * Builds one finished, successful VerifyTask named "preVerify" with step "cache", stamped with the
 * current time, and hands it to LogDispatcher. Builder.with ignores its context and returns a new
 * Reporter on every call.
 */
package aldavio.sdk.core.auth.flow.operator.report;

import android.content.Context;

import app.log.LogDispatcher;
import sdk.secverify.core.record.VerifyTask;

/**
 * Records that a pre-verify was answered from the stored result.
 */
public class Reporter {
    public void report() {
        VerifyTask task = new VerifyTask();
        task.setName("preVerify");
        task.setStep("cache");
        task.setSuccess(true);
        task.setFinished(true);
        task.setTimestamp(System.currentTimeMillis());
        LogDispatcher.log(task);
    }

    public static class Builder {
        public static Reporter with(Context context) {
            return new Reporter();
        }
    }
}
