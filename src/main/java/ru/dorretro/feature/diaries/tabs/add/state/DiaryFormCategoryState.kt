/*
 * Describes one category of a diary form as the screen sees it: its source model, its display name
 * and the row states built from its entities, along with lookup and error-display calls over those
 * rows.
 */
package ru.dorretro.feature.diaries.tabs.add.state

import androidx.compose.runtime.Stable
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormCategoryUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormEntityUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryFormValidationErrorUiModel

@Stable
internal interface DiaryFormCategoryState {
    val category: DiaryFormCategoryUiModel
    val entities: ArrayList<DiaryFormEntityState>
    val name: String

    fun findSingleEntity(predicate: (DiaryFormEntityUiModel) -> Boolean): DiaryFormEntityState.Single?
    fun showErrors(errors: List<DiaryFormValidationErrorUiModel>)
    fun clearErrors()
}
