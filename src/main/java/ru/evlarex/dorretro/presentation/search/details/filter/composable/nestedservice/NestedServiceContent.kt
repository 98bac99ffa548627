/*
 * Shows the nested services of a NestedServiceComponent as a lazy list of selectable rows.
 * NestedServiceContent builds the list body once per component and runs it in the LazyColumn's
 * scope. NestedServiceItem draws one row. Both a row tap and a radio tap call
 * component.selectService, and the radio is marked by comparing ids with
 * component.selectedServiceId.
 */
package ru.evlarex.dorretro.presentation.search.details.filter.composable.nestedservice

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.domain.common.model.IdWithName
import ru.evlarex.dorretro.presentation.search.details.filter.component.nestedservice.NestedServiceComponent
import ru.dorretro.core.compose.theme.NpTheme

/**
 * The nested services of the chosen service, one row each (MultiActionLambda case 0); the row of
 * the service already selected is marked, and a tap hands the service to the component.
 */
@Composable
internal fun NestedServiceContent(
  component: NestedServiceComponent,
  modifier: Modifier = Modifier,
) {
  // Remembered per component, so recompositions reuse one list body. Swapping the component builds
  // a new one.
  val content = remember(component) { MultiActionLambda(0, component) }
  // The sentry tag comes first and the caller's modifier is added after it, so the tag is always
  // kept.
  LazyColumn(modifier = Modifier.sentryTag("NestedServiceContent").then(modifier)) {
    // The body adds its items to this LazyListScope.
    content(this)
  }
}

/**
 * A full width row with the service name and a radio button. The row and the radio both select the
 * service, and the radio is checked when the ids match.
 */
@Composable
internal fun NestedServiceItem(
  service: IdWithName,
  component: NestedServiceComponent,
  modifier: Modifier = Modifier,
) {
  Row(
    modifier = modifier
      .fillMaxWidth()
      .clickable { component.selectService(service) }
      .padding(horizontal = 16.dp, vertical = 8.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Text(
      text = service.name,
      style = NpTheme.typography.body,
      color = NpTheme.colors.textPrimary,
      modifier = Modifier.weight(1f),
    )
    RadioButton(
      selected = service.id == component.selectedServiceId,
      onClick = { component.selectService(service) },
    )
  }
}
