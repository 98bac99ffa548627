/*
 * A composable lambda object that renders the status section. It uses a state from the fake data
 * provider, 16 dp padding on every side and the default modifier.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.status

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider

internal class PlusSubscriptionStatusSectionPreviewSubscriptionStatusClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PlusSubscriptionStatusSection(
            state = FakeTelemedDataProvider.createPlusSubscriptionStatusState(),
            contentPadding = PaddingValues(16.dp),
        )
    }
}
