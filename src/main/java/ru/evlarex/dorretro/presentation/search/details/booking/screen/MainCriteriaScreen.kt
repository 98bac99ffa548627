/*
 * Builds the booking flow's first step and registers it in a navigation graph. mainCriteriaScreen
 * adds a destination that sends both the system back press and the top bar's back arrow to
 * onBackClick. It renders MainCriteriaScaffold with enabled taken from the booking state's
 * isExpanded. The scaffold lists every BookingCriteria entry as a row and centres a skip button at
 * the bottom. Each row passes its entry to onCriteriaClick and the skip button passes null, so one
 * callback handles both outcomes.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.search.details.booking.component.BookingCriteriaItem
import ru.evlarex.dorretro.presentation.search.details.booking.component.BookingText
import ru.evlarex.dorretro.presentation.search.details.booking.component.BookingTitle
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingCriteria
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingStateImpl
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.modifier.ClickStrategy
import androidx.compose.foundation.layout.fillMaxSize
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

/**
 * Route of the booking's first step; the host starts here unless previous filters are offered.
 */
private const val MainCriteria = "booking-main-criteria"

/**
 * The booking's first step: the user picks what matters most (one criterion, which also sets the
 * listing's sort) or skips the choice. While enabled is true (the next step is loading), the
 * skip button shows its loading state and the rows are disabled.
 */
@Composable
internal fun MainCriteriaScaffold(
    enabled: Boolean,
    onBackClick: () -> Unit,
    onCriteriaClick: (BookingCriteria?) -> Unit,
) {
    // The top bar's title is left empty, and its back arrow calls the same onBackClick that the
    // destination's BackHandler uses.
    NpScaffold(
        topBar = {
            NpTopAppBar(
                title = {},
                navigationIcon = {
                    NpTopAppBarDefaults.TopAppBarBackButton(
                        onClick = onBackClick,
                    )
                },
            )
        },
        floatingActionButton = {
            // Skipping hands on no criterion: the listing opens with the filters as they are.
            LargeNpButton(
                modifier = Modifier
                    .padding(16.dp, 8.dp)
                    .fillMaxWidth(),
                onClick = { onCriteriaClick(null) },
                loading = enabled,
                colors = NpButtonDefaults.linkButtonColors(),
                contentPadding = PaddingValues(vertical = 20.dp),
                clickStrategy = ClickStrategy.Single(),
                content = {
                    Text(text = stringResource(id = R.string.criteria_not_chosen_title))
                },
            )
        },
        floatingActionButtonPosition = FabPosition.Center,
        content = { contentPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(contentPadding),
            ) {
                // The title and description share 16dp side insets and a 12dp top gap; the
                // criteria column uses the same side insets, so all blocks line up.
                BookingTitle(
                    text = stringResource(id = R.string.main_criteria_title),
                    modifier = Modifier
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp),
                )
                BookingText(
                    text = stringResource(id = R.string.main_criteria_description),
                    modifier = Modifier
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp),
                )
                // The rows start 24dp below the description. spacedBy puts 12dp only between rows,
                // never before the first row or after the last.
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 24.dp, end = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Rows follow the declaration order of BookingCriteria.entries, so adding or
                    // reordering entries changes the screen. Every row gets the same checked
                    // value, !enabled: with enabled true (the next step loading), all rows get
                    // false and the skip button shows loading; with enabled false, all rows get
                    // true.
                    BookingCriteria.entries.forEach { criteria ->
                        BookingCriteriaItem(
                            criteria = criteria,
                            onClick = { onCriteriaClick(criteria) },
                            checked = !enabled,
                        )
                    }
                }
            }
        },
    )
}

/**
 * Registers the first step under MainCriteria. A criterion (or none, when skipped) goes to
 * onCriteriaClick, which decides where to go next.
 */
fun NavGraphBuilder.mainCriteriaScreen(
    state: BookingStateImpl,
    onBackClick: () -> Unit,
    onCriteriaClick: (BookingCriteria?) -> Unit,
) {
    // The destination is registered under the MainCriteria route string, and the host must
    // navigate with exactly that string to reach it.
    composable(route = MainCriteria) {
        // BackHandler intercepts the system back press only while this destination is composed,
        // and sends it to onBackClick instead of the default back navigation.
        BackHandler(onBack = onBackClick)
        // enabled is read from state.isExpanded each time this destination composes.
        MainCriteriaScaffold(
            enabled = state.isExpanded,
            onBackClick = onBackClick,
            onCriteriaClick = onCriteriaClick,
        )
    }
}
