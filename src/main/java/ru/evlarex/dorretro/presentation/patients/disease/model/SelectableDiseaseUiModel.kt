/*
 * Describes one disease row: its id, name, selection flag and highlight text, parcelable so lists
 * of rows can be saved in instance state.
 */
package ru.evlarex.dorretro.presentation.patients.disease.model

import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
@Immutable
data class SelectableDiseaseUiModel(
    val id: Int, val name: String, val isSelected: Boolean,
    val highlight: String
) : Parcelable {
    companion object {

        @JvmStatic
        fun withSelected(model: SelectableDiseaseUiModel, isSelected: Boolean): SelectableDiseaseUiModel {
            return SelectableDiseaseUiModel(model.id, model.name, isSelected, model.highlight)
        }
    }
}
