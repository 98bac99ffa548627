/*
 * Shows the content of each UiEvent that getContentIfNotHandled still returns as an error slide
 * message on the diary form, then keeps the caller suspended for five seconds.
 */
package ru.dorretro.feature.diaries.tabs.add

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormUiEvent

internal class DiaryFormViewModelObserveErrorsFlowClosure(
    private val viewModel: DiaryFormViewModel,
) : suspend (UiEvent<UiText>) -> Unit {
    override suspend fun invoke(event: UiEvent<UiText>) {
        val value = event.getContentIfNotHandled()
        if (value != null) {
            viewModel.formState.sendEvent(DiaryFormUiEvent.SlideMessage.Error(value))
        }
        // The delay also runs when the content is null and nothing was sent, so every invocation
        // suspends for five seconds.
        delay(5.seconds)
    }
}
