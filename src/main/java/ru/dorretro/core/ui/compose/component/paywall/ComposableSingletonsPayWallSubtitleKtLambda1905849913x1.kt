/*
 * Composable lambda that stacks PayWallByType, TariffPointingInformer and tariffSubtitle in a
 * Column, and all three get the same remembered fake tariffs model. PayWallByType writes an int
 * through setHeight into a shared state that starts at -2, and that same value is handed back to
 * it as state. The other two parts also read this value, so each update recomposes all three with
 * the new number.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.compose.preview.FakeSubscriptionDataProvider

internal class ComposableSingletonsPayWallSubtitleKtLambda1905849913x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column {
            val screenState = remember { FakeSubscriptionDataProvider.createTariffs() }

            val tariffPagerHeight = remember {
                FakeSubscriptionDataProvider.createQuarterlyTariff()
                mutableIntStateOf(-2)
            }
            // Keyed on the state holder, so the lambda keeps the same identity across
            // recompositions instead of a new callback being passed each time.
            val setHeight = remember(tariffPagerHeight) {
                { pageIndex: Int -> tariffPagerHeight.intValue = pageIndex }
            }
            // No bottom padding here. The gap below comes from the informer's own 16 dp padding.
            PayWallByType(
                model = screenState,
                itemSizeUpdater = setHeight,
                state = tariffPagerHeight.intValue,
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
            )
            TariffPointingInformer(
                screenState = screenState,
                tariffPagerHeight = tariffPagerHeight.intValue,
                modifier = Modifier.padding(16.dp)
            )
            tariffSubtitle(
                screenState = screenState,
                tariffPagerHeight = tariffPagerHeight.intValue,
                modifier = Modifier.padding(16.dp)
            )
        }
    }
}
