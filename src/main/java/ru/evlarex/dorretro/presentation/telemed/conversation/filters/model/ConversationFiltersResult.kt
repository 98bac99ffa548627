/*
 * Parcelable outcome sent back on apply: the checked patient and speciality models as ArrayLists,
 * plus the concierge flag.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation.filters.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConversationFiltersResult(
    val checkedPatientFilters: ArrayList<PatientFilterUiModel>,
    val checkedSpecialityFilters: ArrayList<SpecialityFilterUiModel>,
    val conciergeFilterApplied: Boolean?,
) : Parcelable
