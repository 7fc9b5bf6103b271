/*
 * Holds the consumer type whose throws DebugLog's forEachChecked passes on to its caller.
 */
package stream.numeric;

/**
 * Functions that may throw.
 */
public interface Throwing {

    interface ThrowingConsumer<T> extends StreamFunction {
        void accept(T value) throws Throwable;
    }
}
