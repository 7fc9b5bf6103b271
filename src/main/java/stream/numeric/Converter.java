/*
 * Element-to-value functions for the pipeline. The nested forms return boxed numbers, and
 * DebugLog's mapToShort to mapToByte overloads wrap them into a Mapper.
 */
package stream.numeric;

/**
 * Turns an element into another value; the nested forms give numbers.
 */
public interface Converter<T, R> extends StreamFunction {
    R convert(T value);

    interface ToShort<T> extends StreamFunction {
        Short convert(T value);
    }

    interface ToInt<T> extends StreamFunction {
        Integer convert(T value);
    }

    interface ToLong<T> extends StreamFunction {
        Long convert(T value);
    }

    interface ToFloat<T> extends StreamFunction {
        Float convert(T value);
    }

    interface ToDouble<T> extends StreamFunction {
        Double convert(T value);
    }

    interface ToByte<T> extends StreamFunction {
        Byte convert(T value);
    }
}
