package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Whether a doctor or clinic takes part in the promo that gives more points, and whether its label
 * is shown.
 */
@Parcelize
data class PointsPromoParticipation(
    val inMorePointsPromo: Boolean,
    val showPromoLabel: Boolean,
) : Parcelable
