/*
 * Preview content that wraps the fake statistics section in a Column, so its items stack
 * vertically.
 */
package ru.dorretro.core.ui.compose.component.statistics

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.compose.preview.FakeSubscriptionDataProvider

internal class SubscriptionStatisticsSectionPreviewSubscriptionSectionClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column {
            FakeSubscriptionDataProvider.showSubscriptionStatistics()
        }
    }
}
