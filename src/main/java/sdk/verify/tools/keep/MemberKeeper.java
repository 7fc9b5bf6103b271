package sdk.verify.tools.keep;

/**
 * Marks a class whose public members are kept as they are.
 */
public interface MemberKeeper {
}
