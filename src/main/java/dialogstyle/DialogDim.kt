package dialogstyle

import androidx.fragment.app.DialogFragment

/**
 * Sets how much the dialog's window dims what is behind it, in percent: 0 leaves it as it is,
 * 100 makes it black. Does nothing before the dialog has a window.
 */
fun dimAmount(fragment: DialogFragment, percent: Int) {
    fragment.dialog?.window?.setDimAmount(percent.coerceIn(0, 100) / 100f)
}
