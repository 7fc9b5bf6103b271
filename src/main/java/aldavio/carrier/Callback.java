/*
 * Generic single-method listener that receives one result value.
 */
package aldavio.carrier;

public interface Callback<T> {
	void onResult(T t);
}
