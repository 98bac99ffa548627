package ru.dorretro.feature.subscription.backoffer.tariff

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Content of the change-tariff button: shows the given text
internal class BackOfferTariffBenefitsScreenChangeTariffButtonClosure2(
    private val text: String
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // The scope is unused; only the text goes into the row.
        Text(text = text)
    }
}
