/*
 * Animates the plus screen's scroll state to a target offset, reduced by the top window inset when
 * the app bar type is Empty.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import ru.evlarex.domain.telemed.model.PlusAppBarColorType

internal class NapopravkuPlusScreenNapopravkuPlusContentContentClosure1x1x8x1x1(
    private val state: PlusStateImpl,
    private val windowInsets: WindowInsets,
    private val density: Density,
    private val scrollTarget: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With an empty app bar the inset is subtracted from the scroll target
        val extraTop = when (state.topBarAppearance.value.type) {
            // For example, a target of 800 with a 72-pixel top inset scrolls to 728, while any
            // other bar type scrolls to 800 unchanged.
            PlusAppBarColorType.Empty -> windowInsets.getTop(density)
            else -> 0
        }
        state.scrollState.animateScrollTo(scrollTarget - extraTop)
    }
}
