package handlers

import ru.evlarex.dorretro.presentation.points.dialogs.NotificationBottomSheet

/**
 * Supplies the texts of a [NotificationBottomSheet] from its arguments: [index] 0 the title
 * ("KEY_TITLE"), 1 the message ("KEY_DESCRIPTION").
 */
class LazyTextSupplier(
    private val sheet: NotificationBottomSheet,
    private val index: Int,
) : () -> String? {
    override fun invoke(): String? = when (index) {
        0 -> sheet.requireArguments().getString("KEY_TITLE")
        else -> sheet.requireArguments().getString("KEY_DESCRIPTION")
    }
}
