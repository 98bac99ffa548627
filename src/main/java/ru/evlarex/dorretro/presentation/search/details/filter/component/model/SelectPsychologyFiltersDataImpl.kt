/*
 * Backs the multi-select list with Compose snapshot state: the query text drives a derived,
 * filtered item list, and the selected ids live in a snapshot list. Reads through items and
 * isApplyEnabled therefore track state changes for any composable that uses them.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component.model

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.domain.filters.model.PsychologyFilter

class SelectPsychologyFiltersDataImpl(
    filter: PsychologyFilter,
    initialSelectedItems: Set<Int?>,
) : SelectPsychologyFiltersData {

    override val title: String = filter.name.orEmpty()
    private val textState = mutableStateOf(TextFieldValue())
    /**
     * Case-insensitive substring match on the name: the query "dep" keeps an item named
     * "Depression". An empty query keeps every item.
     */
    private val itemsState = derivedStateOf {
        if (textState.value.text.isEmpty()) {
            filter.allItems
        } else {
            val text = textState.value.text.lowercase()
            filter.allItems.filter { item ->
                item.name.lowercase().contains(text)
            }
        }
    }
    /**
     * add does not check for an id that is already present, and remove drops a single occurrence.
     */
    override val selectedIds = SnapshotStateList<Int?>().apply {
        addAll(initialSelectedItems)
    }
    /**
     * Applying is allowed whenever at least one id is selected, including after the initial set.
     */
    private val canApplyState = derivedStateOf {
        selectedIds.isNotEmpty()
    }
    override val items get() = itemsState.value

    override fun setItemSelected(isSelected: Boolean, item: IdWithName) {
        // Items without an id are ignored, so they can never be selected.
        item.id?.let {
            if (isSelected) {
                selectedIds.add(it)
            } else {
                selectedIds.remove(it)
            }
        }
    }

    override var text: TextFieldValue
        get() = textState.value
        set(value) {
            textState.value = value
        }

    override val isApplyEnabled: Boolean get() = canApplyState.value

    override fun clearText() {
        textState.value = TextFieldValue()
    }
}
