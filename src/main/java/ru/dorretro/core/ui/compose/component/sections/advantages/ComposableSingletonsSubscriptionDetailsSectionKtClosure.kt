/*
 * Renders SubscriptionDetailsSection over a state seeded from
 * FakeTelemedPromoSectionsDataProvider.advantages, with an empty title slot.
 */
package ru.dorretro.core.ui.compose.component.sections.advantages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import ru.dorretro.core.ui.compose.component.sections.FakeTelemedPromoSectionsDataProvider

internal class ComposableSingletonsSubscriptionDetailsSectionKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember keeps one state instance across recompositions, so the card list is not rebuilt
        // and refilled each time.
        val rememberedValue = remember {
            SubscriptionDetailsStateImpl(initialSubscriptionDetailsCards = FakeTelemedPromoSectionsDataProvider.advantages)
        }
        SubscriptionDetailsSection(
            state = rememberedValue,
            title = {},
        )
    }
}
