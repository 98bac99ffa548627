/*
 * Describes a searchable multi-select list of filter items: a title, the items that match the
 * query text, the selected ids, the editable query, and whether applying is allowed.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.component.model

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import ru.evlarex.domain.common.model.IdWithName

interface SelectPsychologyFiltersData {
    val title: String
    val items: List<IdWithName>
    val selectedIds: SnapshotStateList<Int?>
    var text: TextFieldValue
    fun setItemSelected(isSelected: Boolean, itemId: IdWithName)
    val isApplyEnabled: Boolean

    fun clearText()
}
