/*
 * Folding step for DebugLog.reduce, called once per element in list order.
 */
package stream.numeric;

/**
 * Folds one element into the accumulated result.
 */
public interface Reducer<T, R> extends StreamFunction {
    R apply(T value, R accumulated);
}
