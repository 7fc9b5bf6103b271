package stream.numeric;

/**
 * Predicates are used for tests in functional apis.
 * @param <T> the type of the value that has to be tested 
 */
public interface Predicate<T> extends StreamFunction {

	/**
	 * Tests if the given value has the declared features.
	 *
	 * @param value the value that has to be tested
	 * @return true if the value passes the test, otherwise false
	 */
	boolean test(T value);
	
	/**
	 * Predicate that decides on a key and a value.
	 * @param <K> the type of the key the predicates decides on
	 * @param <V> the value of the value the predicates contributes to the decision
	 */
	public interface BiPredicate<K, V> {
		/**
		 * Tests if the given key matches the given value.
		 *
		 * @param key   the key for which the given value has to be tested
		 * @param value the value used with the given key
		 * @return true if the key and value pass the test, otherwise false
		 */
		boolean test(K key, V value);
	}
}
