/*
 * Shows a bottom sheet that lists every SortOptions entry as a radio row, with a divider under
 * each row, and marks as selected the entry equal to the passed options. Tapping an unselected row
 * calls onDismiss and then onSortOptionClick with that entry. The selected row is disabled, so
 * tapping it again does nothing.
 */
package ru.evlarex.dorretro.presentation.search.details.sorting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.search.model.SortOptions
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpRadioButton
import ru.dorretro.core.compose.NpRadioButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.BottomSheetDecoration

@Composable
fun SortFilterScreen(
 options: SortOptions?,
 onDismiss: () -> Unit,
 onSortOptionClick: (SortOptions) -> Unit,
 modifier: Modifier,
) {
 BottomSheetDecoration(
  title = stringResource(id = R.string.search_filters_sort_popup_title),
  modifier = modifier.testTag("SortFilterBottomSheet"),
  onDismiss = onDismiss,
 ) {
  // Rows follow the enum's declaration order. If options is null, no entry equals it, so no row is
  // selected.
  SortOptions.entries.forEach { sort ->
   val isOptionSelected = sort == options
   SortOptionItem(
    options = sort,
    selected = isOptionSelected,
    modifier = Modifier
     .fillMaxWidth(),
    onClick = {
     if (sort != options) {
      // The sheet is dismissed before the new option is reported. The surrounding check repeats
      // the disabled state, so a click on the current option never reaches either callback.
      onDismiss()
      onSortOptionClick(sort)
     }
    },
   )
   // A divider is drawn after every row, including the last one.
   Divider(
    modifier = Modifier
     .padding(horizontal = 16.dp),
    thickness = 1.dp,
    color = NpTheme.colors.divider,
   )
  }
 }
}

@Composable
fun SortOptionItem(
 options: SortOptions,
 selected: Boolean,
 onClick: () -> Unit,
 modifier: Modifier
){
 // Making the whole row selectable with the radio-button role turns it into one tap target.
 // Setting enabled to false on the selected row blocks reselecting it.
 Row(
  modifier = modifier
   .selectable(
    role = Role.RadioButton,
    selected = selected,
    enabled = !selected,
    onClick = onClick,
   )
   .padding(16.dp),
  verticalAlignment = Alignment.CenterVertically,
  horizontalArrangement = Arrangement.spacedBy(16.dp)
 ) {
  // The radio button receives the same onClick and enabled values as the row, so a tap on the
  // button behaves like a tap on the row.
  NpRadioButton(
   selected = selected,
   onClick = onClick,
   colors = NpRadioButtonDefaults.colors(checkedColor = NpTheme.colors.controlSelected),
   enabled = !selected,
  )
  Text(
   text = stringResource(options.textResId),
   color = NpTheme.colors.textPrimary,
   style = NpTheme.typography.body,
  )
 }
}
