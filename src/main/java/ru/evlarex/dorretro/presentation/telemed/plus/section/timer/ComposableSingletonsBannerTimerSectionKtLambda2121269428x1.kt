/*
 * Composable function object that renders BannerTimerSection from FakeTelemedDataProvider state
 * with validEnd 3 and a null onClick, padded 16 dp, as the counterpart of the closure passing
 * validEnd 1.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.timer

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider

internal class ComposableSingletonsBannerTimerSectionKtLambda2121269428x1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        BannerTimerSection(
            state = FakeTelemedDataProvider.createBannerTimerState(
                validEnd = 3,
                onClick = null,
            ),
            modifier = Modifier.padding(16.dp),
        )
    }
}
