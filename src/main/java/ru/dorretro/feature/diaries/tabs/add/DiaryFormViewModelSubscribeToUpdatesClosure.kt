/*
 * Reacts to app-wide events according to the form's current screen type: ADD and READ_ONLY screens
 * each handle their own events, and other types ignore all of them.
 */
package ru.dorretro.feature.diaries.tabs.add

import ru.evlarex.domain.events.AppEvent
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormUiEvent

internal class DiaryFormViewModelSubscribeToUpdatesClosure(
    private val viewModel: DiaryFormViewModel
) : suspend (AppEvent) -> Unit {
    override suspend fun invoke(event: AppEvent) {
        // The type is read on each event, so the same event is handled or dropped by the mode at
        // that moment: ClearDiaryForm arriving on a READ_ONLY screen does nothing.
        when (viewModel.state.screenType) {
            DiaryFormScreenTypeUiModel.ADD -> {
                if (event == AppEvent.Diaries.ClearDiaryForm) {
                    viewModel.clearData()
                }
            }

            DiaryFormScreenTypeUiModel.READ_ONLY -> {
                when (event) {
                    AppEvent.Diaries.UpdateDiaryRecordsUpdating -> {
                        // This only switches loading on; this handler never switches it off.
                        viewModel.onIsLoading(isLoading = true)
                    }

                    is AppEvent.Diaries.ShowSuccessMessageOnReadOnly -> {
                        viewModel.formState.sendEvent(
                            DiaryFormUiEvent.SlideMessage.Success(
                                UiText.StringResource(event.textRes)
                            )
                        )
                    }

                    else -> {}
                }
            }

            else -> {}
        }
    }
}
