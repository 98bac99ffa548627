/*
 * Carries the optional inputs a caller can hand to the doctor screen as one Parcelable value.
 */
package ru.evlarex.dorretro.presentation.doctor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.Price
import ru.evlarex.domain.search.model.SearchResult

/**
 * Parcelize generates the parcel code, and every field defaults to null or an empty list, so a
 * caller sets only the values it has.
 */
@Parcelize
data class DoctorActivityInitialParams(
    val searchResult: SearchResult? = null,
    val specialityId: Int? = null,
    val specialtyAge: AgeType? = null,
    val serviceId: Int? = null,
    val prices: List<Price> = emptyList(),
    val onlineConsultationPrices: List<Price> = emptyList(),
) : Parcelable
