/*
 * Patient filter option with full and short display names, parcelable so it can travel in both
 * initial data and results.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation.filters.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
data class PatientFilterUiModel(override val id: Int, val fullName: String, val shortName: String) :
    ConversationFilter(id),
    Parcelable
