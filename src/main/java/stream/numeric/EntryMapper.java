/*
 * Supplies the key and value that DebugLog.toMap stores for each element.
 */
package stream.numeric;

/**
 * Gives the key and the value an element is stored under in a map.
 */
public interface EntryMapper<T, K, V> extends StreamFunction {
    K key(T value);

    V value(T value);
}
