/*
 * Draws the filter panel above the doctors list: a divider, a centred button that opens the
 * filters, and an animated row of removable filter tags. Every part reads from and reports to one
 * DoctorsFiltersStateImpl. The button calls onFiltersClick, the leading tag calls
 * onAllSpecialitiesSelected, and each speciality tag calls onFilterSelected with its id and the
 * SPECIALITIES type. Nothing is drawn unless state.isNotVet is true, and the tag row shows only
 * while hasActiveFilters is true.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors

import ru.evlarex.dorretro.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.presentation.telemed.doctors.filters.model.DoctorsFilterType
import ru.dorretro.core.compose.theme.NpTheme

@Composable
fun DoctorsFilters(
  state: DoctorsFiltersStateImpl,
  modifier: Modifier = Modifier
) {
  // Returning early emits nothing, so when isNotVet is false there is no divider, no button and no
  // tag row at all.
  if (!state.isNotVet) return
  Column(
    modifier = modifier.fillMaxWidth(),
    horizontalAlignment = Alignment.Start
  ) {
    Divider(
      modifier = Modifier,
      color = NpTheme.colors.divider,
      thickness = 1.dp
    )
    // The click handler sits on the button Row's own modifier, so the whole full-width row,
    // padding included, is the touch target.
    DoctorsFiltersButton(
      modifier = Modifier.clickable(onClick = state::onFiltersClick)
    )
    DoctorsFilterTags(
      state = state,
      modifier = Modifier.padding(bottom = 16.dp)
    )
  }
}

@Composable
private fun DoctorsFilterTags(
  state: DoctorsFiltersStateImpl,
  modifier: Modifier = Modifier
) {
  // Pairing the fade with a vertical expand or shrink makes the row's height grow and collapse
  // gradually, so the content below moves smoothly instead of jumping.
  AnimatedVisibility(
    visible = state.hasActiveFilters,
    modifier = modifier,
    enter = fadeIn() + expandVertically(),
    exit = fadeOut() + shrinkVertically()
  ) {
    LazyRow(
      horizontalArrangement = Arrangement.spacedBy(8.dp),
      contentPadding = PaddingValues(horizontal = 16.dp)
    ) {
      // The "all specialities" tag is always the first item and is shown whenever the row is,
      // ahead of any speciality tags.
      item(content = DoctorsFiltersDoctorsFilterTagsClosure1x1x1x1(state))
      // Each speciality tag shows its filter name, and its close icon sends that filter's id with
      // the SPECIALITIES type to onFilterSelected, which decides the outcome.
      items(state.specialityFilters) {
        FilterTag(
          title = it.name,
          onClick = { state.onFilterSelected(it.id, DoctorsFilterType.SPECIALITIES) }
        )
      }
    }
  }
}

@Composable
internal fun FilterTag(
  modifier: Modifier = Modifier,
  title: String,
  onClick: () -> Unit
) {
  // The background is applied before the padding, so the rounded pill also covers the 16 by 8 dp
  // padding around the text and icon.
  Row(
    modifier = modifier
      .background(
        color = NpTheme.colors.tagBackground,
        shape = RoundedCornerShape(20.dp)
      )
      .padding(horizontal = 16.dp, vertical = 8.dp),
    horizontalArrangement = Arrangement.spacedBy(4.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    Text(
      text = title,
      color = NpTheme.colors.tagText,
      style = NpTheme.typography.tagLabel
    )
    // Only the close icon reacts to taps, not the whole tag; clipping to a circle before clickable
    // keeps the touch ripple round.
    Icon(
      painter = painterResource(id = R.drawable.ic_close_filled_x24),
      contentDescription = null,
      tint = NpTheme.colors.tagIcon,
      modifier = Modifier
        .size(24.dp)
        .clip(CircleShape)
        .clickable(onClick = onClick)
    )
  }
}

@Composable
private fun DoctorsFiltersButton(modifier: Modifier = Modifier) {
  Row(
    modifier = modifier
      .fillMaxWidth()
      .padding(16.dp),
    horizontalArrangement = Arrangement.Center,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Icon(
      painter = painterResource(id = R.drawable.ic_filter_fill_x12),
      contentDescription = null,
      tint = NpTheme.colors.iconPrimary,
      modifier = Modifier.size(24.dp)
    )
    Text(
      modifier = Modifier,
      text = stringResource(id = R.string.doctor_filters_title),
      color = NpTheme.colors.textPrimary,
      style = NpTheme.typography.buttonLabel
    )
  }
}
