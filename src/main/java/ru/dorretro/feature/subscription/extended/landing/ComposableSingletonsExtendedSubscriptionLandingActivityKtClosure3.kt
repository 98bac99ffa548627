/*
 * Renders the landing scaffold with a fixed Content state and callbacks that do nothing, giving a
 * self-contained sample of the screen. The data holds one benefit and two FAQ entries built from
 * string resources, plus a literal HTML title and a price. This lets the content layout be seen
 * without any loading or error state.
 */
package ru.dorretro.feature.subscription.extended.landing

import ru.dorretro.feature.subscription.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.subscription.extended.landing.model.ExtendedSubscriptionFaqUiModel
import ru.dorretro.feature.subscription.extended.landing.model.ExtendedSubscriptionLandingBenefitUiModel
import ru.dorretro.feature.subscription.extended.landing.model.ExtendedSubscriptionLandingData

internal class ComposableSingletonsExtendedSubscriptionLandingActivityKtClosure3 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each callback is wrapped in remember so the same empty lambda is kept across
        // recompositions. A new lambda each time would not equal the previous one, and the
        // scaffold could not skip recomposing on that parameter.
        ExtendedSubscriptionLandingScaffold(
            onBuyClick = remember { {} },
            onBackClick = remember { {} },
            onFaqClick = remember { {} },
            onFaqExpand = remember { {} },
            onFaqAction = remember { {} },
            state = UiState.Content(
                data = ExtendedSubscriptionLandingData(
                    titleHtml = "Подключите <span class=\"violet-500\">максимум возможностей</span> к\u00A0своей подписке",
                    price = "499 ₽",
                    benefits = listOf(
                        ExtendedSubscriptionLandingBenefitUiModel(
                            iconResId = R.drawable.ic_one_girls,
                            title = UiText.StringResource(R.string.extended_subscription_landing_benefit_items_help_title),
                            description = UiText.StringResource(R.string.extended_subscription_landing_benefit_items_help_description),
                        )
                    ),
                    faq = listOf(
                        ExtendedSubscriptionFaqUiModel(
                            title = UiText.StringResource(R.string.extended_subscription_landing_more_information_lawyer_title),
                            description = UiText.StringResource(R.string.extended_subscription_landing_more_information_lawyer_description),
                        ),
                        ExtendedSubscriptionFaqUiModel(
                            title = UiText.StringResource(R.string.extended_subscription_landing_more_information_lawyer_chat_title),
                            description = UiText.StringResource(R.string.extended_subscription_landing_more_information_lawyer_chat_description),
                        ),
                    ),
                )
            ),
        )
    }
}
