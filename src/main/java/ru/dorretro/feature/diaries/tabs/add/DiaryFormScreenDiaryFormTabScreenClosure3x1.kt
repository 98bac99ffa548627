/*
 * Routes each diary form UI event to its handler. Tab changes, error texts and navigation params
 * go straight to the callbacks given at construction. In-app banners and scroll requests run as
 * coroutines in scope. Success slide messages are left unhandled here.
 */
package ru.dorretro.feature.diaries.tabs.add

import android.app.Activity

import androidx.activity.compose.ManagedActivityResultLauncher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.evlarex.domain.banners.model.BannerName
import ru.dorretro.core.ui.inapp.InAppInput
import ru.dorretro.core.ui.inapp.InAppNavigationManager
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.rateapp.RateAppDialogController
import ru.dorretro.feature.diaries.main.DiariesNavParams
import ru.dorretro.feature.diaries.tabs.DiaryTabTypeUiModel
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormUiEvent

internal class DiaryFormScreenDiaryFormTabScreenClosure3x1(
    private val scope: CoroutineScope,
    private val onChangeTab: (tab: DiaryTabTypeUiModel) -> Unit,
    private val onError: (error: UiText) -> Unit,
    private val onNavigation: (navParams: DiariesNavParams) -> Unit,
    private val navigationManager: InAppNavigationManager,
    private val rateAppController: RateAppDialogController,
    private val activity: Activity,
    private val launcher: ManagedActivityResultLauncher<InAppInput, *>,
    private val viewModel: DiaryFormViewModel,
) : suspend (DiaryFormUiEvent) -> Unit {
    override suspend fun invoke(pendingEvent: DiaryFormUiEvent) {
        val event: DiaryFormUiEvent = pendingEvent

        // For the launched cases, invoke returns as soon as the coroutine is started and does not
        // wait for the banner or the scroll to finish.
        when (event) {
            is DiaryFormUiEvent.SlideMessage.Success -> Unit

            is DiaryFormUiEvent.InApp -> scope.launch {
                val `inApp`: DiaryFormUiEvent.InApp = event

                val kotlinSpread_navigate_navigationManager_inApp_event_DiaryFormTabScreenInAppEffect =
                    `inApp`.input

                // The banner is acted on only when navigate returns true for the input; on false
                // the coroutine ends with nothing shown.
                if (navigationManager.navigate(
                        kotlinSpread_navigate_navigationManager_inApp_event_DiaryFormTabScreenInAppEffect,
                    )
                ) {
                    val `bannerName`: BannerName = `inApp`.input.inApp.name

                    // The system rate-app banner goes to the rate dialog controller, which needs
                    // the activity. Every other banner name is sent to the result launcher with
                    // the same input that was given to navigate.
                    when (`bannerName`) {
                        BannerName.SYSTEM_RATE_APP -> rateAppController.showRateApp(
                            inAppUiModel = `inApp`.input.inApp,
                            activity = activity,
                        )

                        else -> launcher.launch(
                            kotlinSpread_navigate_navigationManager_inApp_event_DiaryFormTabScreenInAppEffect,
                        )
                    }
                }
            }

            is DiaryFormUiEvent.ChangeTab -> onChangeTab(event.tab)
            is DiaryFormUiEvent.SlideMessage.Error -> onError(event.text)
            is DiaryFormUiEvent.Navigation -> onNavigation(event.params)
            is DiaryFormUiEvent.Scroll -> scope.launch {
                // animateScrollToItem suspends until the animation ends, which is why it runs
                // inside scope.launch.
                viewModel.formState.scrollState.animateScrollToItem(event.index)
            }
        }
    }
}
