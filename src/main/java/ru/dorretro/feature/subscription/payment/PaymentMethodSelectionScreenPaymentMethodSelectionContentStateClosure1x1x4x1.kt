/*
 * Shows the extended-subscription option as one lazy-list item. Its texts come from extendedOption
 * and its checked state from the shared PaymentMethodState. Title, button and label use string
 * resources when the option's text is blank. The description always comes from a per-month price
 * template. Toggling and the info button go back to state and onInfoClick, so the item keeps no
 * state of its own.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.compose.icons.colored.buildFire
import ru.dorretro.feature.subscription.R

internal class PaymentMethodSelectionScreenPaymentMethodSelectionContentStateClosure1x1x4x1(
    val extendedOption: PaymentMethodExtendedOptionData,
    val state: PaymentMethodState,
    val onInfoClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        ExtendedSubscriptionOption(
            image = buildFire(),
            title = extendedOption.title.ifBlank {
                stringResource(R.string.feature_subscription_payment_extended_subscription_default_title)
            },
            buttonText = extendedOption.button.ifBlank {
                stringResource(R.string.feature_subscription_payment_extended_subscription_default_button)
            },
            description = stringResource(
                R.string.uikit_price_per_month_without_discount_template,
                DateTimeFormatUtils.formatPrice(extendedOption.price.amountPerMonth),
                extendedOption.price.currency.alphabeticCode,
            ),
            label = extendedOption.label.ifBlank {
                stringResource(R.string.feature_subscription_payment_extended_subscription_default_label)
            },
            isChecked = state.isExtendedSubscriptionChecked,
            onCheckedChange = state::setExtendedSubscriptionOptionCheckedChange,
            onInfoButtonClick = onInfoClick,
            modifier = with(scope) { (Modifier
                    .testTag("ExtendedSubscriptionOption")
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 24.dp)).animateItem() },
        )
    }
}
