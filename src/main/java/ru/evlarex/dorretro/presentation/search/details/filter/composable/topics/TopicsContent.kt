/*
 * Renders the topics filter by passing the component's filter data, the psychologist title string
 * and the component's complete and apply callbacks, together with the modifier, to the shared
 * select-filter content.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.topics

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.search.details.filter.component.topics.DefaultSelectTopicsComponent
import ru.evlarex.dorretro.presentation.search.details.filter.composable.select.SelectPsychologyFilterContent

@Composable
internal fun TopicsContent(
  component: DefaultSelectTopicsComponent,
  modifier: Modifier
) {
  SelectPsychologyFilterContent(
    component.filtersData,
    stringResource(id = R.string.psychologist),
    component::complete,
    component::apply,
    modifier
  )
}
