/*
 * An immutable pair set once in the constructor. The carrier logins create it, and
 * OperatorLogin.requestPreVerify reads only the phone from it.
 */
package sdk.platform.verify.auth.result;

/**
 * A carrier's pre-verify result: the masked number and the operator.
 */
public class TokenResult {
    private final String phone;
    private final String operator;

    public TokenResult(String phone, String operator) {
        this.phone = phone;
        this.operator = operator;
    }

    public String getPhone() {
        return phone;
    }

    public String getOperator() {
        return operator;
    }
}
