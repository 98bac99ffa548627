package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import ru.dorretro.core.compose.SlideMessageDefaults
import ru.dorretro.core.compose.SlideMessageHost
import ru.dorretro.core.compose.SlideMessageHostState
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSlideMessageColors

/**
 * The slide message slot of the form scaffold: the host drawn with the colours chosen by the
 * current state value, so changing the state recolours the message.
 */
internal class DiaryFormScreenDiaryFormScaffoldClosure3(
    private val hostState: SlideMessageHostState,
    private val colorsState: MutableState<DiaryFormSlideMessageColors>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val colors = when (colorsState.value) {
            DiaryFormSlideMessageColors.Green -> SlideMessageDefaults.defaultColors()
            DiaryFormSlideMessageColors.TriggerRed -> SlideMessageDefaults.alternateColors()
        }
        SlideMessageHost(
            hostState = hostState,
            colors = colors,
        )
    }
}
