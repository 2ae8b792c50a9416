package com.dalrivel.rxbus;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 基于 RxJava 的事件总线：事件按标签发送，{@link Subscribe} 标记的方法按标签和参数类型接收，
 * 在注解要求的线程回调；粘性事件保存到移除为止，注册时补发给 sticky 订阅方法。
 * 订阅方法优先从生成的 {@link SubscriberIndex} 读取，没有索引的类通过反射查找。
 */
public class RxBus {

    private static final String TAG = "RxBus";

    /** 未指定标签时使用的标签 */
    public static final String DEFAULT_TAG = "rxbus_default_tag";

    /** 生成 SubscriberIndexImpl$模块名 的模块 */
    private static final String[] INDEX_MODULES = {
            "libbase", "common", "libservice", "applive", "appuser", "appmessage", "apphome", "appgame",
            "guessnumber", "mobile", "report", "facedetector", "baishungame", "webgame", "widget", "modernize"
    };
    private static final String INDEX_CLASS_PREFIX = "com.dalrivel.rxbus.SubscriberIndexImpl$";

    private static volatile RxBus instance;

    private final Subject<Event> bus = PublishSubject.<Event>create().toSerialized();
    private final Map<Object, CompositeDisposable> subscriptions = new IdentityHashMap<>();
    /** 标签 -> (事件类型 -> 粘性事件) */
    private final Map<String, Map<Class<?>, Object>> stickyEvents = new ConcurrentHashMap<>();
    private final List<SubscriberIndex> indexes = new CopyOnWriteArrayList<>();
    private final Map<Class<?>, List<SubscriberMethodInfo>> methodCache = new ConcurrentHashMap<>();

    public static RxBus get() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * 加载各模块生成的订阅索引，没有生成索引的模块跳过
     */
    public void registerIndex(Context context) {
        ClassLoader classLoader = context.getClassLoader();
        for (String module : INDEX_MODULES) {
            try {
                Class<?> indexClass = Class.forName(INDEX_CLASS_PREFIX + module, true, classLoader);
                indexes.add((SubscriberIndex) indexClass.getDeclaredConstructor().newInstance());
            } catch (ClassNotFoundException e) {
                // 该模块没有订阅方法
            } catch (ReflectiveOperationException | ClassCastException e) {
                Log.w(TAG, "registerIndex: " + module, e);
            }
        }
        methodCache.clear();
    }

    public void register(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        synchronized (subscriptions) {
            if (subscriptions.containsKey(subscriber)) {
                return;
            }
            CompositeDisposable disposables = new CompositeDisposable();
            for (SubscriberMethodInfo method : findSubscriberMethods(subscriber.getClass())) {
                disposables.add(subscribe(subscriber, method));
            }
            subscriptions.put(subscriber, disposables);
        }
    }

    public void unregister(Object subscriber) {
        if (subscriber == null) {
            return;
        }
        CompositeDisposable disposables;
        synchronized (subscriptions) {
            disposables = subscriptions.remove(subscriber);
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }

    public boolean isRegistered(Object subscriber) {
        synchronized (subscriptions) {
            return subscriptions.containsKey(subscriber);
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        bus.onNext(new Event(tag, event));
    }

    /**
     * 发送粘性事件：同一标签下同类型的事件只保留最后一个，之后注册的 sticky 订阅方法也会收到
     */
    public void postSticky(Object event, String tag) {
        if (event != null) {
            Map<Class<?>, Object> events = stickyEvents.get(tag);
            if (events == null) {
                events = new ConcurrentHashMap<>();
                stickyEvents.put(tag, events);
            }
            events.put(event.getClass(), event);
        }
        post(event, tag);
    }

    public void removeStickyEvent(Object event, String tag) {
        Map<Class<?>, Object> events = stickyEvents.get(tag);
        if (events == null || event == null) {
            return;
        }
        events.remove(event.getClass(), event);
        if (events.isEmpty()) {
            stickyEvents.remove(tag);
        }
    }

    /**
     * 某个标签下发送的事件
     */
    Observable<Object> toObservable(final String tag) {
        return bus.filter(event -> tag.equals(event.tag) && event.value != null)
                .map(event -> event.value);
    }

    private Disposable subscribe(final Object subscriber, final SubscriberMethodInfo method) {
        Observable<Object> events = toObservable(method.tag).filter(method::accepts);
        if (method.sticky) {
            List<Object> sticky = new ArrayList<>();
            Map<Class<?>, Object> stored = stickyEvents.get(method.tag);
            if (stored != null) {
                for (Object event : stored.values()) {
                    if (method.accepts(event)) {
                        sticky.add(event);
                    }
                }
            }
            if (!sticky.isEmpty()) {
                events = events.startWith(sticky);
            }
        }
        if (method.mode == ThreadMode.MAIN) {
            events = events.observeOn(AndroidSchedulers.mainThread());
        }
        return events.subscribe(event -> {
            try {
                method.listener.onCall(subscriber, event);
            } catch (RuntimeException e) {
                // 一个订阅方法出错不影响之后的事件
                Log.e(TAG, "subscriber error, tag = " + method.tag, e);
            }
        }, throwable -> Log.e(TAG, "bus error", throwable));
    }

    /**
     * 订阅类及其父类的订阅方法；每个类先查生成的索引，索引中没有再反射查找
     */
    private List<SubscriberMethodInfo> findSubscriberMethods(Class<?> subscriberClass) {
        List<SubscriberMethodInfo> cached = methodCache.get(subscriberClass);
        if (cached != null) {
            return cached;
        }
        Map<String, SubscriberMethodInfo> found = new LinkedHashMap<>();
        for (Class<?> clazz = subscriberClass; clazz != null && !isSystemClass(clazz); clazz = clazz.getSuperclass()) {
            SubscriberInfo info = readIndex(clazz);
            if (info != null) {
                for (SubscriberMethodInfo method : info.getMethods()) {
                    found.put(clazz.getName() + "#" + found.size(), method);
                }
            } else {
                findByReflection(clazz, found);
            }
        }
        List<SubscriberMethodInfo> methods = new ArrayList<>(found.values());
        methodCache.put(subscriberClass, methods);
        return methods;
    }

    private SubscriberInfo readIndex(Class<?> clazz) {
        for (SubscriberIndex index : indexes) {
            SubscriberInfo info = index.readInfo(clazz);
            if (info != null) {
                return info;
            }
        }
        return null;
    }

    private static void findByReflection(Class<?> clazz, Map<String, SubscriberMethodInfo> found) {
        for (final Method method : clazz.getDeclaredMethods()) {
            Subscribe subscribe = method.getAnnotation(Subscribe.class);
            if (subscribe == null || method.isBridge() || method.isSynthetic()) {
                continue;
            }
            Class<?>[] parameterTypes = method.getParameterTypes();
            if (parameterTypes.length != 1 || Modifier.isStatic(method.getModifiers())) {
                throw new IllegalArgumentException("@Subscribe method must be an instance method with one parameter: " + method);
            }
            // 子类重写的方法已经加入，父类的同名方法跳过
            String key = method.getName() + "(" + parameterTypes[0].getName() + ")";
            if (found.containsKey(key)) {
                continue;
            }
            method.setAccessible(true);
            found.put(key, new SubscriberMethodInfo(subscribe.tag(), subscribe.sticky(), subscribe.mode(),
                    parameterTypes[0], (target, object) -> {
                try {
                    method.invoke(target, object);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    throw new RuntimeException(cause);
                }
            }));
        }
    }

    private static boolean isSystemClass(Class<?> clazz) {
        String name = clazz.getName();
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.") || name.startsWith("kotlin.");
    }

    private static final class Event {
        final String tag;
        final Object value;

        Event(String tag, Object value) {
            this.tag = tag;
            this.value = value;
        }
    }
}
