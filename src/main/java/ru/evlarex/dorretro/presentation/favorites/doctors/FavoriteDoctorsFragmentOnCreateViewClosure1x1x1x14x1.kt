/*
 * Shows the online-consultation tooltip sheet on the fragment's child manager. A tag lookup first
 * prevents repeated taps from stacking duplicate sheets.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

import ru.evlarex.dorretro.presentation.search.details.bottomsheet.OnlineConsultationTooltipBottomSheet

internal class FavoriteDoctorsFragmentOnCreateViewClosure1x1x1x14x1(
    arity: Int,
    private val boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : () -> Unit {

    override fun invoke() {
        val fragment = boundReceiver as FavoriteDoctorsFragment
        val sheet = OnlineConsultationTooltipBottomSheet()
        val manager = fragment.childFragmentManager
        // The tag here must equal the one passed to show below, or the guard never matches.
        if (manager.findFragmentByTag("OnlineConsultationTooltipBottomSheet") == null) {
            sheet.show(manager, "OnlineConsultationTooltipBottomSheet")
        }
    }
}
