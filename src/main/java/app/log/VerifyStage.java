/*
 * Lists the verification stages and looks them up by exact constant name.
 */
package app.log;

public enum VerifyStage {
    INIT,
    CACHE,
    PREVERIFY,
    VERIFY,
    AUTHPAGE;

    public static VerifyStage fromName(String name) {
        // Throws IllegalArgumentException for an unknown name and NullPointerException for null.
        return VerifyStage.valueOf(VerifyStage.class, name);
    }
}
