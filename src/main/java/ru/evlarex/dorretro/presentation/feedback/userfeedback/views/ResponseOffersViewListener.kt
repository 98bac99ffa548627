/*
 * Callbacks from offer cards: a selected offer, and a star rating sent with the card's bound
 * position.
 */
package ru.evlarex.dorretro.presentation.feedback.userfeedback.views

import ru.evlarex.domain.userfeedback.model.ResponseOffer

interface ResponseOffersViewListener {
    fun onOfferSelected(offer: ResponseOffer)
    fun onOfferRated(
        offer: ResponseOffer,
        rating: Int,
        position: Int
    )
}
