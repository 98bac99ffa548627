/*
 * Compose-facing contract for a medical-card category: loading, error and enabled flags,
 * expansion, selection counts against a maximum, change tracking and saved-state keys. key
 * prefixes a name with the category id, so for id 7, key("Expanded") gives "categoryId7Expanded".
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail.state

import androidx.compose.runtime.Stable

import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardCategoryUiModel

@Stable
sealed interface MedCardCategoryState {
  val category: MedCardCategoryUiModel
  val maxSelectedCount: Int
  val selectedCount: Int

  val childCategories: List<*>

  fun isLoading(): Boolean
  fun isError(): Boolean
  fun isDisabled(): Boolean
  fun isEditable(): Boolean
  fun isSelectable(): Boolean
  fun hasDiseases(): Boolean

  fun hasChanges(): Boolean

  fun isEnabled(): Boolean

  fun isExpanded(): Boolean
  fun expand()
  fun toggleExpanded()
  fun updateSelectedCount()

  // Saved-state key scoped to this category
  fun key(key: String): String = "categoryId${category.id}$key"
}
