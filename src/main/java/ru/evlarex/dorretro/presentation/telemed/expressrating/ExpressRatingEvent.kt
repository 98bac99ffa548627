/*
 * Events the ViewModel emits through UiEventHost, which the sheet's UI turns into navigation.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating

import ru.evlarex.domain.telemed.model.TelemedDoctor

sealed interface ExpressRatingEvent {

  data object RatingVariants : ExpressRatingEvent

  /**
   * Carries the chat uuid along with the doctor for the favourites offer.
   */
  data class ShowAddFavoriteSuggest(val chatUuid: String, val doctor: TelemedDoctor) : ExpressRatingEvent

  data object Close : ExpressRatingEvent
}
