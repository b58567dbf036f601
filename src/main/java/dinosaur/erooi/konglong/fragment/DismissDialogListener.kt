package dinosaur.erooi.konglong.fragment

import com.qmuiteam.qmui.widget.dialog.b
import com.qmuiteam.qmui.widget.dialog.c

/**
 * Shared cancel action: only dismisses, so a pending template switch is dropped.
 */
internal object DismissDialogListener : c.b {
    override fun a(dialog: b, which: Int) {
        dialog.dismiss()
    }
}
