/*
 * Supplies the profile screen's composable body, binding each click callback of ProfileScreen to
 * the matching handler on the given ProfileFragment. It is the innermost layer of the chain:
 * ProfileFragmentThemeContent passes an instance of it as the content of NpTheme.
 */
package ru.evlarex.dorretro.presentation.main.profile

import androidx.compose.runtime.Composable

internal class ProfileFragmentScreenContent(
    private val fragment: ProfileFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Method references are bound to this fragment instance, so every click runs on the
        // fragment that built this content. A new callback on ProfileScreen needs a matching
        // fragment method here.
        ProfileScreen(
            onAvatarClick = fragment::onAvatarClick,
            onSettingsClick = fragment::onSettingsClick,
            onPointsClick = fragment::onPointsClick,
            onExpirePointsClick = fragment::onExpirePointsClick,
            onAppointmentsClick = fragment::onAppointmentsClick,
            onFavoritesClick = fragment::onFavoritesClick,
            onSubscriptionClick = fragment::onSubscriptionClick,
            onResponsesClick = fragment::onResponsesClick,
            onPatientsClick = fragment::onPatientsClick,
            onDocumentsClick = fragment::onDocumentsClick,
            onReferralProgramClick = fragment::onReferralProgramClick,
            onGiftCardClick = fragment::onGiftCardClick,
            onRecommendationsClick = fragment::onRecommendationsClick,
            onAppFeedbackClick = fragment::onAppFeedbackClick,
            onDorretroQuestionsClick = fragment::onDorretroQuestionsClick,
            onNotificationClick = fragment::onNotificationClick,
            onNotificationsClick = fragment::onNotificationsClick
        )
    }
}
