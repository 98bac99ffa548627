/*
 * Shows one FaqItem that can be expanded and collapsed interactively. Its title and description
 * come from plural resources, and it carries an agreement-link action.
 */
package ru.dorretro.feature.subscription.extended.landing

import ru.dorretro.feature.subscription.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import ru.evlarex.domain.subscription.model.ExtendedSubscriptionFaqAction
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.subscription.extended.landing.model.ExtendedSubscriptionFaqUiModel

internal class ComposableSingletonsExtendedSubscriptionLandingActivityKtLambda650740765x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The item starts expanded, and its state lives here. FaqItem only reads isExpanded.value
        // and reports changes through onExpandedChange, which writes the new value back and
        // triggers recomposition.
        val isExpanded = remember { mutableStateOf(true) }

        // The title uses quantity 7 with argument list [7], and the description uses quantity 12
        // with [7, 12]. The last three constructor arguments are positional, so they bind in
        // declared order to the parameters that follow description.
        FaqItem(
            item = ExtendedSubscriptionFaqUiModel(
                title = UiText.PluralResource(
                    R.plurals.extended_subscription_landing_more_information_lawyer_title,
                    7,
                    listOf(7),
                ),
                description = UiText.PluralResource(
                    R.plurals.extended_subscription_landing_more_information_lawyer_description,
                    12,
                    listOf(7, 12),
                ),
                UiText.StringResource(R.string.extended_subscription_landing_more_information_agreement_link),
                true,
                ExtendedSubscriptionFaqAction.AgreementLink,
            ),
            isExpanded = isExpanded.value,
            onExpandedChange = remember { { isExpanded.value = it } },
            onFaqActionClick = remember { {} },
        )
    }
}
