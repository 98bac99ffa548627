/*
 * Handles the primary-button click in the view model. A no-surcharge template with a bottom-sheet
 * action emits the sheet event at once. Otherwise the banner click is posted through
 * postBannerClickUseCase, and its flow is collected in viewModelScope.
 */
package ru.dorretro.feature.inapp.fullscreen

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import ru.evlarex.domain.banners.model.BannerClickParam
import ru.evlarex.domain.banners.model.InAppButtonAction
import ru.evlarex.domain.banners.model.InAppTemplateType

internal class InAppFullScreenInAppFullScreenClosure3x1(private val viewModel: FullScreenInAppViewModel) : () -> Unit {
    override fun invoke() {
        val existJob = viewModel.job
        // A click while the previous request is still active returns before logging, so the click
        // is neither logged nor posted twice.
        if (existJob?.isActive == true) return
        viewModel.analyticsLogger.logShown()
        val model = viewModel.inAppModel
        if (
            model.templateType == InAppTemplateType.NO_SURCHARGE &&
            model.buttonAction == InAppButtonAction.BOTTOM_SHEET
        ) {
            viewModel.emit(FullScreenInAppUiEvent.NoSurchargeBottomSheet(model))
            // This path starts no job, so repeated taps emit the sheet event each time.
            return
        }

        val flow = viewModel.postBannerClickUseCase(
            requestValues = BannerClickParam(bannerId = model.id)
        )
        // Storing the job is what lets the active-job guard above see the running request.
        viewModel.job = flow
            .onStart(FullScreenInAppViewModelOnButtonClickClosure(viewModel))
            .onEach(FullScreenInAppViewModelOnButtonClickClosure2(viewModel))
            .launchIn(viewModel.viewModelScope)
    }
}
