/*
 * Renders PlusPromocodeTextSection with a fake subscription, both visibility lambdas returning
 * true, a fake promo code and a no-op click handler.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.promocode

import androidx.compose.runtime.Composable

import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider
import ru.dorretro.core.ui.compose.preview.FakePromocodeDataProvider

internal class ComposableSingletonsPlusPromocodeTextSectionKtLambda1966225437x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PlusPromocodeTextSection(
            state =
                PlusPromocodeTextStateImpl(
                    { FakeTelemedDataProvider.subscription },
                    { true },
                    { true },
                ).apply {
                    // When the fake promo code yields non-blank text, the banner shows it and the
                    // certificate note stays hidden.
                    updatePromoCode(FakePromocodeDataProvider.createPromoCode())
                },
            onCertificateNoteClick = {},
        )
    }
}
