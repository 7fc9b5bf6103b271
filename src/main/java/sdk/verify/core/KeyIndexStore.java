/*
 * Process-wide holder, created lazily, for a map from string keys to lists of integer indexes.
 */
package sdk.verify.core;

import java.util.HashMap;
import java.util.List;

public class KeyIndexStore implements sdk.verify.tools.keep.MemberKeeper {


    private static KeyIndexStore instance;


    private KeyIndexStore() {

    }


    public static KeyIndexStore getInstance() {
        // Checked again inside the lock, so two threads that both pass the first check still
        // create only one instance.
        if (instance == null) {
            synchronized (KeyIndexStore.class) {
                if (instance == null) {
                    instance = new KeyIndexStore();
                }
            }
        }
        return instance;
    }


    /**
     * Null until it is set; getIndexMap returns this same map, so changes made through it reach
     * every caller.
     */
    private HashMap<String, List<Integer>> indexMap;

    public HashMap<String, List<Integer>> getIndexMap() {
        return indexMap;
    }

    public void setIndexMap(HashMap<String, List<Integer>> indexMap) {
        this.indexMap = indexMap;
    }

}
