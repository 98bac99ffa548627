/*
 * Category state backed by a disease list rather than by child categories. The disease list and
 * the expanded flag are kept in SavedStateHandle under keys scoped by category id, while the
 * change flag and the selected count live only in memory. Selection is all or nothing: the count
 * becomes 1 when diseases exist and 0 otherwise, recomputed only when updateSelectedCount is
 * called.
 */
package ru.evlarex.dorretro.presentation.patients.medcard.detail.state

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaveableApi
import androidx.lifecycle.viewmodel.compose.saveable

import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardDiseaseUiModel
import androidx.compose.runtime.mutableStateListOf
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardCategoryUiModel
import ru.dorretro.core.ui.compose.defaultSaver

@OptIn(SavedStateHandleSaveableApi::class)
@Stable
class MedCardDiseasesCategoryStateImpl(
  savedStateHandle: SavedStateHandle,
  override val category: MedCardCategoryUiModel,
  initialDiseases: List<MedCardDiseaseUiModel>,
  val editable: Boolean,
) : MedCardCategoryState {

  override val childCategories = emptyList<MedCardCategoryUiModel>()

  override val maxSelectedCount = 1

  override val selectedCount: Int
    get() = selectedCountState.intValue

  /**
   * Seeded from initialDiseases (three diseases give 1, none give 0); the saved list is not
   * consulted here.
   */
  private val selectedCountState: MutableIntState = mutableIntStateOf(
    maxSelectedCount.takeIf { initialDiseases.isNotEmpty() } ?: 0,
  )

  /**
   * Declared before diseases but evaluated only on first read, after construction has initialized
   * the list; reading the snapshot list makes hasDiseases follow additions and clears.
   */
  private val hasItems: State<Boolean> = derivedStateOf {
    diseases.isNotEmpty()
  }

  val diseases: SnapshotStateList<MedCardDiseaseUiModel> = savedStateHandle.saveable(
    key = key("Diseases"),
    saver = defaultSaver(),
  ) {
    mutableStateListOf<MedCardDiseaseUiModel>().apply { addAll(initialDiseases) }
  }

  private val hasChangesState: MutableState<Boolean> = mutableStateOf(false)

  private val expandedState: MutableState<Boolean> = savedStateHandle.saveable(
    key = key("Expanded"),
    saver = autoSaver(),
  ) {
    // Editable categories start expanded and read-only ones collapsed, unless a saved value is
    // restored.
    mutableStateOf(editable)
  }

  override fun isLoading(): Boolean = false
  override fun isError(): Boolean = false
  override fun isEditable(): Boolean = editable
  override fun isDisabled(): Boolean = false
  override fun isSelectable(): Boolean = true
  override fun isEnabled(): Boolean = true

  override fun isExpanded(): Boolean = expandedState.value
  override fun expand() { expandedState.value = true }
  override fun toggleExpanded() { expandedState.value = !isExpanded() }

  override fun hasDiseases(): Boolean = hasItems.value

  override fun hasChanges(): Boolean = hasChangesState.value

  override fun updateSelectedCount() {
    selectedCountState.intValue = if (diseases.isNotEmpty()) 1 else 0
  }

  fun updateDiseases(diseases: List<MedCardDiseaseUiModel>) {
    // Marks a change when the list was non-empty or the size differs: empty to empty stays
    // unchanged, while empty to two items, or any replacement of a non-empty list, counts. Nothing
    // in this class resets the flag.
    if (this.diseases.isNotEmpty() || diseases.size != this.diseases.size) {
      hasChangesState.value = true
    }
    // Replaced in place, so the saveable list object and its observers stay the same.
    this.diseases.clear()
    this.diseases.addAll(diseases)
  }
}
