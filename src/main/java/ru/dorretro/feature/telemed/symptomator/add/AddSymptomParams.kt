/*
 * Parcelable argument for the add-symptom screen, carrying the search query, the symptoms already
 * selected and the SymptomatorSource.
 */
package ru.dorretro.feature.telemed.symptomator.add

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorSource
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

@Parcelize
data class AddSymptomParams(
    val query: String,

    val selectedSymptoms: ArrayList<SymptomatorSuggestUiModel>,

    val source: SymptomatorSource
) : Parcelable
