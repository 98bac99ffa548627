/*
 * Turns each add-to-favourites suggestion that a flow emits into one event on the feedback view
 * model. It emits a favourite suggestion when one is asked for, and the congratulations event
 * otherwise.
 */
package ru.evlarex.dorretro.presentation.telemed.feedback

import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.telemed.model.AddToFavoriteSuggest
import ru.evlarex.dorretro.presentation.telemed.suggest.AddFavoriteSuggestInput

internal class SendResponseSuggestCollector(
    private val viewModel: TelemedCreateFeedbackViewModel,
) : FlowCollector<AddToFavoriteSuggest?> {
    override suspend fun emit(value: AddToFavoriteSuggest?) {
        val doctor = value?.doctor
        // A null value, a false flag or a missing doctor each fall back to Congratulations.
        if (value != null && value.suggestAddingToFavourites && doctor != null) {
            viewModel.emit(
                TelemedCreateFeedbackEvent.SuggestFavorite(
                    AddFavoriteSuggestInput(
                        viewModel.uuid,
                        doctor,
                    ),
                ),
            )
        } else {
            viewModel.emit(TelemedCreateFeedbackEvent.Congratulations)
        }
    }
}
