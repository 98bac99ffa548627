/*
 * Renders the full-width filter action button and chooses its label from the combined, selected
 * and filtered flags and the source type.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.component

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.modifier.ClickStrategy

@Composable
internal fun BookingFilterButton(
  combined: Boolean,
  selected: Boolean,
  filtered: Boolean,
  sourceType: SourceType,
  onClick: () -> Unit,
  modifier: Modifier,
  enabled: Boolean,
  @StringRes fallbackRes: Int = R.string.ap_button_filter_filters,
) {
  // The loading state shows whenever combined is false or filtered is true; only combined=true
  // with filtered=false gives a plain button.
  LargeNpButton(
    modifier = modifier.fillMaxWidth(),
    enabled = enabled,
    loading = !combined || filtered,
    contentPadding = PaddingValues(vertical = 20.dp),
    onClick = onClick,
    clickStrategy = ClickStrategy.Single(),
  ) {
    // If combined and either selected or filtered, the doctors or clinics label is shown. If not
    // combined and either flag is set, results-not-found is shown. Otherwise fallbackRes is used;
    // for example, combined=false with selected=true gives results-not-found.
    Text(
      text = stringResource(
        if (combined) {
          if (selected || filtered) {
            // There is no else branch, so this when must cover every SourceType value to compile.
            when (sourceType) {
              SourceType.DOCTORS -> R.string.ap_button_filter_doctors
              SourceType.CLINICS -> R.string.ap_button_filter_clinics
            }
          } else {
            fallbackRes
          }
        } else {
          if (filtered || selected) {
            R.string.list_filter_button_results_not_found
          } else {
            fallbackRes
          }
        },
      ),
    )
  }
}
