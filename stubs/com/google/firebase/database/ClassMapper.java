// Stands in for Firebase Realtime Database's class mapper: values to the stored tree and back, beans by their
// getters and setters (honouring @Exclude on a getter, setter or backing field, and @PropertyName).
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

final class ClassMapper {
    private ClassMapper() {
    }

    /** null, Boolean, String, Long (whole numbers), Double, or a sorted Map without null children. */
    static Object toTree(Object value) {
        if (value == null || value instanceof Boolean || value instanceof String) {
            return value;
        }
        if (value instanceof Number) {
            double number = ((Number) value).doubleValue();
            boolean whole = !(value instanceof Double || value instanceof Float) || number == Math.rint(number) && Math.abs(number) < 1e15;
            return whole ? (Object) ((Number) value).longValue() : (Object) number;
        }
        Map<?, ?> map = value instanceof Map ? (Map<?, ?>) value : properties(value);
        TreeMap<String, Object> tree = new TreeMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Object child = toTree(entry.getValue());
            if (child != null) {
                // Any key is turned into text here, while Firebase's mapper throws on a map whose
                // keys are not strings.
                tree.put(String.valueOf(entry.getKey()), child);
            }
        }
        return tree.isEmpty() ? null : tree;
    }

    /**
     * Only public getters are read here, while Firebase's mapper also reads a bean's public
     * fields.
     */
    private static Map<String, Object> properties(Object bean) {
        Map<String, Object> map = new HashMap<>();
        for (Method getter : bean.getClass().getMethods()) {
            String name = propertyName(getter, true);
            if (name != null) {
                map.put(name, call(getter, bean));
            }
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    static <T> T fromTree(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        if (type == int.class || type == Integer.class) {
            return (T) Integer.valueOf(((Number) value).intValue());
        }
        if (type == long.class || type == Long.class) {
            return (T) Long.valueOf(((Number) value).longValue());
        }
        if (type == double.class || type == Double.class) {
            return (T) Double.valueOf(((Number) value).doubleValue());
        }
        if (type == float.class || type == Float.class) {
            return (T) Float.valueOf(((Number) value).floatValue());
        }
        if (type == boolean.class || type.isInstance(value)) {
            return (T) value;
        }
        if (!(value instanceof Map)) {
            throw new DatabaseException("cannot convert " + value + " to " + type.getName());
        }
        T bean;
        try {
            bean = type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException(type.getName() + " has no public no-argument constructor");
        }
        Map<?, ?> map = (Map<?, ?>) value;
        // Only setters are filled here, while Firebase's mapper also writes matching public
        // fields.
        for (Method setter : type.getMethods()) {
            String name = propertyName(setter, false);
            if (name != null && map.containsKey(name)) {
                call(setter, bean, fromTree(map.get(name), setter.getParameterTypes()[0]));
            }
        }
        return bean;
    }

    /** The key of a bean getter or setter, or null when the method is none or is excluded. */
    private static String propertyName(Method method, boolean getter) {
        String name = method.getName();
        int prefix;
        if (getter && name.startsWith("get") && name.length() > 3 && method.getParameterCount() == 0) {
            prefix = 3;
        } else if (getter && name.startsWith("is") && name.length() > 2 && method.getParameterCount() == 0
                && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
            prefix = 2;
        } else if (!getter && name.startsWith("set") && name.length() > 3 && method.getParameterCount() == 1) {
            prefix = 3;
        } else {
            return null;
        }
        if (Modifier.isStatic(method.getModifiers()) || method.getDeclaringClass() == Object.class
                || method.isAnnotationPresent(Exclude.class)) {
            return null;
        }
        String property = Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1);
        // Kotlin keeps the backing field of "isMe" (getter isMe, setter setMe) under the name "isMe"
        String isField = "is" + name.substring(prefix);
        for (Field field : method.getDeclaringClass().getDeclaredFields()) {
            if ((field.getName().equals(property) || field.getName().equals(isField)) && field.isAnnotationPresent(Exclude.class)) {
                return null;
            }
        }
        PropertyName renamed = method.getAnnotation(PropertyName.class);
        return renamed != null ? renamed.value() : property;
    }

    private static Object call(Method method, Object target, Object... args) {
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new DatabaseException("cannot call " + method + ": " + e);
        }
    }
}
