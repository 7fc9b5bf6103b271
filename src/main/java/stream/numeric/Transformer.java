/*
 * Same-type replacement that DebugLog.transform applies to each element.
 */
package stream.numeric;

/**
 * Replaces an element by another of the same type.
 */
public interface Transformer<T> extends StreamFunction {
    T transform(T value);
}
