/*
 * Renders one partner discount card built from the first card in the fake provider's list, with a
 * click handler that does nothing.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.partner

import androidx.compose.runtime.Composable

import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider

internal class ComposableSingletonsPartnerDiscountSectionKtLambda1099759204x1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // first() throws NoSuchElementException if partnerDiscountCards is empty.
        val item = FakeTelemedDataProvider.partnerDiscountCards.first()
        PartnerDiscountCard(
            item = item,
            onClick = {},
        )
    }
}
