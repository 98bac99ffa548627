/*
 * Renders the purchase button label: a centered Text with the tariff price, formatted by
 * PayWallUtils, inserted into a localized string. An instance is passed directly as a button's row
 * content.
 */
package ru.dorretro.feature.subscription.extended.benefits

import ru.dorretro.feature.subscription.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import ru.dorretro.core.ui.compose.component.paywall.PayWallUtils
import ru.dorretro.core.ui.model.ExtendedTariffUiModel

internal class ButtonTextLambda(
    val tariff: ExtendedTariffUiModel,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        // The row scope is not used, and the price is formatted again from tariff on every call
        // before it fills the string's single format argument.
        val price = PayWallUtils.formatPrice(tariff.price, false)
        Text(
            text = stringResource(
                id = R.string.subscription_extended_benefits_button_text,
                price,
            ),
            textAlign = TextAlign.Center,
        )
    }
}
