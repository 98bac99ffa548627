/*
 * Bundles an optional search result and a list of Parcelable services into one Parcelable value,
 * so both can travel together in a Parcel.
 */
package ru.evlarex.dorretro.presentation.clinic

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.search.model.SearchResult

@Parcelize
data class ClinicActivityInitialParams(
    val searchResult: SearchResult?,
    val services: List<Parcelable>
) : Parcelable
