package bridge

/**
 * A page that native bridges can be bound to (see NativeBridge.bindPage).
 */
interface PageDelegate
