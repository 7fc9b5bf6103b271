/*
 * Holder that DebugLog's min and max return; get gives null when the pipeline is empty.
 */
package stream.numeric;

/**
 * A value that may be absent.
 */
public class OptionalValue<T> {
    private final T value;

    public OptionalValue(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }
}
