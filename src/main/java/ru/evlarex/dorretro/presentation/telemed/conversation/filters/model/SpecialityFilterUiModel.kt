/*
 * Speciality filter option identified by an id and a display name, parcelable so it can be passed
 * into and out of the sheet.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation.filters.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
data class SpecialityFilterUiModel(override val id: Int, val name: String) :
    ConversationFilter(id),
    Parcelable
