/*
 * A single static Store shares the no-UI flow's state across the process: the last pre-verify
 * result, the last token, and an access key kept across restarts through PrefsStore. The
 * pre-verify and token slots do no expiry checking of their own; PreVerifyCode carries its own
 * expiry.
 */
package aldavio.sdk.core.auth.cache;

import java.util.UUID;

import aldavio.sdk.core.auth.model.PreVerifyCode;
import base.AppContextHolder;
import sdk.verify.tools.utils.PrefsStore;
import verify.sdk.core.model.AccessToken;

/**
 * Keeps the no-UI flow's last pre-verify result and token, and the install's access key.
 */
public class UiSettings {
    private static final Store store = new Store();

    public static Store getStore() {
        return store;
    }

    public static class Store {
        private volatile PreVerifyCode code;
        private volatile AccessToken token;
        private String accessKey;

        public PreVerifyCode get() {
            return code;
        }

        public void set(PreVerifyCode code) {
            this.code = code;
        }

        public void set(AccessToken token) {
            this.token = token;
        }

        public AccessToken getToken() {
            return token;
        }

        /**
         * A random key made once per install.
         */
        public synchronized String getAccessKey() {
            // synchronized, so concurrent first calls cannot both generate a key, and once a key
            // is set the in-memory copy wins. The key is 32 hex characters, a UUID without
            // hyphens. With no PrefsStore it is kept only in memory, and a later process makes
            // another.
            if (accessKey == null) {
                PrefsStore prefs = PrefsStore.getInstance(AppContextHolder.getContext());
                accessKey = prefs == null ? null : prefs.getString("accessKey");
                if (accessKey == null) {
                    accessKey = UUID.randomUUID().toString().replace("-", "");
                    if (prefs != null) {
                        prefs.putString("accessKey", accessKey);
                    }
                }
            }
            return accessKey;
        }
    }
}
