/*
 * Shows ChangePhoneMaskScreen with no UI state, routing back presses to EmptyPhoneMaskCallback and
 * item clicks to PhoneMaskSwitchLambda(2), and giving the top bar and the content the same window
 * insets.
 */
package ru.dorretro.core.ui.bottomsheet.phonemask

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.evlarex.domain.auth.model.PhoneMask

import ru.dorretro.core.ui.extensions.windowInsets

internal class ChangePhoneMaskBottomSheetPreviewChangePhoneMaskScreenClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Wrapping each lambda in remember keeps the same instance across recompositions, so the
        // screen gets stable callback objects.
        val onBack: () -> Unit = remember {
            { EmptyPhoneMaskCallback().invoke() }
        }
        val onItemClick: (PhoneMask) -> Unit = remember {
            { PhoneMaskSwitchLambda(2).invoke(it) }
        }
        val insets = WindowInsets.windowInsets
        ChangePhoneMaskScreen(
            uiState = null,
            onBack = onBack,
            onItemClick = onItemClick,
            topBarInsets = insets,
            contentInsets = insets
        )
    }
}
