/*
 * Routes a loaded InitialAction to the screen. Most action kinds are sent to eventChannel, but an
 * appointment rating with an in-app offer is emitted as a navigation event instead. In-app update
 * also stores the current time as the last login time, and Web2App also creates a home update app
 * event. Search details and agreement go out whichever tab is selected, and failures are only
 * logged at debug level.
 */
package ru.evlarex.dorretro.presentation.main

import java.time.LocalDateTime
import ru.evlarex.domain.Event
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.telemed.model.RateInput
import ru.evlarex.domain.userfeedback.model.InitialAction
import ru.dorretro.core.ui.inapp.toUiModel
import timber.log.Timber

internal class MainActivityViewModelLoadInitialActionClosure(
    private val viewModel: MainActivityViewModel,
) : suspend (Result<InitialAction>) -> Unit {

    override suspend fun invoke(result: Result<InitialAction>) {
        result.getOrNull()?.let { action ->
            // Rate and story actions are only shown while the first tab is selected
            val isFirstTab = viewModel.selectedTabLiveData.value?.position == 0
            if (action == InitialAction.None) return@let
            when (action) {
                is InitialAction.SearchDetails,
                is InitialAction.Agreement,
                -> viewModel.eventChannel.send(action)

                is InitialAction.ForceOpenStory ->
                    if (isFirstTab) {
                        viewModel.eventChannel.send(action)
                    }

                is InitialAction.Rate -> if (isFirstTab) {
                    when (val rate = action.input) {
                        is RateInput.Appointment -> {
                            // When the appointment's in-app offer maps to a UI model, that model
                            // is shown in place of the rate action; with no offer, the rate action
                            // itself is sent.
                            when (val model = rate.inAppInsteadOfResponseOffer?.toUiModel()) {
                                null -> viewModel.eventChannel.send(action)
                                else -> viewModel.navigationEvents.emit(Event(model))
                            }
                        }

                        is RateInput.Conversation -> viewModel.eventChannel.send(action)
                    }
                }

                is InitialAction.InAppUpdate -> {
                    viewModel.eventChannel.send(action)
                    viewModel.appPrefsInteractor.setLastLoginTime(LocalDateTime.now())
                }

                is InitialAction.Web2App -> {
                    viewModel.eventChannel.send(action)
                    viewModel.createAppEventsUseCase.createEvent(AppEvent.Home.Update)
                }

                InitialAction.None -> Unit
            }
        }
        result.exceptionOrNull()?.let(Timber.Forest::d)
    }
}
