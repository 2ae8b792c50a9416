package bridge

/**
 * A JS interface object offered to game pages under name(); implementations are found through
 * ServiceLoader (see WebGameManager.loadNativeBridges) and bound to the page that uses them.
 */
interface NativeBridge {

    fun name(): String

    fun bindPage(pageDelegate: PageDelegate)
}
