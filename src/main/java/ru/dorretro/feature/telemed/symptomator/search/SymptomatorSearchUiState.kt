/*
 * Models the symptom search screen's states as a closed, parcelable set (initial, loading, content
 * or error), so the current state can be saved in a Bundle and a `when` over it must cover every
 * case.
 */
package ru.dorretro.feature.telemed.symptomator.search

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize
import ru.dorretro.feature.telemed.symptomator.search.model.SearchSymptomsData

@Stable
sealed interface SymptomatorSearchUiState : Parcelable {

    @Immutable
    @Parcelize
    data object Initial : SymptomatorSearchUiState

    @Immutable
    @Parcelize
    data object Loading : SymptomatorSearchUiState

    /**
     * Carries the search data plus two flags, and is annotated Stable rather than Immutable.
     */
    @Stable
    @Parcelize
    data class Content(
        val data: SearchSymptomsData,
        val popular: Boolean,
        val showAddSymptomSuggest: Boolean,
    ) : SymptomatorSearchUiState

    /**
     * Parcelize writes the Throwable as a Serializable.
     */
    @Immutable
    @Parcelize
    data class Error(val throwable: Throwable) : SymptomatorSearchUiState
}
