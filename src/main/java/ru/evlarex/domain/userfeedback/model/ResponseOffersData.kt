/*
 * Pairs a list of response offers with a banner that may be null.
 */
package ru.evlarex.domain.userfeedback.model

import ru.evlarex.domain.banners.model.InApp

data class ResponseOffersData(val responseOffers: List<ResponseOffer>,
                              val banner: InApp?)
