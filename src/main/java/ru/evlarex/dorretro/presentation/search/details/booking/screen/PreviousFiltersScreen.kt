/*
 * Builds a Compose screen that shows which listing filters were used before and asks whether to
 * apply them again. The screen is registered as a navigation destination. `previousFiltersScreen`
 * reads `previousFiltersData` from the shared `BookingStateImpl` and hands it to
 * `PreviousFiltersScaffold`. The scaffold lays out a top bar, a centred banner, one chip per
 * selected filter and yes/no buttons at the bottom. Each chip's text comes from `filterLabel`,
 * which turns every `FunctionalListingFilter` variant into a localized string.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import io.sentry.compose.SentryModifier.sentryTag

import java.time.LocalDate

import ru.evlarex.domain.search.model.FunctionalListingFilter
import ru.evlarex.domain.utils.DateTimeFormatUtils
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingStateImpl
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.icons.outlined.Close24
import ru.dorretro.core.compose.modifier.npClickable
import ru.dorretro.core.compose.icons.NpIcons24
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

/**
 * Draws the whole screen and forwards the three callbacks unchanged to the back icon and the two
 * buttons. The caller's `modifier` goes to the banner column inside the content, not to the
 * scaffold itself.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PreviousFiltersScaffold(
  data: PreviousFiltersData,
  onBackClick: () -> Unit,
  onYesClick: () -> Unit,
  onNoClick: () -> Unit,
  modifier: Modifier,
) {
  // Every node on this screen gets the same Sentry tag, so Sentry reports these elements under the
  // screen's name rather than under a per-element name.
  NpScaffold(
    modifier = Modifier.sentryTag("PreviousFiltersScaffold"),
    topBar = {
      NpTopAppBar(
        title = {
          Text(stringResource(R.string.previous_filters_title))
        },
        modifier = Modifier.sentryTag("PreviousFiltersScaffold"),
        navigationIcon = {
          NpTopAppBarDefaults.TopAppBarBackButton(
            modifier = Modifier.sentryTag("PreviousFiltersScaffold"),
            onClick = onBackClick,
          )
        }
      )
    },
    // The yes/no buttons stand in the bottom bar, which the scaffold shows only when asked.
    showBottomBar = true,
    bottomBar = {
      Column(
        modifier = Modifier
          .padding(horizontal = 16.dp)
          .then(Modifier.sentryTag("PreviousFiltersScaffold")),
        verticalArrangement = Arrangement.spacedBy(8.dp)
      ) {
        // The primary-coloured button accepts the previous filters through `onYesClick`.
        NpButton(
          modifier = Modifier
            .fillMaxWidth(1f)
            .then(Modifier.sentryTag("PreviousFiltersScaffold")),
          colors = NpButtonDefaults.primaryButtonColors(),
          onClick = onYesClick,
          content = {
            Text(stringResource(R.string.previous_filters_yes_button))
          },
        )
        // The secondary-coloured button declines through `onNoClick`. Both buttons fill the bottom
        // bar's width and are spaced 8dp apart.
        NpButton(
          modifier = Modifier
            .fillMaxWidth(1f)
            .then(Modifier.sentryTag("PreviousFiltersScaffold")),
          colors = NpButtonDefaults.secondaryButtonColors(),
          onClick = onNoClick,
          content = {
            Text(stringResource(R.string.previous_filters_no_button))
          },
        )
      }
    },
    content = { padding ->
      Column(
        modifier = modifier
          .padding(padding)
          .then(Modifier.sentryTag("PreviousFiltersScaffold")),
        verticalArrangement = Arrangement.spacedBy(8.dp)
      ) {
        // The banner heading is centred and inset 24dp on each side, with the description text
        // below it.
        Text(
          text = stringResource(R.string.previous_filters_banner_title),
          style = NpTheme.typography.h4,
          textAlign = TextAlign.Center,
          modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth(1f)
            .then(Modifier.sentryTag("PreviousFiltersScaffold")),
          color = NpTheme.colors.textPrimary,
        )
        Text(
          text = stringResource(R.string.previous_filters_banner_description),
          style = NpTheme.typography.p1,
          textAlign = TextAlign.Center,
          modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth(1f)
            .then(Modifier.sentryTag("PreviousFiltersScaffold")),
          color = NpTheme.colors.textSecondary,
        )
      }

      FlowRow(
        modifier = Modifier
          .padding(16.dp)
          .then(Modifier.sentryTag("PreviousFiltersScaffold")),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
      ) {
        // Emits one chip per entry of `selectedFilters`, in list order. `FlowRow` wraps chips onto
        // new lines when a row is full. An empty list renders no chips.
        data.selectedFilters.forEach { filter ->
          FunctionalFilter(
            label = filterLabel(filter),
            onClick = {},
          )
        }
      }
    }
  )
}

/**
 * Draws a pill-shaped chip made of the label text followed by a close icon. Only the icon receives
 * `onClick`, through `npClickable`; the text and background do not respond to taps.
 */
@Composable
fun FunctionalFilter(
  modifier: Modifier = Modifier,
  label: String,
  onClick: () -> Unit,
) {
  Row(
    modifier = Modifier
      .background(color = NpTheme.colors.backgroundSecondary, shape = RoundedCornerShape(20))
      .padding(vertical = 10.dp, horizontal = 16.dp)
      .then(Modifier.sentryTag("FunctionalFilter")),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(4.dp),
  ) {
    Text(
      text = label,
      modifier = Modifier.then(Modifier.sentryTag("FunctionalFilter")),
      color = NpTheme.colors.textPrimary,
      style = NpTheme.typography.caption,
    )

    // The icon has no content description, so accessibility services get no spoken label for it.
    Icon(
      imageVector = NpIcons24.Outlined.Close24,
      modifier = Modifier
        .npClickable(onClick = onClick)
        .then(Modifier.sentryTag("FunctionalFilter")),
      contentDescription = null,
      tint = NpTheme.colors.textPrimary,
    )
  }
}

/**
 * Maps each filter variant to the text shown on its chip. `DateAndTime`, `Geo` and
 * `PriceNestedService` map to an empty string, so their chips show only the close icon.
 */
@Composable
fun filterLabel(
  filter: FunctionalListingFilter
): String = when (filter) {
  is FunctionalListingFilter.Sort -> {
    // The sort option supplies its own string resource. That text is resolved first, then inserted
    // into the chip template, so a sort chip reads as the template wrapped around the option name.
    val resId = filter.sortFilter.textResId
    val text = stringResource(resId)
    stringResource(R.string.previous_filters_chip_sort, text)
  }

  is FunctionalListingFilter.OnlyHighRating -> {
    stringResource(R.string.listing_only_high_rating)
  }

  is FunctionalListingFilter.When.TodayAndTomorrow -> {
    // Keying `remember` on the filter keeps the captured date fixed across recompositions while
    // the filter stays the same. The chip then shows that date and the next day, for example 5 and
    // 6 of the month.
    val now = remember(filter) { LocalDate.now() }
    stringResource(
      R.string.previous_filters_chip_period,
      DateTimeFormatUtils.formatDefault(now),
      DateTimeFormatUtils.formatDefault(now.plusDays(1)),
    )
  }

  is FunctionalListingFilter.When.NearestWeek -> {
    // Either bound of the custom date range may be null. `formatDefaultOrNull(...).orEmpty()`
    // turns a missing bound into an empty string, so the template still formats and just leaves
    // that side blank.
    stringResource(
      R.string.previous_filters_chip_period,
      DateTimeFormatUtils.formatDefaultOrNull(filter.customDates.from).orEmpty(),
      DateTimeFormatUtils.formatDefaultOrNull(filter.customDates.to).orEmpty(),
    )
  }

  is FunctionalListingFilter.When.DateAndTime -> ""

  is FunctionalListingFilter.Geo -> ""

  is FunctionalListingFilter.PriceNestedService -> ""

  is FunctionalListingFilter.PriceRange -> {
    // The price summary template receives the range start and end exactly as stored on the filter,
    // with no extra formatting here.
    val resId = R.string.listing_filter_sheet_price_summary_template
    stringResource(resId, filter.start, filter.end)
  }
}

/**
 * Registers the screen under `ROUTE`. The three callbacks let the navigation host decide where
 * each choice leads.
 */
fun NavGraphBuilder.previousFiltersScreen(
  state: BookingStateImpl,
  onBackClick: () -> Unit,
  onYesClick: (PreviousFiltersData) -> Unit,
  onNoClick: () -> Unit,
) {
  composable(route = ROUTE) {
    // `data` is read from the state when the destination composes. The yes callback reads
    // `previousFiltersData` again at click time and passes that current value to `onYesClick`.
    PreviousFiltersScaffold(
      data = state.previousFiltersData,
      onBackClick = onBackClick,
      onYesClick = { onYesClick(state.previousFiltersData) },
      onNoClick = onNoClick,
      modifier = Modifier,
    )
  }
}

/**
 * This route string is private to the file, so `previousFiltersScreen` is the only code here that
 * uses it.
 */
private const val ROUTE = "previous-filters"
