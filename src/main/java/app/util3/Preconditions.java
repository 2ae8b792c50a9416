package app.util3;

import java.util.Objects;

public final class Preconditions {
    private Preconditions()
    {
        // Throwing here also blocks instantiation through reflection.
        throw new AssertionError("No instances.");
    }

    /**
     * 非空校验
     * @param instance 输入值
     * @param message 异常信息
     * @param <T> 泛化
     * @return 输出值
     */
    public static <T> T checkNotNull(T instance, String message) {
        // Returns its argument, so it can be used inline.
        return Objects.requireNonNull(instance, message);
    }
}
