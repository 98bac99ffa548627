/*
 * Feeds DeleteAccountConfirmationScaffold content that FakeCommonDataProvider builds for
 * SubscriptionStatus.ACTIVE. Back, suspend, delete and retry are empty lambdas, so clicks do
 * nothing.
 */
package ru.dorretro.feature.settings.userinfo.delete

import androidx.compose.runtime.Composable
import ru.evlarex.domain.payments.model.SubscriptionStatus
import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider
import ru.dorretro.core.ui.model.UiState

/** Shows the confirmation screen with an active subscription. */
internal class ComposableSingletonsDeleteAccountConfirmationScreenKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The state is always Content, never a loading or error state.
        DeleteAccountConfirmationScaffold(
            state = UiState.Content(FakeCommonDataProvider.fakeUserSubscriptionUiModel(SubscriptionStatus.ACTIVE)),
            onBackClick = { },
            onSubscriptionSuspendClick = { },
            onDeleteAccountClick = { },
            onRetryClick = { },
        )
    }
}
