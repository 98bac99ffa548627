/*
 * Shows one BuyOption with the trial-period call-to-action text from resources, a literal price,
 * and 16.dp padding.
 */
package ru.dorretro.feature.subscription.extended.landing

import ru.dorretro.feature.subscription.R
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

internal class ComposableSingletonsExtendedSubscriptionLandingActivityKtLambda159951956x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The click handler does nothing, and remember keeps that empty lambda as the same
        // instance across recompositions.
        BuyOption(
            title = stringResource(R.string.extended_subscription_landing_continue_trial_period_cta),
            price = "499 ₽",
            onClick = remember { {} },
            modifier = Modifier.padding(16.dp)
        )
    }
}
