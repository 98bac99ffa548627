/*
 * Represents the search details screen as exactly one of four states, each marked @Parcelize so
 * that whichever state is current can be written to a Bundle and restored.
 */
package ru.evlarex.dorretro.presentation.search.details

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingInput

sealed interface SearchDetailsUiState : Parcelable {
    @Parcelize
    data object Initial : SearchDetailsUiState

    /**
     * Selection keeps only sourceType, so these two flags are held only while in this state.
     */
    @Parcelize
    data class LoadingSelection(
        val sourceType: SourceType,
        val canOpenBooking: Boolean,
        val hasPreviousFilters: Boolean,
    ) : SearchDetailsUiState

    @Parcelize
    data class Selection(
        val sourceType: SourceType,
    ) : SearchDetailsUiState

    @Parcelize
    data class BookingCopilot(
        val input: BookingInput,
    ) : SearchDetailsUiState
}
