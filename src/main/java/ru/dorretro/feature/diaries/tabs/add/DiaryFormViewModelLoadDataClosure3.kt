/*
 * Decides on each user subscription whether to load the diary form. If it loads, it builds the
 * use-case flows from the view model input, combines them with loading and error handlers, and
 * stores the launched job on the view model so a later subscription cancels it first.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.healthtracker.model.DiaryProfileId
import ru.evlarex.domain.healthtracker.model.GetDiaryFormParams
import ru.evlarex.domain.healthtracker.model.GetDiaryProfileParams
import ru.evlarex.domain.healthtracker.model.GetPatientDiaryProfileNormParams
import ru.evlarex.domain.payments.model.UserSubscription
import ru.dorretro.core.ui.model.UiState

internal class DiaryFormViewModelLoadDataClosure3(
    private val viewModel: DiaryFormViewModel,
    private val reload: Boolean,
) : suspend (UserSubscription) -> Unit {
    override suspend fun invoke(subscription: UserSubscription) {
        // The pending flag is true exactly when the subscription is inactive, and it is set before
        // the early return.
        viewModel.state.pendingValue.value = subscription.isActive().not()

        // Without an active subscription a new record is shown without loading the form
        if (!subscription.isActive() && viewModel.screenType == DiaryFormScreenTypeUiModel.ADD) {
            viewModel.state.setUiState(UiState.Content(Unit))
            return
        }

        // This keeps only one load collecting at a time; a null loadJob makes it a no-op.
        viewModel.loadJob?.cancel()

        val input = viewModel.input
        val healthTrackerId = input.healthTrackerId
        val diaryId = input.diaryId
        val diaryProfileId = input.diaryProfileId

        val getFormFlow = viewModel.getDiaryForm(
            GetDiaryFormParams(healthTrackerId = healthTrackerId, diaryId = diaryId)
        )

        val diaryProfileFlow = diaryProfileId?.let {
            viewModel.getDiaryProfile(
                GetDiaryProfileParams(healthTrackerId, diaryId, diaryProfileId = it)
            )
        }

        // The norm flow needs both a profile id and the read-only screen type; a read-only screen
        // with a null profile id gets neither profile flow.
        val diaryProfileNormFlow =
            if (viewModel.input.screenType == DiaryFormScreenTypeUiModel.READ_ONLY && diaryProfileId != null) {
                viewModel.getPatientDiaryProfileNorm(
                    GetPatientDiaryProfileNormParams(
                        healthTrackerId,
                        diaryId,
                        DiaryProfileId.ProfileId(diaryProfileId)
                    )
                )
            } else null

        val diaryInfoFlow = viewModel.diaryInfoUseCase(viewModel.patientDiaryIds)

        val uploadFilesFlow = viewModel.uploadFilesUseCase(viewModel.patientDiaryIds)

        // Flows left null are dropped, and the list order sets each result's position in the array
        // the transform receives.
        val flows = listOf(
            getFormFlow,
            diaryProfileFlow,
            diaryProfileNormFlow,
            diaryInfoFlow,
            uploadFilesFlow
        ).filterNotNull()
            .toTypedArray()

        // The job runs in viewModelScope, so clearing the view model also cancels it.
        viewModel.loadJob = DiaryFormCombinedFlow(flows, viewModel, reload)
            .onStart(DiaryFormFlowStarted(viewModel))
            .catch(DiaryFormFlowError(viewModel))
            .launchIn(viewModel.viewModelScope)
    }
}
