/*
 * Applies one Boolean value to the sheet's views, with mode choosing the effect: 0 sets the first
 * item's progress, 1 disables both items when true, and any other value sets the second item's
 * progress.
 */
package ru.evlarex.dorretro.presentation.referral.bottomsheet

public class InviteActionStateHandler(
    private val sheet: InviteActionBottomSheet,
    private val mode: Int,
) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        val sheet = sheet
        when (mode) {
            0 -> {
                sheet.binding!!.firstItem.showProgress = enabled
            }

            1 -> {
                sheet.binding!!.firstItem.setEnabled(!enabled)
                sheet.binding!!.secondItem.setEnabled(!enabled)
            }

            else -> {
                sheet.binding!!.secondItem.showProgress = enabled
            }
        }
    }
}
