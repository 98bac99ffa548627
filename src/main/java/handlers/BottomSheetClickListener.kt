package handlers

import android.view.View
import ru.evlarex.dorretro.presentation.points.dialogs.NotificationBottomSheet

/**
 * Click listener of the buttons of a [NotificationBottomSheet]: [index] 0 is the allow button,
 * 1 the other button; both close the sheet, and its dismissal tells the listener.
 */
class BottomSheetClickListener(
    private val sheet: NotificationBottomSheet,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> sheet.dismiss()
            else -> sheet.dismiss()
        }
    }
}
