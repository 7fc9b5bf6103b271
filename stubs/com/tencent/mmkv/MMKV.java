// Stand-in for Tencent MMKV (com.tencent:mmkv): a key-value store kept in a file under the app's files dir.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

public class MMKV {
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private static File rootDir;

    private final File file;
    private final HashMap<String, Object> values;

    private MMKV(File file) {
        this.file = file;
        this.values = load(file);
    }

    /** Sets the directory every instance is stored in; returns its path. */
    public static synchronized String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        if (!dir.equals(rootDir)) {
            INSTANCES.clear();
        }
        rootDir = dir;
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = INSTANCES.get(mmapID);
        if (kv == null) {
            kv = new MMKV(new File(rootDir, mmapID));
            INSTANCES.put(mmapID, kv);
        }
        return kv;
    }

    public boolean encode(String key, String value) { return put(key, value); }
    public boolean encode(String key, int value) { return put(key, value); }
    public boolean encode(String key, long value) { return put(key, value); }
    public boolean encode(String key, boolean value) { return put(key, value); }
    public boolean encode(String key, float value) { return put(key, value); }
    public boolean encode(String key, double value) { return put(key, value); }
    public boolean encode(String key, byte[] value) { return put(key, value == null ? null : value.clone()); }

    /**
     * Here a value stored under another type gives the default; MMKV keeps no type with a value
     * and decodes the stored bytes as the caller asks.
     */
    public String decodeString(String key, String defaultValue) { return get(key, String.class, defaultValue); }
    public int decodeInt(String key, int defaultValue) { return get(key, Integer.class, defaultValue); }
    public long decodeLong(String key, long defaultValue) { return get(key, Long.class, defaultValue); }
    public boolean decodeBool(String key, boolean defaultValue) { return get(key, Boolean.class, defaultValue); }
    public float decodeFloat(String key, float defaultValue) { return get(key, Float.class, defaultValue); }
    public double decodeDouble(String key, double defaultValue) { return get(key, Double.class, defaultValue); }
    /**
     * This stub returns the stored array itself, so changing it changes the store without saving;
     * MMKV returns a new array on each call.
     */
    public byte[] decodeBytes(String key, byte[] defaultValue) { return get(key, byte[].class, defaultValue); }

    public synchronized boolean containsKey(String key) {
        return values.containsKey(key);
    }

    public synchronized long count() {
        return values.size();
    }

    public synchronized void removeValueForKey(String key) {
        if (values.remove(key) != null) save();
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    /**
     * Every change rewrites the whole store file through save here; MMKV instead updates a
     * memory-mapped file.
     */
    private synchronized boolean put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return save();
    }

    private synchronized <T> T get(String key, Class<T> type, T defaultValue) {
        Object value = values.get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    /** Writes the whole map to a temporary file, then renames it over the store file. */
    private boolean save() {
        File tmp = new File(file.getPath() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
            out.writeObject(values);
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file);
    }

    @SuppressWarnings("unchecked")
    private static HashMap<String, Object> load(File file) {
        if (file.isFile()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                Object data = in.readObject();
                if (data instanceof HashMap) return (HashMap<String, Object>) data;
            } catch (IOException | ClassNotFoundException e) {
                // an unreadable file starts an empty store
            }
        }
        return new HashMap<>();
    }
}
