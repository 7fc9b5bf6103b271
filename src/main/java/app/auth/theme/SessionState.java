/*
 * Session stages INIT, PRELOGIN and LOGIN, each holding an int code and a lowercase label.
 */
package app.auth.theme;

public enum SessionState {
    INIT(0, "init"),
    PRELOGIN(0X1, "prelogin"),
    LOGIN(0X2, "login");

    private String value;
    private int code;

    SessionState(int code, String value) {
        this.code = code;
        this.value = value;
    }

    /**
     * 通过枚举名称获取枚举
     */
    public static SessionState fromName(String name) {
        // Matches the constant name, for example "LOGIN" and not the label "login"; an unknown
        // name throws IllegalArgumentException.
        return Enum.valueOf(SessionState.class, name);
    }
}
