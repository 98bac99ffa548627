/*
 * Handles a tap on a content block of the custom in-app. It first calls the analytics logger for
 * Button and SecondaryButton blocks, then chooses an effect by click action type. SEND_EMAIL
 * launches its own coroutine, and NP_SURCHARGE_BOTTOMSHEET emits a navigation event. Every other
 * type posts a CLICK banner event. All state it reads and writes lives on the view model.
 */
package ru.dorretro.feature.inapp.custom

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import ru.evlarex.domain.banners.model.InAppClickAction
import ru.evlarex.domain.banners.model.InAppClickActionType
import ru.evlarex.domain.banners.model.InAppColor
import ru.evlarex.domain.banners.model.PostBannerEventType
import ru.evlarex.domain.banners.model.PostBannersEventPayload
import ru.evlarex.domain.common.mapResultOrThrow
import ru.dorretro.core.ui.inapp.InAppContentBlockUiModel
import ru.dorretro.feature.inapp.fullscreen.surcharge.NoSurchargeInput

internal class InAppCustomFullScreenInAppCustomFullScreenClosure4x1(
    private val viewModel: InAppCustomViewModel,
) : (InAppContentBlockUiModel, InAppClickAction) -> Unit {

    override fun invoke(block: InAppContentBlockUiModel, action: InAppClickAction) {
        onContentBlockAction(block, action)
    }

    /**
     * Only the else branch below assigns activeJob, so this early return blocks taps only while a
     * CLICK request is still running.
     */
    fun onContentBlockAction(block: InAppContentBlockUiModel, action: InAppClickAction) {
        // Повторные нажатия игнорируются, пока предыдущий запрос не завершён.
        if (viewModel.activeJob?.isActive == true) return

        with(viewModel) {
            when (block) {
                is InAppContentBlockUiModel.Button -> analyticsLogger.logShown()
                is InAppContentBlockUiModel.SecondaryButton -> analyticsLogger.logSecondaryClick()
                else -> Unit
            }

            when (action.action) {
                InAppClickActionType.SEND_EMAIL -> {
                    viewModelScope.launch(block = InAppCustomViewModelSendEmailClosure(viewModel, action))
                }

                InAppClickActionType.NP_SURCHARGE_BOTTOMSHEET -> {
                    val inApp = this.inApp
                    // The sheet's color and text come from the first Button block. With no such
                    // block, they fall back to YELLOW and an empty string.
                    val button = inApp.content
                        ?.blocks
                        ?.firstOrNull { it is InAppContentBlockUiModel.Button }
                        as? InAppContentBlockUiModel.Button

                    // With no tariffs, nothing is emitted and the tap has no effect beyond
                    // analytics.
                    inApp.content?.tariffs?.let { tariffs ->
                        state.emit(
                            InAppCustomUiEvent.Navigation.NpSurchargeBottomSheet(
                                input = NoSurchargeInput(
                                    inAppId = inApp.id,
                                    tariffs = tariffs,
                                    color = button?.color ?: InAppColor.YELLOW,
                                    actionButtonText = button?.text ?: "",
                                ),
                            ),
                        )
                    }
                }

                else -> {
                    // mapResultOrThrow sits before catch, so a failed result reaches the catch
                    // closure as an exception. onCompletion follows catch, so it runs after
                    // success, after a handled error, or on cancellation. The Job returned by
                    // launchIn is what the guard above checks.
                    activeJob = postBannerEventUseCase(
                        PostBannersEventPayload(
                            id = inApp.id,
                            eventType = PostBannerEventType.CLICK,
                        ),
                    )
                        .take(ActionAmount)
                        .onStart(InAppCustomViewModelOnActionClickClosure(viewModel))
                        .mapResultOrThrow()
                        .catch(InAppCustomViewModelOnActionClickClosure2(viewModel))
                        .onCompletion(InAppCustomViewModelOnActionClickClosure3(viewModel, action))
                        .launchIn(viewModelScope)
                }
            }
        }
    }
}
