/*
 * Parcelable record of one workplace service: ids, name, prices kept as strings with an optional
 * discount percent, plus booking, callback and promo details. Every field except the two boolean
 * flags may be null.
 */
package ru.evlarex.domain.workplace.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.AppointmentButton
import ru.evlarex.domain.common.model.RtaId

@Parcelize
data class WorkplaceService(
    val id: Int?,
    val priceId: Int?,
    val name: String?,
    val price: String?,
    val oldPrice: String?,
    val discountPercent: Int?,
    val rtaId: RtaId?,
    val appointmentButton: AppointmentButton?,
    val callbackTime: String?,
    val isNeedDirection: Boolean,
    val inMorePointsPromo: Boolean,
) : Parcelable
