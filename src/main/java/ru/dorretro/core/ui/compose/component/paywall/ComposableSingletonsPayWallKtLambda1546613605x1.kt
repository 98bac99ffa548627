/*
 * Composable lambda that shows TariffsRow with fake tariffs and a hasMoreMonths flag that keeps
 * flipping, so the row can be watched in both states. A remembered int state starts at -2 and is
 * passed in as state. The row's itemSizeUpdater overwrites it with whatever int the row reports,
 * which recomposes the row with that value.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay
import ru.dorretro.core.ui.compose.preview.FakeSubscriptionDataProvider
import kotlin.time.Duration.Companion.seconds

internal class ComposableSingletonsPayWallKtLambda1546613605x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Remembered so the flag survives recomposition. It starts true.
        val hasMoreMonths = remember { mutableStateOf(true) }
        val tariffPagerHeight = remember {
            FakeSubscriptionDataProvider.createQuarterlyTariff()
            mutableIntStateOf(-2)
        }
        // Toggles the flag every two seconds
        LaunchedEffect(hasMoreMonths.value) {
            // The effect is keyed on the flag's value, so each flip cancels this run and starts a
            // new one. The two-second wait therefore restarts after every change and the cycle
            // never ends.
            delay(2.seconds)
            hasMoreMonths.value = !hasMoreMonths.value
        }
        val tariffsUiModel = FakeSubscriptionDataProvider.createTariffs()
        FakeSubscriptionDataProvider.createQuarterlyTariff()
        // height stays fixed at -2 here, whatever value the state holds.
        TariffsRow(
            model = tariffsUiModel,
            itemSizeUpdater = { pageIndex -> tariffPagerHeight.intValue = pageIndex },
            state = tariffPagerHeight.intValue,
            modifier = Modifier.fillMaxWidth(),
            height = -2,
            hasMoreMonths = hasMoreMonths.value,
        )
    }
}
