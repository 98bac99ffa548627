/*
 * Turns each received InApp into its UI model, wraps it in an InAppInput inside an InApp UI event,
 * and sends that event through the view model's state.
 */
package ru.dorretro.feature.diaries.tabs.add

import ru.evlarex.domain.banners.model.InApp
import ru.dorretro.core.ui.inapp.InAppInput
import ru.dorretro.core.ui.inapp.toUiModel
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormUiEvent

internal class DiaryFormViewModelLoadInAppClosure(
    private val viewModel: DiaryFormViewModel,
) : suspend (InApp) -> Unit {
    override suspend fun invoke(inApp: InApp) {
        val event = DiaryFormUiEvent.InApp(
            InAppInput(inApp = inApp.toUiModel())
        )
        viewModel.state.sendEvent(event)
    }
}
