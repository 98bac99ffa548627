/*
 * Shows a single BenefitItem filled with the same icon, title and description resources as the
 * benefit in the landing sample. It is padded by 16.dp on every side so it does not touch the edge
 * of its frame.
 */
package ru.dorretro.feature.subscription.extended.landing

import ru.dorretro.feature.subscription.R
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.subscription.extended.landing.model.ExtendedSubscriptionLandingBenefitUiModel

internal class ComposableSingletonsExtendedSubscriptionLandingActivityKtLambda1008044372x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Title and description are UiText.StringResource wrappers that hold resource ids rather
        // than finished strings.
        BenefitItem(
            benefit = ExtendedSubscriptionLandingBenefitUiModel(
                iconResId = R.drawable.ic_one_girls,
                title = UiText.StringResource(R.string.extended_subscription_landing_benefit_items_help_title),
                description = UiText.StringResource(R.string.extended_subscription_landing_benefit_items_help_description),
            ),
            modifier = Modifier.padding(16.dp)
        )
    }
}
