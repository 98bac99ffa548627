/*
 * Handles one-shot diary form events. Scroll requests animate formState.scrollState to the given
 * item index. Error and success messages first set the slide-message color, then show the text
 * resolved against context. Navigation hands its params to onNavigate, and InApp and ChangeTab are
 * ignored. Scroll and message cases run in coroutines launched in scope, so invoke returns without
 * waiting for the animation or the message, while navigation runs directly inside the call.
 */
package ru.dorretro.feature.diaries.tabs.add

import android.content.Context

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.dorretro.core.compose.SlideMessageHostState
import ru.dorretro.core.ui.model.asString
import ru.dorretro.feature.diaries.main.DiariesNavParams
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSlideMessageColors
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormStateImpl
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormUiEvent

internal class DiaryFormScreenDiaryFormScaffoldClosure1x1(
    private val scope: CoroutineScope,
    private val onNavigate: (DiariesNavParams) -> Unit,
    private val hostState: SlideMessageHostState,
    private val context: Context,
    private val colorState: MutableState<DiaryFormSlideMessageColors>,
    private val formState: DiaryFormStateImpl,
) : suspend (DiaryFormUiEvent) -> Unit {

    override suspend fun invoke(event: DiaryFormUiEvent) {
        when (event) {
            is DiaryFormUiEvent.Scroll -> scope.launch {
                formState.scrollState.animateScrollToItem(event.index)
            }
            is DiaryFormUiEvent.SlideMessage.Error -> scope.launch {
                // The color is written before showSlideMessage starts, so anything reading
                // colorState already sees TriggerRed when this message appears. Success follows
                // the same order with Green.
                colorState.value = DiaryFormSlideMessageColors.TriggerRed
                hostState.showSlideMessage(event.text.asString(context))
            }
            is DiaryFormUiEvent.SlideMessage.Success -> scope.launch {
                colorState.value = DiaryFormSlideMessageColors.Green
                hostState.showSlideMessage(event.text.asString(context))
            }
            is DiaryFormUiEvent.Navigation -> onNavigate(event.params)
            is DiaryFormUiEvent.InApp,
            is DiaryFormUiEvent.ChangeTab,
            -> Unit
        }
    }
}
