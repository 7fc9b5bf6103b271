/*
 * An immutable triple set in the constructor. The carrier classes pass the answer's number first
 * and its token second, and OperatorLogin reorders all three into AuthSession.
 */
package sdk.verify.core.model;

/**
 * The result of a one-key login: the token (tag) and operator token (seqId) that the app's server
 * exchanges for the number, and the operator.
 */
public class AuthResult {
    private final String seqId;
    private final String tag;
    private final String operator;

    public AuthResult(String seqId, String tag, String operator) {
        this.seqId = seqId;
        this.tag = tag;
        this.operator = operator;
    }

    public String getTag() {
        return tag;
    }

    public String getSeqId() {
        return seqId;
    }

    public String getOperator() {
        return operator;
    }
}
