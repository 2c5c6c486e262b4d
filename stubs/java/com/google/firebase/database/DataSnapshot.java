/*
 * Stand-in for the Firebase Realtime Database client and its server (com.google.firebase.database),
 * which cannot be had here: it serves the JSON tree of the file that the system property
 * firebase.database.file names, read anew at each listen.
 */
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /**
     * The children in key order.
     */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            TreeSet<String> keys = new TreeSet<>();
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
            for (String childKey : keys) {
                children.add(new DataSnapshot(childKey, object.opt(childKey)));
            }
        }
        return children;
    }

    /**
     * A new instance of the class, with each key of this node put through its setter, or else
     * into the field of that name.
     */
    public <T> T getValue(Class<T> valueType) {
        if (!(value instanceof JSONObject)) {
            return valueType.cast(value);
        }
        try {
            T instance = valueType.getDeclaredConstructor().newInstance();
            for (DataSnapshot child : getChildren()) {
                String name = child.key;
                String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
                Method method = findSetter(valueType, setter);
                if (method != null) {
                    method.invoke(instance, convert(child.value, method.getParameterTypes()[0]));
                } else {
                    Field field = valueType.getDeclaredField(name);
                    field.setAccessible(true);
                    field.set(instance, convert(child.value, field.getType()));
                }
            }
            return instance;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Could not map " + key + " onto " + valueType.getName() + ": " + e);
        }
    }

    private static Method findSetter(Class<?> type, String name) {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == 1) {
                return method;
            }
        }
        return null;
    }

    private static Object convert(Object value, Class<?> type) {
        if (type == String.class) {
            return String.valueOf(value);
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class || type == Integer.class) {
                return number.intValue();
            }
            if (type == long.class || type == Long.class) {
                return number.longValue();
            }
            if (type == double.class || type == Double.class) {
                return number.doubleValue();
            }
        }
        return value;
    }
}
