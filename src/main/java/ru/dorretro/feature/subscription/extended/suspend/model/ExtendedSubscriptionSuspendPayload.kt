/*
 * Holds back-offer progress as a Parcelable value, so it can be put in a Bundle or carried by a
 * BackOffer event.
 */
package ru.dorretro.feature.subscription.extended.suspend.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.evlarex.domain.payments.model.ExtendedBackOfferType
import ru.dorretro.core.ui.model.ExtendedSubscriptionUiModel

@Parcelize
data class ExtendedSubscriptionSuspendPayload(
    val backOffers: List<ExtendedBackOfferType>,
    val userAnswers: List<Parcelable>,
    val currentBackOfferIndex: Int,
    val totalPatients: Int?,
    val extendedSubscription: ExtendedSubscriptionUiModel?,
) : Parcelable
