// Part of the stand-in for the Firebase Realtime Database API, written for this project; not the
// vendor's code. Turns values into tree nodes and back the way Firebase maps beans: public getters
// (get*/is*) and public fields are written, setters and fields are read, @Exclude leaves a member out,
// nulls are not stored and ServerValue.TIMESTAMP becomes the write's time in milliseconds.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Turns written values into sorted-map tree nodes and read nodes back into typed values, reading
 * each class's getters, setters and fields once into a Bean kept in BEANS. It accepts some input
 * that the Firebase SDK's own mapper refuses, and it gives some reads another shape, as noted
 * below.
 */
final class ClassMapper {
    private static final Map<Class<?>, Bean> BEANS = new ConcurrentHashMap<>();

    private ClassMapper() {
    }

    static Object toTree(Object value, long serverTime) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        // Characters are stored here as one-letter strings, while the Firebase SDK refuses to
        // write a Character.
        if (value instanceof Character || value instanceof Enum) {
            return value instanceof Enum ? ((Enum<?>) value).name() : value.toString();
        }
        if (value instanceof Number) {
            return number((Number) value);
        }
        TreeMap<String, Object> node = new TreeMap<>(Repo.KEY_ORDER);
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            if (map.size() == 1 && "timestamp".equals(map.get(".sv"))) {
                return serverTime;
            }
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                if (!(entry.getKey() instanceof String)) {
                    throw new RuntimeException("Maps with non-string keys are not supported");
                }
                put(node, (String) entry.getKey(), toTree(entry.getValue(), serverTime));
            }
        } else if (value instanceof Collection) {
            int index = 0;
            for (Object item : (Collection<?>) value) {
                put(node, String.valueOf(index++), toTree(item, serverTime));
            }
        } else {
            Bean bean = bean(value.getClass());
            try {
                for (Map.Entry<String, Method> getter : bean.getters.entrySet()) {
                    put(node, getter.getKey(), toTree(getter.getValue().invoke(value), serverTime));
                }
                for (Map.Entry<String, Field> field : bean.publicFields.entrySet()) {
                    put(node, field.getKey(), toTree(field.getValue().get(value), serverTime));
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }
        return node.isEmpty() ? null : node;
    }

    private static void put(Map<String, Object> node, String key, Object child) {
        if (child != null) {
            node.put(key, child);
        }
    }

    private static Object number(Number number) {
        if (number instanceof Double || number instanceof Float) {
            double d = number.doubleValue();
            if (d == Math.rint(d) && Math.abs(d) <= Long.MAX_VALUE) {
                return (long) d;
            }
            return d;
        }
        // Any other Number type, such as BigDecimal, is cut down to a long here; the Firebase SDK
        // throws for numbers that are not int, long, float or double.
        return number.longValue();
    }

    @SuppressWarnings("unchecked")
    static <T> T fromTree(Object node, Class<T> type) {
        return (T) convert(node, type);
    }

    private static Object convert(Object node, Type type) {
        Class<?> raw;
        Type[] arguments = new Type[0];
        if (type instanceof ParameterizedType) {
            raw = (Class<?>) ((ParameterizedType) type).getRawType();
            arguments = ((ParameterizedType) type).getActualTypeArguments();
        } else if (type instanceof Class) {
            raw = (Class<?>) type;
        } else if (type instanceof WildcardType) {
            return convert(node, ((WildcardType) type).getUpperBounds()[0]);
        } else {
            raw = Object.class;
        }
        if (node == null) {
            return raw.isPrimitive() ? defaultOf(raw) : null;
        }
        if (raw == Object.class) {
            return plain(node);
        }
        if (raw == String.class) {
            if (node instanceof String) {
                return node;
            }
            throw failed(node, raw);
        }
        if (raw == Boolean.class || raw == boolean.class) {
            if (node instanceof Boolean) {
                return node;
            }
            throw failed(node, raw);
        }
        if (raw.isPrimitive() || Number.class.isAssignableFrom(raw)) {
            if (!(node instanceof Number)) {
                throw failed(node, raw);
            }
            Number number = (Number) node;
            if (raw == long.class || raw == Long.class) {
                return number.longValue();
            }
            if (raw == int.class || raw == Integer.class) {
                return number.intValue();
            }
            if (raw == double.class || raw == Double.class) {
                return number.doubleValue();
            }
            if (raw == float.class || raw == Float.class) {
                return number.floatValue();
            }
            // Short targets are filled here, where the Firebase SDK throws instead.
            if (raw == short.class || raw == Short.class) {
                return number.shortValue();
            }
            if (raw == Number.class) {
                return number;
            }
            throw failed(node, raw);
        }
        if (raw.isEnum()) {
            for (Object constant : raw.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(node)) {
                    return constant;
                }
            }
            throw failed(node, raw);
        }
        if (!(node instanceof Map)) {
            throw failed(node, raw);
        }
        Map<?, ?> map = (Map<?, ?>) node;
        if (Map.class.isAssignableFrom(raw)) {
            Type valueType = arguments.length == 2 ? arguments[1] : Object.class;
            Map<String, Object> result = new HashMap<>();
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                result.put((String) entry.getKey(), convert(entry.getValue(), valueType));
            }
            return result;
        }
        // Every stored node here is a map, so a List is built from any map's values in key order,
        // with gaps dropped: keys 0, 2 and 5 give three items. The Firebase SDK builds a List only
        // from array-like data and throws when it finds a map where a List is expected.
        if (Collection.class.isAssignableFrom(raw)) {
            Type itemType = arguments.length == 1 ? arguments[0] : Object.class;
            List<Object> result = new ArrayList<>();
            for (Object item : map.values()) {
                result.add(convert(item, itemType));
            }
            return result;
        }
        return toBean(map, raw);
    }

    private static Object toBean(Map<?, ?> map, Class<?> type) {
        Bean bean = bean(type);
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object result = constructor.newInstance();
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                String name = (String) entry.getKey();
                Method setter = find(bean.setters, name);
                if (setter != null) {
                    setter.invoke(result, convert(entry.getValue(), setter.getGenericParameterTypes()[0]));
                    continue;
                }
                Field field = find(bean.fields, name);
                if (field != null) {
                    field.set(result, convert(entry.getValue(), field.getGenericType()));
                }
            }
            return result;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Class " + type.getName()
                    + " does not define a no-argument constructor.", e);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static <M> M find(Map<String, M> members, String name) {
        M member = members.get(name);
        if (member != null) {
            return member;
        }
        for (Map.Entry<String, M> entry : members.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name)) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * Nested maps come back as HashMaps, so key order is lost; the Firebase SDK's untyped getValue
     * turns array-like children into a List, which never happens here.
     */
    private static Object plain(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            result.put((String) entry.getKey(), plain(entry.getValue()));
        }
        return result;
    }

    private static Object defaultOf(Class<?> primitive) {
        if (primitive == boolean.class) {
            return false;
        }
        if (primitive == char.class) {
            return (char) 0;
        }
        return convert(0L, primitive);
    }

    private static RuntimeException failed(Object node, Class<?> type) {
        return new RuntimeException("Failed to convert value of type " + node.getClass().getName()
                + " to " + type.getName());
    }

    private static Bean bean(Class<?> type) {
        Bean bean = BEANS.get(type);
        if (bean == null) {
            bean = new Bean(type);
            BEANS.put(type, bean);
        }
        return bean;
    }

    private static boolean excluded(java.lang.reflect.AnnotatedElement element) {
        return element.isAnnotationPresent(Exclude.class);
    }

    /** getFooBar / isFooBar / setFooBar -> fooBar; a leading run of capitals is lowered (getURL -> url). */
    private static String propertyName(String methodName, int prefixLength) {
        char[] chars = methodName.substring(prefixLength).toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    private static final class Bean {
        final Map<String, Method> getters = new LinkedHashMap<>();
        final Map<String, Field> publicFields = new LinkedHashMap<>();
        final Map<String, Method> setters = new HashMap<>();
        final Map<String, Field> fields = new HashMap<>();

        Bean(Class<?> type) {
            for (Method method : type.getMethods()) {
                if (Modifier.isStatic(method.getModifiers()) || method.getDeclaringClass() == Object.class
                        || method.isBridge() || method.isSynthetic() || excluded(method)) {
                    continue;
                }
                String name = method.getName();
                int parameters = method.getParameterTypes().length;
                if (parameters == 0 && method.getReturnType() != void.class) {
                    if (name.startsWith("get") && name.length() > 3) {
                        getters.put(propertyName(name, 3), method);
                    } else if (name.startsWith("is") && name.length() > 2) {
                        getters.put(propertyName(name, 2), method);
                    }
                } else if (parameters == 1 && name.startsWith("set") && name.length() > 3) {
                    setters.put(propertyName(name, 3), method);
                }
            }
            for (Field field : type.getFields()) {
                if (include(field)) {
                    publicFields.put(field.getName(), field);
                    fields.put(field.getName(), field);
                }
            }
            // As in Firebase, setters serve only properties that a getter or public field makes known.
            setters.keySet().retainAll(knownProperties());
            // Non-public fields are filled on read when a getter names their property.
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    String name = field.getName();
                    if (include(field) && !fields.containsKey(name) && knownProperties().contains(name)) {
                        field.setAccessible(true);
                        fields.put(name, field);
                    }
                }
            }
        }

        private java.util.Set<String> knownProperties() {
            java.util.Set<String> known = new java.util.HashSet<>(getters.keySet());
            known.addAll(publicFields.keySet());
            return known;
        }

        private static boolean include(Field field) {
            int modifiers = field.getModifiers();
            return !Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                    && !field.isSynthetic() && !excluded(field);
        }
    }
}
