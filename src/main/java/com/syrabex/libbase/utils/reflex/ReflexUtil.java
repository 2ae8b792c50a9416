/*
 * Turns an object into a map from field name to value by reflection. objectToMap walks the fields
 * declared on the runtime class and drops transient, Serialize-disabled and static ones. It reads
 * each remaining value either straight from a public field or through a public no-argument getter
 * whose name toMethodName builds. Any lookup or access failure yields null, and null values are
 * left out of the map, so a missing getter just drops that field.
 */
package com.syrabex.libbase.utils.reflex;

import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import annotations.Serialize;

public class ReflexUtil {


    /**
     * A field is kept unless it is transient or carries Serialize with serialize() false; fields
     * without the annotation are kept.
     */
    private static boolean isSerialize(Field field) {
        boolean isTransient = Modifier.isTransient(field.getModifiers());
        if (isTransient) {
            return false;
        }
        // 注解
        Serialize serialize = field.getAnnotation(Serialize.class);
        if (serialize == null) {
            return true;
        }
        return serialize.serialize();
    }


    private static String getMethodName(Field field, String methodSuffix) {
        Class<?> fieldClz = field.getType();
        return toMethodName(fieldClz == boolean.class, methodSuffix);
    }

    /**
     * Names shorter than two characters are returned unchanged, so a field x is looked up as a
     * method named x. A boolean field already named isOpen loses its is prefix first and so still
     * becomes isOpen rather than isIsOpen.
     */
    private static String toMethodName(boolean isBol, String methodSuffix) {
        if (methodSuffix == null || methodSuffix.length() < 2) {
            return methodSuffix;
        }
        String method = "get";
        if (isBol) {
            method = "is";
            if (methodSuffix.startsWith(method)) {
                methodSuffix = methodSuffix.substring(2);
            }
        }
        // Example: field "name" gives "getName", boolean field "open" gives "isOpen". Uppercasing
        // is locale-independent.
        return String.format("%s%s%s", method, methodSuffix.substring(0, 1).toUpperCase(Locale.ROOT), methodSuffix.substring(1));
    }


    @Nullable
    public static Map<String, Object> objectToMap(Object value) {
        if (value == null) {
            return null;
        }
        Map<String, Object> map = new HashMap<>();
        Class<?> clazz = value.getClass();

        // getDeclaredFields covers only this class, so superclass fields never appear in the map.
        for (Field field : clazz.getDeclaredFields()) {
            if (!isSerialize(field)) {
                continue;
            }

            // 跳过静态变量
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers)) {
                continue;
            }

            // 属性名称
            String fieldName = field.getName();
            Object fieldGetValue;

            // 公有属性
            if (Modifier.isPublic(modifiers)) {
                fieldGetValue = getValueFormField(value, field);
            } else {
                // 非公有属性，通过 getter 读取
                fieldGetValue = getValueFormMethod(value, clazz, field, fieldName);
            }

            if (fieldGetValue != null) {
                map.put(fieldName, fieldGetValue);
            }
        }
        return map;
    }

    private static Object getValueFormField(Object value, Field field) {
        try {
            return field.get(value);
        } catch (IllegalArgumentException | IllegalAccessException e) {
            return null;
        }
    }

    /**
     * getMethod finds only public methods, including inherited ones; a missing getter, or one that
     * throws, gives null.
     */
    private static Object getValueFormMethod(Object value, Class<?> clazz, Field field, String fieldName) {
        try {
            String methodName = getMethodName(field, fieldName);
            return clazz.getMethod(methodName).invoke(value);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException exception) {
            return null;
        }
    }


}
