package sdk.verify.core;

/**
 * 空数据的回调
 *
 */
abstract public class VoidCallback extends Callback<Void> implements sdk.verify.tools.keep.MemberKeeper {
}
