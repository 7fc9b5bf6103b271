package stream.numeric;

/**
 * Marks the functions a stream takes.
 */
public interface StreamFunction {
}
