/*
 * Composable function object that renders BannerTimerSection with state from
 * FakeTelemedDataProvider, using validEnd 1 and a no-op click handler, padded 16 dp on every side.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.timer

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider

internal class ComposableSingletonsBannerTimerSectionKtClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val stubData = FakeTelemedDataProvider
        // The empty lambda is a non-null handler, unlike the variant that passes validEnd 3 and a
        // null onClick.
        BannerTimerSection(
            state = stubData.createBannerTimerState(
                validEnd = 1,
                onClick = {},
            ),
            modifier = Modifier.padding(16.dp),
        )
    }
}
