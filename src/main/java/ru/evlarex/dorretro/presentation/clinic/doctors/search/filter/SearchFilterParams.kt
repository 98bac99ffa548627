/*
 * Parcelable input for the filter screen: the clinic whose affiliated clinics are listed, plus the
 * ids already selected.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors.search.filter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.Clinic

@Parcelize
data class SearchFilterParams(
    val clinic: Clinic,
    val filters: List<Int>
) : Parcelable
