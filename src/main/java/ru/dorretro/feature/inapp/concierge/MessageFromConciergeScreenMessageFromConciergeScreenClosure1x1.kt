/*
 * Handles the make-appointment tap by posting a banner click for the in-app id and passing each
 * result the post emits to the view model.
 */
package ru.dorretro.feature.inapp.concierge

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.evlarex.domain.banners.model.BannerClickParam

internal class MessageFromConciergeScreenMessageFromConciergeScreenClosure1x1(
    private val viewModel: MessageFromConciergeViewModel,
) : () -> Unit {
    override fun invoke() {
        onMakeAppointmentClick()
    }

    fun onMakeAppointmentClick() {
        // Each call starts a new collection in viewModelScope, so every tap sends its own click,
        // and the work stops when the view model is cleared.
        viewModel
            .postInAppClickUseCase(
                BannerClickParam(
                    bannerId = viewModel.inApp.id,
                ),
            ).onEach(viewModel::onMakeAppointmentFromChatClick)
            .launchIn(viewModel.viewModelScope)
    }
}
