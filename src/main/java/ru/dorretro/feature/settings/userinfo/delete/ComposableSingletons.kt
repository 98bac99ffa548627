/*
 * Holds two composable lambdas as object-level values for the delete-account confirmation screen.
 * The first draws a centred Text inside a RowScope. The second draws a subscription notice only
 * when the subscription state has loaded content.
 */
package ru.dorretro.feature.settings.userinfo.delete

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UserSubscriptionUiModel
import ru.dorretro.feature.settings.R

@Suppress("ktlint", "ClassName")
object `ComposableSingletons$DeleteAccountConfirmationScreenKt` {
    val `lambda$49617488`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.profile_settings_deletion_who_is_confirming_deletion_empty),
            textAlign = TextAlign.Center,
        )
    }

    /**
     * Any state other than Content draws nothing.
     */
    val `lambda$1524622208`: @Composable (UiState<UserSubscriptionUiModel>) -> Unit = { subscriptionUiModel ->
        if (subscriptionUiModel is UiState.Content<UserSubscriptionUiModel>) {
            Text(
                if (subscriptionUiModel.data.subscription?.renewable == true) {
                    stringResource(R.string.profile_settings_deletion_who_is_confirming_deletion_personal_account_info_subscriptions_becoming_extended_subscription_not_renewed)
                } else {
                    stringResource(R.string.profile_settings_deletion_who_is_confirming_deletion_personal_account_info_subscriptions_becoming_extended_subscription_renewed)
                },
            )
        }
    }
}
