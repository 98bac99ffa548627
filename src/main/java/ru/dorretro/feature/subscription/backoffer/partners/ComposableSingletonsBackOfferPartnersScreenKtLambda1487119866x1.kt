/*
 * Draws BackOfferPartnersScaffold with all three click callbacks set to empty lambdas, so the
 * layout renders without any navigation or actions attached.
 */
package ru.dorretro.feature.subscription.backoffer.partners

import androidx.compose.runtime.Composable

internal class ComposableSingletonsBackOfferPartnersScreenKtLambda1487119866x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BackOfferPartnersScaffold(
            onKeepSubscriptionClick = {
            },
            onContinueSuspendClick = {
            },
            onBackClick = {
            },
        )
    }
}
