package io

object Closeables
{
	// Closes the resource; a failure while closing is attached to the pending exception as suppressed
	@JvmStatic
	@SinceKotlin("1.2")
	@PublishedApi
	internal fun closeSafely(closeable : AutoCloseable?,e:Throwable?) {
		if (closeable != null) {
			// With no pending exception, a failure from close propagates to the caller.
			if (e == null) {
				closeable.close()
			} else {
				try {
					closeable.close()
				} catch (closeException: Throwable) {
					e.addSuppressed(closeException)
				}
			}
		}
	}
	
	@SinceKotlin("1.2")
	private inline fun <T : AutoCloseable, R> useResource(closeable: T, block: (T) -> R): R {
		var exception: Throwable? = null
		try {
			return block(closeable)
		} catch (e: Throwable) {
			exception = e
			throw e
		} finally {
			// This runs on both success and failure. Passing the caught exception keeps a close
			// failure from replacing it.
			closeSafely(closeable, exception)
		}
	}
}
