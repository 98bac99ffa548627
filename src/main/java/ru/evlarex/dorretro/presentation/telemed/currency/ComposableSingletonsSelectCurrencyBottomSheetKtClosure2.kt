/*
 * Draws the currency list from fake currencies with no-op back and select callbacks and zero
 * content padding, so the content can be rendered without a view model, a fragment or navigation.
 */
package ru.evlarex.dorretro.presentation.telemed.currency

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.compose.preview.FakeSubscriptionDataProvider

internal class ComposableSingletonsSelectCurrencyBottomSheetKtClosure2 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        selectCurrencyContent(
            currencies = FakeSubscriptionDataProvider.createCurrencies(),
            onBack = {},
            onSelect = {},
            contentPadding = PaddingValues(),
        )
    }
}
