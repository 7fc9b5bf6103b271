package stream.numeric;

/**
 * This is a single-argument callback used by forEach, with a nested two-argument form for key and
 * value pairs.
 */
public interface Consumer<T> extends StreamFunction  {

	/**
	 * Generic interface that accepts a generic input values.
	 */
	void accept(T entry);
	
	/**
	 * Represents an operation that accepts two input arguments and returns no result. 
	 * @param <K> the type of the key
	 * @param <V> the type of the values
	 */
	public interface BiConsumer<K, V> {
		/**
		 * Performs the operation on the given key and value.
		 * @param key the key 
		 * @param value the value
		 */
		void accept(K key, V value);

	}

}
