/*
 * Handles each UserSubscription emission to decide what the diaries screen shows. Without a
 * subscription it shows content at once. Otherwise it needs a health tracker id, either stored on
 * the view model or fetched, and reports an error if none exists. With an id it collects only the
 * first patient result, rebuilds the view model's diary list from it and ends in content, while
 * the onStart and catch steps supply the loading and error states.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.diaries

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import ru.evlarex.domain.common.mapResultOrThrow
import ru.evlarex.domain.payments.model.UserSubscription
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.model.UiText

internal class DiariesViewModelLoadDiariesClosure5(
    private val viewModel: DiariesViewModel
) : FlowCollector<UserSubscription> {
    override suspend fun emit(value: UserSubscription) {
        // A null subscription means no paid subscription, so the screen shows plain content with no
        // diaries loaded.
        val showPaidOption = value.subscription != null
        if (!showPaidOption) {
            viewModel.setUiState(
                UiState.Content(Unit)
            )
            return
        }

        // The stored id is preferred, and getHealthTrackerId runs only when it is null. A null
        // from that call leads to the error branch below.
        val htId = viewModel.healthTrackerId ?: viewModel.getHealthTrackerId()
        if (htId == null) {
            viewModel.setUiState(
                UiState.Error(
                    throwable = DiariesServerException(
                        uiTextMessage = UiText.StringResource(R.string.healthtracker_error),
                    ),
                )
            )
            return
        }

        // Load the health tracker patient once and fill the diaries list
        viewModel.getHTPatientUseCase(htId)
            .mapResultOrThrow()
            .onStart {
                // Loading is set only on the paid path, after the id check. The free path never
                // passes through loading here.
                viewModel.setUiState(UiState.Loading)
            }
            .catch { throwable ->
                viewModel.setUiState(UiState.Error(throwable))
            }
            .take(1)
            .collect { patient ->
                viewModel.selectedDiaryState.value =
                    patient.gender == null || patient.birthday.date == null
                // Clearing before addAll makes the list hold only this patient's diaries. For
                // example, 3 old entries and 2 new diaries leave 2. The selectedDiaryState above
                // becomes true when gender or birthday date is missing.
                viewModel.mutableDiaries.clear()
                val diaries = patient.diaries
                viewModel.mutableDiaries.addAll(diaries.map { ptDiary ->
                    PatientDiaryUiModel(
                        id = ptDiary.id,
                        name = ptDiary.name,
                        shortName = ptDiary.shortName,
                        iconUrl = ptDiary.iconUrl,
                        isActive = ptDiary.isActive
                    )
                })
                // Content is set after the list is rebuilt, so the list is already filled when
                // content is shown. If the flow fails, catch sets an error instead and this block
                // never runs.
                viewModel.setUiState(UiState.Content(Unit))
                if (diaries.isNotEmpty()) {
                    // The "new" badge of the diaries is hidden once the patient has diaries.
                    viewModel.appPrefsInteractor.resetFlags()
                }
            }
    }
}
