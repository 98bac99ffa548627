/*
 * Declares the one-off events the diary form state passes to the screen through sendEvent. The
 * form state here only builds Navigation events; SlideMessage nests its two variants so the screen
 * can match them with one branch.
 */
package ru.dorretro.feature.diaries.tabs.add.state

import ru.dorretro.core.ui.inapp.InAppInput
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.diaries.main.DiariesNavParams
import ru.dorretro.feature.diaries.tabs.DiaryTabTypeUiModel

/** События формы заполнения, на которые должен отреагировать экран. */
internal sealed interface DiaryFormUiEvent {

    /**
     * Built by the form state's navigate for the subscription tab, the telemed chat and going
     * back.
     */
    data class Navigation(
        val params: DiariesNavParams,
    ) : DiaryFormUiEvent

    data class ChangeTab(
        val tab: DiaryTabTypeUiModel,
    ) : DiaryFormUiEvent

    data class InApp(val input: InAppInput) : DiaryFormUiEvent

    data class Scroll(
        val index: Int,
    ) : DiaryFormUiEvent

    sealed interface SlideMessage : DiaryFormUiEvent {

        /**
         * Success takes only a string resource, while Error accepts any UiText.
         */
        data class Success(
            val text: UiText.StringResource,
        ) : SlideMessage

        data class Error(
            val text: UiText,
        ) : SlideMessage
    }
}
