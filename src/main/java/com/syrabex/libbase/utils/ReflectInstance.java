package com.syrabex.libbase.utils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 反射创建对象：按构造参数创建实例，或按类声明的泛型参数创建 Presenter、ViewBinding
 */
public class ReflectInstance {

    /**
     * 用与参数匹配的构造方法创建实例
     */
    @SuppressWarnings("unchecked")
    public static <T> T newInstance(Class<T> clazz, Object... args) {
        for (Constructor<?> constructor : clazz.getDeclaredConstructors()) {
            if (matches(constructor.getParameterTypes(), args)) {
                try {
                    constructor.setAccessible(true);
                    return (T) constructor.newInstance(args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create " + clazz.getName(), e);
                }
            }
        }
        throw new IllegalArgumentException("No constructor of " + clazz.getName() + " takes the given arguments");
    }

    /**
     * 创建 clazz（或其父类）声明的第 index 个泛型参数类型的实例
     */
    public static Object newTypeInstance(Class<?> clazz, int index, Object... args) {
        Class<?> type = getTypeArgument(clazz, index, Object.class);
        if (type == null) {
            throw new IllegalArgumentException(clazz.getName() + " has no type argument " + index);
        }
        return newInstance(type, args);
    }

    /**
     * 调用第 index 个泛型参数（ViewBinding）的 inflate(LayoutInflater)，失败返回 null
     */
    @Nullable
    public static <T> T getBinding(Class<?> clazz, int index, LayoutInflater inflater) {
        return inflateBinding(clazz, index, new Class<?>[]{LayoutInflater.class}, inflater);
    }

    /**
     * 调用第 index 个泛型参数（ViewBinding）的 inflate(LayoutInflater, ViewGroup, boolean)，失败返回 null
     */
    @Nullable
    public static <T> T getBinding(Class<?> clazz, int index, LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateBinding(clazz, index, new Class<?>[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                inflater, parent, attachToParent);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    private static <T> T inflateBinding(Class<?> clazz, int index, Class<?>[] parameterTypes, Object... args) {
        Class<?> bindingClass = getTypeArgument(clazz, index, ViewBinding.class);
        if (bindingClass == null) {
            return null;
        }
        try {
            Method inflate;
            try {
                inflate = bindingClass.getMethod("inflate", parameterTypes);
            } catch (NoSuchMethodException e) {
                // A <merge> layout's binding has only inflate(LayoutInflater, ViewGroup), which attaches to the parent
                if (parameterTypes.length != 3 || !Boolean.TRUE.equals(args[2])) {
                    throw e;
                }
                inflate = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                args = new Object[]{args[0], args[1]};
            }
            return (T) inflate.invoke(null, args);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 从 clazz 向上找第一个在 index 位置给出了具体类型（且是 bound 的子类）的泛型父类
     */
    @Nullable
    private static Class<?> getTypeArgument(Class<?> clazz, int index, Class<?> bound) {
        for (Class<?> current = clazz; current != null && current != Object.class; current = current.getSuperclass()) {
            Type superType = current.getGenericSuperclass();
            if (!(superType instanceof ParameterizedType)) {
                continue;
            }
            Type[] arguments = ((ParameterizedType) superType).getActualTypeArguments();
            if (arguments.length <= index) {
                continue;
            }
            Type argument = arguments[index];
            if (argument instanceof ParameterizedType) {
                argument = ((ParameterizedType) argument).getRawType();
            }
            if (argument instanceof Class && bound.isAssignableFrom((Class<?>) argument)) {
                return (Class<?>) argument;
            }
        }
        return null;
    }

    private static boolean matches(Class<?>[] parameterTypes, Object[] args) {
        if (parameterTypes.length != args.length) {
            return false;
        }
        for (int i = 0; i < parameterTypes.length; i++) {
            if (args[i] != null && !boxed(parameterTypes[i]).isInstance(args[i])) {
                return false;
            }
            if (args[i] == null && parameterTypes[i].isPrimitive()) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> boxed(Class<?> type) {
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == float.class) return Float.class;
        if (type == double.class) return Double.class;
        return type;
    }
}
