/*
 * Parcelable price entry that keeps both display strings (price, priceOld) and a numeric priceNum,
 * with discount percent, flags, and lists of excluded and included services.
 */
package ru.evlarex.domain.map.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.ExcludedService
import ru.evlarex.domain.common.model.IdWithName

@Parcelize
data class PriceOnMap(
    val serviceId: Int?,
    val specialityId: Int?,
    val name: String?,
    val price: String?,
    val priceOld: String?,
    val discountPercent: Int?,
    val shouldShowPrice: Boolean,
    val excludedServices: List<ExcludedService>,
    val priceNum: Int?,
    val isMinPrice: Boolean,
    val includedServices: List<IdWithName>,
    val isCheckup: Boolean
) : Parcelable
