/*
 * Logs a gift-card click and opens the gift-card page through CustomTabsManager, adding the
 * current user's id as the user_id query parameter.
 */
package ru.evlarex.dorretro.presentation.main.profile

import ru.evlarex.domain.analytics.models.events.UserProfileMainAnalytics

internal class OpenGiftCards(
    private val fragment: ProfileFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.analyticsLogger.logEvent(
            UserProfileMainAnalytics(
                mapOf("eventaction" to "click", "eventlabel" to "buy_gift_card"),
            ),
        )
        fragment.customTabsManager.openUrl(
            fragment.requireContext(),
            "https://gifts.example/gift-serts?user_id=${
                fragment.viewModel.profileState.user?.id
            }",
        )
    }
}
