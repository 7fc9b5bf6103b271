/*
 * Connects the SDK to its server for two jobs: fetching the configuration and uploading step
 * records. start goes through ConfigLoader, which keeps what it loads. fetch passes the raw map
 * straight to its callback and stores nothing. save filters records against the server's
 * not-upload list in CarrierSettings, so that list only takes effect once a configuration has set
 * it.
 */
package aldavio.carrier;

import java.util.ArrayList;
import java.util.HashMap;

import app.log.LogConfig2;
import app.log.VerifyStage;
import sdk.secverify.core.record.VerifyTask;
import sdk.verify.core.carrier.ServerUrls;
import sdk.verify.core.carrier.SimIdentity;
import sdk.verify.core.common.callback.CacheCallback;
import sdk.verify.core.common.error.CacheError;
import sdk.verify.core.net.ConfigClient;

/**
 * The SDK server's stores: the configuration it hands out and the step records it collects.
 */
public class CacheStore {

    /**
     * Starts a configuration load through the loader, which applies and keeps the result.
     */
    public void start(CacheCallback<HashMap> callback) {
        ConfigLoader.getInstance().load(VerifyStage.INIT, callback);
    }

    /**
     * Asks the server for the configuration.
     */
    public void fetch(final CacheCallback callback) {
        // The configuration endpoint uses base URL 1, and records go to base URL 3 below. Both
        // requests carry the SIM identity parameters built by SimIdentity.
        String url = ServerUrls.getBaseUrl(1) + "auth/mobAuth/sdkConfig";
        ConfigClient.getInstance(false).request(SimIdentity.getInstance().buildParams(), url,
                new ConfigClient.ResultCallback<HashMap>() {
                    @Override
                    public void onResult(HashMap result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onError(CacheError error) {
                        callback.onFailure(error);
                    }
                });
    }

    /**
     * Sends a session record.
     */
    public void put(VerifyTask task) {
        save(task);
    }

    /**
     * Sends a step record, unless the server listed its step among those not to upload.
     */
    public void save(VerifyTask task) {
        // A null list, as before any configuration sets one, lets every step through. With
        // ["cache"] in the list, a task whose step is "cache" is dropped here.
        ArrayList notUpload = CarrierSettings.getInstance().getNotUpload();
        if (task == null || (notUpload != null && notUpload.contains(task.getStep()))) {
            return;
        }
        HashMap params = SimIdentity.getInstance().buildParams();
        params.put("record", task.toMap());
        // Upload is fire-and-forget: a success is ignored and a failure is only logged, so a lost
        // record is never sent again.
        ConfigClient.getInstance(true).request(params, ServerUrls.getBaseUrl(3) + "auth/mobAuth/sdkLog",
                new ConfigClient.ResultCallback<HashMap>() {
                    @Override
                    public void onResult(HashMap result) {
                    }

                    @Override
                    public void onError(CacheError error) {
                        LogConfig2.getLogger().d(LogConfig2.FORMAT_SIMPLE_LOG, "record not sent: " + error.getMessage());
                    }
                });
    }
}
