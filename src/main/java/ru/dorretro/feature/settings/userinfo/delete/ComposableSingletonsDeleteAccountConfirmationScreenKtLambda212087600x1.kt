/*
 * Renders DeleteAccountConfirmationScaffold with the provider's default subscription model instead
 * of one built for a chosen status. Every callback is an empty lambda.
 */
package ru.dorretro.feature.settings.userinfo.delete

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider
import ru.dorretro.core.ui.model.UiState

/** Shows the confirmation screen with the default subscription data. */
internal class ComposableSingletonsDeleteAccountConfirmationScreenKtLambda212087600x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // This differs from the ACTIVE-status variant only in the model passed as state.
        DeleteAccountConfirmationScaffold(
            state = UiState.Content(FakeCommonDataProvider.defaultUserSubscriptionUiModel()),
            onBackClick = { },
            onSubscriptionSuspendClick = { },
            onDeleteAccountClick = { },
            onRetryClick = { },
        )
    }
}
