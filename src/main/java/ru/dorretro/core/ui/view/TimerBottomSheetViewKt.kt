/*
 * Bridges the view's UiText values into the shared TimerBottomSheet composable and resolves them
 * to strings during composition. The same TimerBottomSheetState instance is passed straight
 * through, so timer updates made by the view reach the sheet without any new parameters.
 */
package ru.dorretro.core.ui.view

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.component.TimerBottomSheet
import ru.dorretro.core.ui.compose.component.TimerBottomSheetDefaults
import ru.dorretro.core.ui.compose.component.TimerBottomSheetState
import ru.dorretro.core.ui.compose.utils.plusPadding
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.model.asComposableString

@Composable
internal fun TimerBottomSheetContent(
    title: UiText,
    buttonText: UiText,
    timerState: TimerBottomSheetState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Content padding joins the sheet's default padding with the safe-drawing insets through
    // plusPadding. This keeps the content clear of system bars, display cutouts and the IME area.
    TimerBottomSheet(
        title = title.asComposableString(),
        buttonText = buttonText.asComposableString(),
        onButtonClick = onClick,
        modifier = modifier,
        state = timerState,
        contentPadding = TimerBottomSheetDefaults.contentPadding.plusPadding(
            WindowInsets.safeDrawing.asPaddingValues()
        ),
    )
}
