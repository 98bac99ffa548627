/*
 * Renders GroupedPriceList with 16dp padding from the fake prices of FakeCommonDataProvider and
 * one remembered click handler.
 */
package ru.dorretro.core.ui.compose.component.doctor

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.compose.component.clinic.ClinicSearchHandler
import ru.dorretro.core.ui.compose.preview.FakeCommonDataProvider

internal class ComposableSingletonsPricesListKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Not remembered, so fakePrices is called on every invocation.
        val prices = FakeCommonDataProvider.fakePrices()
        // Held by remember so the list gets the same handler object each recomposition.
        val clickListener = remember { ClinicSearchHandler(18) }
        GroupedPriceList(prices, clickListener, Modifier.padding(16.dp))
    }
}
