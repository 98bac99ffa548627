/*
 * Serves as the transform step of the positive-rating combine. Both received values are ignored.
 * It records an app event and a "usable" click, then waits for the favourites suggestion.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating

import kotlinx.coroutines.flow.first
import ru.evlarex.domain.common.mapResultOrNull
import ru.evlarex.domain.events.AppEvent
import ru.evlarex.domain.telemed.model.ConversationResponse

/**
 * Runs after a positive rating was sent: records the event and either offers
 * to add the doctor to favourites or closes the sheet.
 */
internal class ExpressRatingBottomSheetViewModelOnPositiveRatingClickClosure(
  private val viewModel: ExpressRatingBottomSheetViewModel
) : suspend (ConversationResponse, Unit) -> Unit {

  override suspend fun invoke(response: ConversationResponse, unit: Unit) {
    viewModel.createAppEventsUseCase.createEvent(AppEvent.PositiveConsultationRatingLeft)
    viewModel.trackRatingButtonClick(ANALYTICS_RATING_USEFUL)

    // first() takes only the first emission, and a null result counts as no suggestion.
    val suggestResult = viewModel.getAddToFavoriteSuggestUseCase(viewModel.chatUuid)
      .mapResultOrNull().first()
    val suggestDoctor = suggestResult?.doctor

    // Close is the default. The offer appears only when a result exists, its flag is set and it
    // carries a doctor.
    if (suggestResult == null || !suggestResult.suggestAddingToFavourites || suggestDoctor == null) {
      viewModel.emit(ExpressRatingEvent.Close)
    } else {
      viewModel.emit(ExpressRatingEvent.ShowAddFavoriteSuggest(viewModel.chatUuid, suggestDoctor))
    }
    // Cleared after the event is emitted. If the steps above throw, clearing is left to the catch
    // closure.
    viewModel.loadingState.value = false
  }
}
