/*
 * Turns a request-parameter object into a map from field names to string values by reflection, so
 * subclasses only declare fields beside the shared client version, device, mobile and token.
 * toMapParams reads the runtime class's declared fields first and then its direct superclass's, so
 * a superclass value replaces a same-named subclass value. checkObj picks which subclass values go
 * to addEntity to be nested.
 */
package com.netease.nim.uikit.chatroom.play.api.request;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseParam implements Serializable {


    /**
     * These four fields are read only when the instance is a BaseParam or a direct subclass of it.
     */
    private String clientVersion;
    private String clientDevice;
    private String mobile;
    private String token ;

    public Map<String, String> toMapParams() {
        // Only the runtime class and its direct superclass are read; static fields are included,
        // since getDeclaredFields returns them.
        Class<?>clazz = this.getClass();
        Class<?> superclass = clazz.getSuperclass();
        Class<?> classType = superclass;
        Field[] fields = clazz.getDeclaredFields();
        Field[] superFields = classType.getDeclaredFields();
        // An empty map is returned only when neither the class nor its superclass declares fields.
        if ((null == fields || fields.length == 0) && superFields.length == 0) {
            return Collections.emptyMap();
        }
        Map<String, String> map = new HashMap<>();
        try {
            for (Field f : fields) {
                f.setAccessible(true);
                Object obj = f.get(this);
                // Example: an int field page=2 becomes "page"->"2", while a field holding a bean
                // goes to addEntity.
                if (checkObj(obj)) {
                    addEntity(obj, map, f);
                } else {
                    // A null field is left out of the map.
                    String value = null == obj ? null : String.valueOf(obj);
                    if (null == value) {
                        continue;
                    }
                    map.put(f.getName(), value);
                }

            }
            // Superclass fields skip checkObj, so any non-null value, even a nested object,
            // becomes its String.valueOf text.
            for (Field superField : superFields) {
                superField.setAccessible(true);
                Object obj = superField.get(this);
                if (null == obj) {
                    continue;
                }
                String value = String.valueOf(obj);
                map.put(superField.getName(), value);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return map;
    }

    // Nested objects are flattened into a map of their own fields
    private void addEntity(Object obj, Map map, Field field) throws IllegalAccessException {
        Map<String, String> entityparam = new HashMap<>();
        Field[] fields = obj.getClass().getDeclaredFields();
        for (Field f : fields) {
            f.setAccessible(true);
            Object entityObj = f.get(obj);
            String value = null == entityObj ? null : String.valueOf(entityObj);
            if (null == value) {
                continue;
            }
            entityparam.put(f.getName(), value);
        }
        map.put(field.getName(), entityparam);
    }

    /**
     * True means nest: any non-null value other than the seven listed types, so Short, Character
     * or an enum is nested too.
     */
    private boolean checkObj(Object obj) {
        if (null == obj) {
            return false;
        }
        if ((obj instanceof Integer) || (obj instanceof Double) || (obj instanceof String) || (obj instanceof List)
                || (obj instanceof Long) || (obj instanceof Float) || (obj instanceof Boolean)) {
            return false;
        }
        return true;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public String getClientDevice() {
        return clientDevice;
    }

    public void setClientDevice(String clientDevice) {
        this.clientDevice = clientDevice;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
