/*
 * Composable button label that shows the sheet's selected filter count through a plural resource.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors.filters

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import ru.evlarex.dorretro.R

// Button content: title with the number of selected filters
internal class DoctorsFiltersScreenDoctorsFiltersContentClosure1x3(
  private val state: DoctorsFiltersBottomSheetStateImpl,
) : @Composable (RowScope) -> Unit {

  @Composable
  override fun invoke(scope: RowScope) {
    // The count is passed twice: once to pick the plural form and once as the format argument.
    // RowScope is unused.
    Text(
      pluralStringResource(
        R.plurals.doctors_filters_button_title,
        state.selectedCount.intValue,
        state.selectedCount.intValue,
      ),
    )
  }
}
