/*
 * Parcelable input for opening the filters sheet. It holds the filter options to show, the ids of
 * filters already applied, and a nullable concierge flag.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation.filters.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
data class ConversationFiltersInitialData(
    val patientFilters: List<PatientFilterUiModel>,
    val specialityFilters: List<SpecialityFilterUiModel>,
    val conciergeFilterApplied: Boolean?,
    val appliedPatientFilterIds: List<Int>,
    val appliedSpecialityFilterIds: List<Int>,
) : Parcelable
