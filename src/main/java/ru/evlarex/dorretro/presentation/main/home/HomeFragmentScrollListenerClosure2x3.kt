/*
 * Logs a main-screen scroll event when called with the current screen index and the total section
 * count.
 */
package ru.evlarex.dorretro.presentation.main.home

import ru.evlarex.domain.analytics.models.events.MainScreenAnalytics

internal class HomeFragmentScrollListenerClosure2x3(
    arity: Int,
    private val receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : (Int, Int) -> Unit {

    override fun invoke(squareIndex: Int, sectionsCount: Int) {
        // The receiver must be a HomeViewModel for this cast to succeed.
        val viewModel = this.receiver as HomeViewModel
        // For example, squareIndex 3 with 10 sections logs eventlabel 3_screen and total_screen
        // 10.
        viewModel.analytics.logEvent(
            MainScreenAnalytics(
                MainScreenAnalytics.screenName(viewModel.isNonResidentialUser()),
                mapOf(
                    "eventaction" to "scroll",
                    "eventlabel" to "${squareIndex}_screen",
                    "total_screen" to sectionsCount,
                )
            )
        )
    }

}
