/*
 * Builds lazily created values for the fragment, choosing by kind: Koin parameters from the nav
 * args, the screen width, quarter and three-quarter splits of it, and two listeners bound to the
 * fragment.
 */
package ru.evlarex.dorretro.presentation.main.appointments

import org.koin.core.parameter.parametersOf
import ru.dorretro.core.ui.utils.DimensUtils

/** Initializers for values that AppointmentsTabFragment creates lazily. */
private class AppointmentsTabSupplier(
    private val fragment: AppointmentsTabFragment,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> parametersOf(fragment.navArgs.value.action, fragment.navArgs.value.actionEntity)
            1 -> DimensUtils.getScreenWidth(fragment.requireContext())
            // Integer division, so a width of 1080 gives 270 here and 810 for kind 3.
            2 -> fragment.screenWidth.value / 4
            3 -> fragment.screenWidth.value * 3 / 4
            4 -> AppointmentsTabFragmentOnPageChangeCallback(fragment)
            else -> AppointmentsTabFragmentTooltipStateListener(fragment)
        }
    }
}
