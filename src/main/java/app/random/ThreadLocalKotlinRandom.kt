/*
 * Adapts Kotlin's Random to the JDK's ThreadLocalRandom. Each override asks for the calling
 * thread's generator on every call and holds none, so one instance can be shared across threads.
 */
package app.random

import kotlin.random.AbstractPlatformRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal class ThreadLocalKotlinRandom : AbstractPlatformRandom() {
    override fun nextDouble(until: Double): Double {
        return ThreadLocalRandom.current().nextDouble(until)
    }

    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextLong(until: Long): Long {
        return ThreadLocalRandom.current().nextLong(until)
    }

    override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }

    /**
     * A fresh lookup per call means inherited methods that use this generator also act on the
     * calling thread's generator.
     */
    override fun getImpl(): Random {
        return ThreadLocalRandom.current()
    }

}
