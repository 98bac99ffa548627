/*
 * Handles a tap on a patient entry. Unless an earlier request is still active, it logs the in-app
 * as shown and runs postBannerClickUseCase for the in-app's id in viewModelScope.
 */
package ru.dorretro.feature.inapp.fullscreen

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.banners.model.BannerClickParam
import ru.dorretro.core.ui.inapp.InAppContentPatientUiModel

internal class InAppFullScreenInAppFullScreenClosure7x1(private val viewModel: FullScreenInAppViewModel) :
    Function1<InAppContentPatientUiModel, Unit> {

    override fun invoke(patient: InAppContentPatientUiModel) {
        with(viewModel) {
            // Ignore the click while the previous request is still running
            val job = diaryPatientJob
            if (job != null && job.isActive) {
                return
            }
            analyticsLogger.logShown()
            // Storing the launched job lets the guard above drop further taps until this flow
            // ends. The second onEach closure receives the tapped patient.
            diaryPatientJob = postBannerClickUseCase(BannerClickParam(inAppModel.id))
                .onStart(FullScreenInAppViewModelOnDiaryPatientClickClosure(viewModel))
                .onEach(FullScreenInAppViewModelOnDiaryPatientClickClosure2(viewModel, patient))
                .launchIn(viewModelScope)
        }
    }
}
