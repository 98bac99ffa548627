package ru.evlarex.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Prices come as display text, e.g. "1950 ₽"; [priceOld] is the price before the discount.
 */
@Parcelize
data class Price(
    val priceId: Int?,
    val serviceId: Int?,
    val specialityId: Int?,
    val name: String?,
    val price: String?,
    val priceOld: String?,
    val discountPercent: Int?,
    val shouldShowPrice: Boolean,
    val excludedServices: List<ExcludedService>,
    val includedServices: List<IdWithName>,
    val isCheckup: Boolean,
) : Parcelable
