/*
 * Computes a vertical pixel offset for a tutorial tooltip and hands it to the shared
 * PlusTutorialState. Visibility and the container rectangle are read from Compose state holders
 * each time it is invoked, so it does nothing until the outer flag is true, the tooltip is not yet
 * shown, and the container rect has been set.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.tutorial

import android.graphics.Rect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import ru.dorretro.core.ui.compose.component.tooltip.TooltipAlignment

internal class PlusTutorialUiSetupTooltipRequesterViewClosure1x1(
    private val state: PlusTutorialState,
    private val anchorRect: Rect,
    private val offset: Float,
    private val isVisibleState: State<Boolean>,
    private val containerRectState: MutableState<androidx.compose.ui.geometry.Rect?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Once the state reports the tooltip as visible, later calls leave it untouched.
        if (!isVisibleState.value || state.isVisible) return

        val containerRect = containerRectState.value ?: return
        // Смещение тултипа по вертикали относительно контейнера в зависимости от выравнивания.
        val desiredPx = when (state.alignment) {
            TooltipAlignment.Top ->
                containerRect.top - anchorRect.top - state.progress - offset

            // Example: progress 10, anchor top 100, container bottom 500, offset 8, anchor bottom
            // 140 gives 10 + 608 - 140 = 478; any other alignment passes null.
            TooltipAlignment.Bottom ->
                state.progress + (anchorRect.top + containerRect.bottom + offset) - anchorRect.bottom

            else -> null
        }
        state.onTooltipCanShow(desiredPx)
    }
}
