package ru.dorretro.core.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.component.rememberTimerBottomSheetState
import ru.dorretro.core.ui.model.UiText
import ru.evlarex.dorretro.R

/** Пример содержимого нижней панели с таймером. */
internal val timerBottomSheetViewSample: @Composable () -> Unit = {
    val state = rememberTimerBottomSheetState()
    TimerBottomSheetContent(
        UiText.Text("Вы отметили, что не были на приёме"),
        UiText.StringResource(R.string.timer_bottom_sheet_button),
        state,
        remember { {} },
        Modifier
    )
}
