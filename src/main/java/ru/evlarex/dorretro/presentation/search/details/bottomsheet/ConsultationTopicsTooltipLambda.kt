/*
 * Row content that renders one Text from the approaches_tooltip string resource; as an object, one
 * instance serves every row that uses it.
 */
package ru.evlarex.dorretro.presentation.search.details.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

internal object ConsultationTopicsTooltipLambda : @Composable (RowScope) -> Unit {

  @Composable
  override fun invoke(scope: RowScope) {
    Text(stringResource(R.string.approaches_tooltip))
  }
}
