/*
 * Pairs a search term with its list of existing suggestions. It is Parcelable so it can be stored
 * in a Bundle, and marked @Immutable for Compose.
 */
package ru.dorretro.feature.telemed.symptomator.search.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

@Parcelize
@Immutable
data class SearchSymptomsData(
    val term: String,
    val suggests: List<SymptomatorSuggestUiModel.Existing>,
) : Parcelable
