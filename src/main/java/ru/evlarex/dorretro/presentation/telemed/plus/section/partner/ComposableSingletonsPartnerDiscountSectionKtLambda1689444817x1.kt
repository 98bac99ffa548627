/*
 * Renders the whole partner discounts section from fake provider data. A state object is built
 * from the provider's listener and analytics, and its discountItems list is filled with the
 * provider's cards. That state goes with the provider's partners block to PartnerDiscountsSection.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.partner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider
import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProviderGetDorretroPlusAnalyticsClosure

internal class ComposableSingletonsPartnerDiscountSectionKtLambda1689444817x1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // remember keeps this state object across recompositions, so the list is filled only on
        // the first composition.
        val state = remember {
            val listener = FakeTelemedDataProvider.getPlusUiListener()
            val analytics = FakeTelemedDataProviderGetDorretroPlusAnalyticsClosure()

            PartnerDiscountsStateImpl(listener, analytics).apply {
                val partnerDiscounts = FakeTelemedDataProvider.partnerDiscountCards
                // Clearing before adding leaves the list holding exactly the provider's cards,
                // whatever the constructor may have put there.
                discountItems.clear()
                discountItems.addAll(partnerDiscounts)
            }
        }

        val block = FakeTelemedDataProvider.partnersBlock
        PartnerDiscountsSection(
            state = state,
            block = block,
        )
    }
}
