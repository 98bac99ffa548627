/*
 * Draws the price-per-month title bar, which slides up from below and fades in once the list
 * scrolls past its threshold and leaves when the list scrolls back. It is drawn only when the UI
 * state is Content and its data has a non-null price. For Loading, Error or a missing price it
 * returns before emitting anything. A tap calls the add-option handler with true, which marks the
 * upper button.
 */
package ru.dorretro.feature.subscription.extended.landing

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.subscription.extended.landing.model.ExtendedSubscriptionLandingData

/**
 * Компонент: Контент для анимации появления заголовка (кнопка покупки).
 */
internal class ExtendedSubscriptionLandingActivityExtendedSubscriptionLandingScaffoldClosure2(
    private val uiState: UiState<ExtendedSubscriptionLandingData>,
    private val listState: LazyListState,
    private val onAddOptionClick: (Boolean) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The flag is derived from the lazy list state, so it changes only when the threshold is
        // crossed, not on each scrolled pixel.
        val isVisible by remember { derivedStateOf { listState.landingScrollExceeded } }
        val data = (uiState as? UiState.Content)?.data

        // Рисуем анимацию только если есть данные с ценой
        val pricePerMonth = data?.pricePerMonth ?: return

        // An offset of { it } starts the content one full height of itself below its slot and
        // sends it back there on exit, combined with a fade each way.
        AnimatedVisibility(
            visible = isVisible,
            enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
            exit = slideOutVertically(targetOffsetY = { it }) + fadeOut(),
        ) {
            ScaffoldTitleContent(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                title = pricePerMonth,
                onClick = { onAddOptionClick(true) }
            )
        }
    }
}
