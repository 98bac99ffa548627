/*
 * Renders one SubscriptionDetailsCard from the first entry of
 * FakeTelemedPromoSectionsDataProvider.advantages.
 */
package ru.dorretro.core.ui.compose.component.sections.advantages

import androidx.compose.runtime.Composable

import ru.dorretro.core.ui.compose.component.sections.FakeTelemedPromoSectionsDataProvider

internal class ComposableSingletonsSubscriptionDetailsCardKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // first() throws NoSuchElementException if advantages is empty, so this lambda needs at
        // least one entry.
        val subscriptionDetailsCardUiModel = FakeTelemedPromoSectionsDataProvider.advantages.first()
        SubscriptionDetailsCard(
            icon = subscriptionDetailsCardUiModel.icon,
            title = subscriptionDetailsCardUiModel.title,
            description = subscriptionDetailsCardUiModel.description,
        )
    }
}
