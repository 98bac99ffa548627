/*
 * Renders the approaches filter screen by passing the component's filter data, its complete and
 * applySelection callbacks and a localized title placeholder to the shared psychology-filter
 * selection content.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.approaches

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.search.details.filter.component.approaches.DefaultSelectApproachesComponent
import ru.evlarex.dorretro.presentation.search.details.filter.composable.select.SelectPsychologyFilterContent

@Composable
internal fun ApproachesContent(
  component: DefaultSelectApproachesComponent,
  modifier: Modifier,
) {
  // Back and apply are bound references, so each click calls into this same component instance;
  // modifier has no default, so every caller must supply one.
  SelectPsychologyFilterContent(
    data = component.filtersData,
    placeholder = stringResource(R.string.filter_approaches_title),
    onBackClick = component::complete,
    onApplyClick = component::applySelection,
    modifier = modifier,
  )
}
