/*
 * The integer variant picks what this single lambda returns: 3 gives a category state's id, 0
 * gives ContentType.Category, 1 and 2 give Unit, and any other value returns the item cast to Int.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail

import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.CategorySpecialTypeUiModel
import ru.evlarex.dorretro.presentation.patients.medcard.detail.state.MedCardCategoryState

// The variant selects which list mapping this shared lambda performs.
class MedCardItemMapper(val variant: Int) : (Any) -> Any {

    override fun invoke(item: Any): Any {
        return when (variant) {
            0 -> {
                // Each branch casts without checking, so an item of the wrong type throws
                // ClassCastException.
                item as MedCardCategoryState
                ContentType.Category
            }
            1 -> {
                item as CategorySpecialTypeUiModel
                Unit
            }
            2 -> {
                item as CategorySpecialTypeUiModel
                Unit
            }
            3 -> (item as MedCardCategoryState).category.id
            else -> item as Int
        }
    }
}
