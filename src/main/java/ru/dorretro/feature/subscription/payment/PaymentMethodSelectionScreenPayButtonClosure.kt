/*
 * Builds the pay button label. With a tariff price it fills the trial-period string. Without one
 * it uses the label that has no amount. Either way the text gets PlaceholderModifier driven by
 * enabled.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.dorretro.core.ui.model.TariffPriceUiModel
import ru.dorretro.feature.subscription.R

internal class PaymentMethodSelectionScreenPayButtonClosure(
    private val tariffPrice: TariffPriceUiModel?,
    private val enabled: Boolean,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(p0: RowScope) {
        // tariffPrice is a stable val, so this null check smart-casts it for the resource
        // arguments below.
        val text = if (tariffPrice != null) {
            stringResource(
                R.string.subscription_pay_button_with_trial_period_amount_v2,
                DateTimeFormatUtils.formatDate(tariffPrice.transactionPrice),
                tariffPrice.currency.symbol,
            )
        } else {
            stringResource(R.string.subscription_pay_button_without_trial_period_amount)
        }
        Text(
            text = text,
            modifier = Modifier.PlaceholderModifier(enabled),
        )
    }
}
