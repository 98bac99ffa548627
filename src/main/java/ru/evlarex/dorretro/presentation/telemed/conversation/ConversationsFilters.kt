/*
 * Draws the filter panel above the conversations list, driven entirely by a
 * ConversationsFiltersState. When the state is visible, it shows a divider, a centred filters
 * button and an animated block of removable filter tags. The tags slide in and out according to
 * state.hasActiveFilters, and their content comes from ConversationsFiltersFilterTagsClosure.
 * Every click is passed back to the state, either to onFiltersReset or through the closures to
 * onFilterChanged, so these composables keep no state of their own.
 */
package ru.evlarex.dorretro.presentation.telemed.conversation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

@Composable
fun ConversationsFilters(state: ConversationsFiltersState, modifier: Modifier = Modifier) {
  // Full width is applied first and the caller's modifier is chained after it, so a passed
  // modifier adds to the width rule rather than replacing it.
  Column(
      modifier = Modifier.fillMaxWidth().then(modifier),
  ) {
    // When hidden, the Column has no children and so takes no height.
    if (state.isVisible) {
      HorizontalDivider(color = NpTheme.colors.dividerPrimary, thickness = 1.dp)
      // The caller's clickable is applied before the button's padding, so the whole padded row,
      // not just the icon and text, triggers state.onFiltersReset.
      FiltersButton(
          modifier = Modifier.clickable(onClick = state::onFiltersReset),
      )

      FilterTags(
          state = state,
          modifier = Modifier.padding(bottom = 16.dp),
      )
    }
  }
}

@Composable
private fun FilterTags(state: ConversationsFiltersState, modifier: Modifier = Modifier) {
  // Enter pairs a slide with height growth and exit mirrors it, so content below moves smoothly
  // instead of jumping when the first filter is added or the last is removed.
  AnimatedVisibility(
      visible = state.hasActiveFilters,
      enter = slideInVertically() + expandVertically(),
      exit = slideOutVertically() + shrinkVertically(),
      content = ConversationsFiltersFilterTagsClosure(modifier, state),
  )
}

@Composable
fun FilterTag(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
  // Background and padding come before the caller's modifier, so anything passed in applies inside
  // the chip's padding.
  Row(
      modifier =
          Modifier.background(
                  color = NpTheme.colors.bgPrimary,
                  shape = RoundedCornerShape(20.dp),
              )
              .padding(horizontal = 16.dp, vertical = 8.dp)
              .then(modifier),
      horizontalArrangement = Arrangement.spacedBy(4.dp),
      verticalAlignment = Alignment.CenterVertically,
  ) {
    Text(
        text = text,
        color = NpTheme.colors.textSecondary,
        style = NpTheme.typography.caption,
    )

    // Only this icon is clickable, and it is clipped to a circle so its touch ripple stays round.
    Icon(
        painter = painterResource(R.drawable.icon_24_px_close),
        contentDescription = null,
        modifier =
            Modifier.size(24.dp)
                .clip(CircleShape)
                .clickable(onClick = onClick),
        tint = NpTheme.colors.linkPrimaryNormal,
    )
  }
}

@Composable
private fun FiltersButton(modifier: Modifier = Modifier) {
  Row(
      modifier =
          modifier.fillMaxWidth(fraction = 1f)
              .padding(16.dp),
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically,
  ) {
    Icon(
        painter = painterResource(R.drawable.tune_24_px),
        contentDescription = null,
        modifier = Modifier.size(24.dp),
        tint = NpTheme.colors.bgAccent,
    )

    Text(
        text = stringResource(R.string.fa_filters),
        color = NpTheme.colors.textAccent,
        style = NpTheme.typography.body,
    )
  }
}
