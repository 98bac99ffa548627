/*
 * Registers the booking date-and-time destination in a navigation graph and supplies the
 * composables its screen is built from. The destination's content is a closure over the booking
 * state and the back and continue callbacks. The scaffold takes a DateAndTimeStateImpl and a
 * loading flag and passes both to its bottom button and to its content closure. The calendar
 * header reads a MonthCalendarState: the first month plus the current pager page gives the title,
 * and two arrows run the state's scroll calls in a coroutine scope tied to the header.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.union
import androidx.core.os.ConfigurationCompat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import ru.evlarex.domain.search.model.TimeOptions
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import kotlinx.coroutines.launch
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.search.details.booking.component.BookingFilterButton
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingStateImpl
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpScaffoldDefaults
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.modifier.clickableNoRipple
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton
import ru.dorretro.core.ui.schedule.calendar.model.MonthCalendarState

public fun NavGraphBuilder.dateAndTimeScreen(
    state: BookingStateImpl,
    onBackClick: () -> Unit,
    onContinueClick: (ClosedRange<LocalDate>?, Set<TimeOptions>) -> Unit
) {
    // Both arguments are declared as booleans, so a route such as
    // booking-date-and-time?isFinal=true&isRequired=false fills them from the query string.
    composable(
        route =
        "booking-date-and-time?isFinal={isFinal}&isRequired={isRequired}",
        arguments =
        listOf(
            navArgument("isFinal") { type = NavType.BoolType },
            navArgument("isRequired") { type = NavType.BoolType }
        ),
        content = DateAndTimeScreenDateAndTimeScreenClosure3(onContinueClick, onBackClick, state)
    )
}

/**
 * Both combined and enabled get the inverse of isEnabled, so with isEnabled true the button is
 * disabled and not combined. selected reads isRangeComplete.value while composing.
 */
@Composable
internal fun DateAndTimeScaffold(
    isEnabled: Boolean,
    sourceType: SourceType,
    state: DateAndTimeStateImpl,
    onBackClick: () -> Unit,
    onClick: () -> Unit
) {
    // Content insets are the scaffold defaults joined with the navigation bar insets, so each side
    // takes the larger of the two.
    NpScaffold(
        topBar = {
            NpTopAppBar(
                title = { Text("Запись на прием") },
                navigationIcon = {
                    NpTopAppBarDefaults.TopAppBarBackButton(
                        onClick = onBackClick
                    )
                }
            )
        },
        bottomBar = {
            // isEnabled is the booking's loading flag: the button loads while it is set and shows
            // the listing wording once a date or a time is chosen.
            BookingFilterButton(
                modifier = Modifier.padding(horizontal = 16.dp),
                combined = !isEnabled,
                selected = state.isRangeComplete.value,
                filtered = false,
                enabled = !isEnabled,
                sourceType = sourceType,
                onClick = onClick
            )
        },
        floatingActionButtonPosition = FabPosition.Center,
        contentWindowInsets = NpScaffoldDefaults.windowInsets.union(WindowInsets.navigationBars),
        content = DateAndTimeScreenDateAndTimeScaffoldClosure3(state, isEnabled)
    )
}

/**
 * The title sits on the left and the arrow pair on the right, pushed apart by SpaceBetween across
 * the full width.
 */
@Composable
internal fun MonthCalendarHeader(state: MonthCalendarState, modifier: Modifier) {
    Row(
        modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val context = LocalContext.current
        // Keyed on context, so a new context rebuilds the text with its locale. Reading
        // currentPage inside derivedStateOf lets the title follow paging.
        val headerText by remember(context) {
            // The locale is the first in the configuration's list, or Locale.getDefault() when
            // that entry is null.
            derivedStateOf {
                // "LLLL" is the standalone month name (as the filter's calendar header shows it).
                val locale = ConfigurationCompat.getLocales(context.resources.configuration)[0] ?: Locale.getDefault()
                // Page n shows the first month plus n months: if the first month is March and the
                // page is 2, the title is May. December plus one rolls into January of the next
                // year. An empty months list throws in first().
                state.months.first().yearMonth
                    .plusMonths(state.pagerState.currentPage.toLong())
                    .format(DateTimeFormatter.ofPattern("LLLL yyyy", locale))
            }
        }
        Text(
            text = headerText,
            style = NpTheme.typography.title,
            color = NpTheme.colors.textPrimary
        )

        // The two arrows are 16 dp apart.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Scrolls run in this scope, so one still running is cancelled if the header leaves
            // composition.
            val scope = rememberCoroutineScope()
            // The back arrow is enabled only from page 1 onward. Keying on pagerState makes a new
            // pager object start a fresh derived state.
            val leftNavEnabled by remember(state.pagerState) { derivedStateOf { state.pagerState.currentPage > 0 } }

            leftNavEnabled.let { enabled ->
                val leftArrowColor = if (enabled) {
                    NpTheme.colors.iconPrimary
                } else NpTheme.colors.iconDisabled

                // The tint fades between the primary and disabled colours rather than switching at
                // once.
                val leftArrowColorAnim = animateColorAsState(
                    leftArrowColor,
                    label = "PagerArrows Left"
                )

                // The click is ignored while the arrow is disabled. Each enabled click launches
                // scrollMonthBackward. The null description gives screen readers no label.
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_back),
                    contentDescription = null,
                    tint = leftArrowColorAnim.value,
                    modifier = Modifier.clickableNoRipple(
                        enabled = enabled,
                        onClick = {
                            scope.launch { state.scrollMonthBackward() }
                        }
                    )
                )
            }

            val rightNavEnabled by remember(state.pagerState) {
                // The forward arrow is enabled until the last page: with 12 pages it turns off on
                // page 11. With 0 pages the check is 0 < -1, so it stays off.
                derivedStateOf { state.pagerState.currentPage < state.pagerState.pageCount - 1 }
            }

            rightNavEnabled.let { enabled ->
                val rightArrowColor = if (enabled) {
                    NpTheme.colors.iconPrimary
                } else NpTheme.colors.iconDisabled

                val rightArrowColorAnim = animateColorAsState(
                    targetValue = rightArrowColor,
                    label = "PagerArrows Right"
                )
                // Same as the back arrow, but it launches scrollMonthForward.
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_forward),
                    contentDescription = null,
                    tint = rightArrowColorAnim.value,
                    modifier = Modifier.clickableNoRipple(
                        enabled = enabled,
                        onClick = {
                            scope.launch { state.scrollMonthForward() }
                        }
                    )
                )
            }
        }
    }
}

/**
 * Draws the title in the theme's subtitle style and primary text colour. All placement comes from
 * the caller's modifier.
 */
@Composable
internal fun SubTitle(title: String, modifier: Modifier) {
    Text(
        text = title,
        style = NpTheme.typography.subtitle,
        color = NpTheme.colors.textPrimary,
        modifier = modifier
    )
}
