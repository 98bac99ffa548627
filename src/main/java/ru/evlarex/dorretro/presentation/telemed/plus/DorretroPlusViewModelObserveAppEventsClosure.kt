/*
 * Routes each app-wide event to a reaction on the shared view model: a screen refresh, a
 * scroll-to-top UI event, a drafts-changed signal, a message, navigation, or a one-shot reload of
 * the urgent appointments banner. The view model calls this function object once per event. Events
 * not listed fall into else and are ignored.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import ru.evlarex.domain.Event
import ru.evlarex.domain.common.mapResultOrSkip
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.plus.model.DorretroPlusRoute
import ru.evlarex.dorretro.presentation.telemed.plus.model.PlusScrollTo
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.core.ui.model.UiText

internal class DorretroPlusViewModelObserveAppEventsClosure(
	private val viewModel: DorretroPlusViewModel,
) : suspend (AppEvent) -> Unit {
	@OptIn(ExperimentalCoroutinesApi::class)
	override suspend fun invoke(event: AppEvent) {
		// Because of the else branch, new AppEvent subtypes compile without a case here and do
		// nothing until one is added.
		when (event) {
			AppEvent.CertificatesUpdate -> {
				// перезагрузка сертификатов
				viewModel.updateScreen(3)
				// The scroll request is sent through plusState as a UiEvent after updateScreen
				// returns.
				viewModel.plusState.emitEvent(UiEvent(PlusScrollTo.Top))
			}

			// Only the first conversations emission is taken (take(1)). It is mapped, nulls are
			// dropped, and transformLatest switches to the user-info-based flow. Each remaining
			// value goes to the banner closure. launchIn starts this in viewModelScope without
			// suspending the handler.
			AppEvent.Plus.ConversationClosed -> {
				// reload the urgent appointments banner
				DorretroPlusViewModelLoadUrgentAppointmentsBannerInlinedMapNotNullClosure(
					DorretroPlusViewModelLoadUrgentAppointmentsBannerInlinedMapClosure(
						viewModel.conversationsUseCase(Unit).take(1).mapResultOrSkip()
					)
						.filterNotNull()
						.transformLatest(
							DorretroPlusViewModelLoadUrgentAppointmentsBannerInlinedFlatMapLatestClosure(viewModel.userInfoUseCase)
						)
						.mapResultOrSkip()
				)
					.onEach(DorretroPlusViewModelLoadUrgentAppointmentsBannerClosure4(viewModel))
					.launchIn(viewModel.viewModelScope)
			}

			AppEvent.Plus.Update -> viewModel.updateScreen(2)
			// A new Event wrapper is assigned on every UpdateDrafts to signal that drafts changed.
			AppEvent.Plus.UpdateDrafts -> viewModel.draftsUpdated.value = Event(Unit)
			AppEvent.Plus.ShowBackOfferNotificationMessage -> viewModel.showMessage(
				UiText.StringResource(R.string.back_offer_notification_message)
			)

			AppEvent.Plus.ShowDraftNotificationMessage -> viewModel.showMessage(
				UiText.StringResource(R.string.plus_draft_saved)
			)

			is AppEvent.Plus.ShowAfterPaymentSuggests -> viewModel.navigate(
				DorretroPlusRoute.AfterPaymentSuggests(event.suggests)
			)

			else -> Unit
		}
	}
}
