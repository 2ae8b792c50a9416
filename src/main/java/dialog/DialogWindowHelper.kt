package dialog

import androidx.fragment.app.DialogFragment

/**
 * Window settings for dialog fragments; each does nothing before the dialog has a window.
 */
object DialogWindowHelper {

    /**
     * Places the dialog's window at the given Gravity (e.g. Gravity.BOTTOM).
     */
    fun setGravity(fragment: DialogFragment, gravity: Int) {
        fragment.dialog?.window?.setGravity(gravity)
    }
}
