package app.annotation5

// Kotlin 的 Target 注解需要用到一个叫做 AnnotationTarget 的枚举
// 用这种方式来限定注解的使用位置
@Target2(AnnotationTarget.ANNOTATION_CLASS)
annotation class Retention2(val value: AnnotationRetention = AnnotationRetention.RUNTIME)
