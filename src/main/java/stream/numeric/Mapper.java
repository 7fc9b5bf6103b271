/*
 * Element-to-value functions taken by DebugLog.map. The nested forms return boxed numbers, and the
 * matching mapTo* overloads wrap them into a plain Mapper.
 */
package stream.numeric;

/**
 * Turns an element into another value; the nested forms give numbers.
 */
public interface Mapper<T, R> extends StreamFunction {
    R map(T value);

    interface ToShort<T> extends StreamFunction {
        Short map(T value);
    }

    interface ToInt<T> extends StreamFunction {
        Integer map(T value);
    }

    interface ToLong<T> extends StreamFunction {
        Long map(T value);
    }

    interface ToFloat<T> extends StreamFunction {
        Float map(T value);
    }

    interface ToDouble<T> extends StreamFunction {
        Double map(T value);
    }

    interface ToByte<T> extends StreamFunction {
        Byte map(T value);
    }
}
