/*
 * Shows a booking step where the user picks extra search criteria on top of a main one, and
 * registers that step as a navigation destination. The composable lists every criterion except the
 * main one, each as a row with a checkbox. Taps on a row or its checkbox go back through
 * `onCriteriaToggle`, and the caller owns the list of chosen criteria. The bottom button's label
 * depends on whether anything is chosen. While `enabled` is true the button shows its loading
 * state and every row is disabled.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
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
import ru.dorretro.core.compose.NpCheckbox
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpScaffoldDefaults
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.modifier.ClickStrategy
import ru.dorretro.core.ui.compose.component.TopAppBarBackButton

/**
 * Route name under which `additionalCriteriaScreen` registers this destination.
 */
private val AdditionalCriteria = "booking-additional-criteria"

/**
 * Stateless screen: `criteriaList` holds the extra criteria already chosen, and `selectedCriteria`
 * is the main criterion, which is left out of the list.
 */
@Composable
internal fun AdditionalCriteriaScaffold(
    enabled: Boolean,
    selectedCriteria: BookingCriteria?,
    criteriaList: List<BookingCriteria>,
    onBackClick: () -> Unit,
    onCriteriaToggle: (BookingCriteria) -> Unit,
    onChooseClick: () -> Unit,
) {
    // True when no extra criterion is chosen yet, which lets every row be picked (see
    // `isSelectable`).
    val noneSelected = remember {
        derivedStateOf { criteriaList.isEmpty() }
    }

    // The scaffold's content insets include the IME, so the padded column leaves room for an open
    // keyboard.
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
            LargeNpButton(
                modifier = Modifier
                    .padding(16.dp, 8.dp)
                    .fillMaxWidth(),
                onClick = onChooseClick,
                loading = enabled,
                colors = NpButtonDefaults.linkButtonColors(),
                contentPadding = PaddingValues(vertical = 20.dp),
                clickStrategy = ClickStrategy.Single(),
                content = {
                    Text(
                        text = stringResource(
                            id = if (criteriaList.isEmpty()) {
                                // An empty `criteriaList` gives the "not chosen" label, so the
                                // button reads differently before and after the first pick.
                                R.string.criteria_not_chosen_title
                            } else {
                                R.string.criteria_chosen_title
                            },
                        ),
                    )
                },
            )
        },
        floatingActionButtonPosition = FabPosition.Center,
        contentWindowInsets = NpScaffoldDefaults.windowInsets.union(WindowInsets.ime),
        content = { contentPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(contentPadding),
            ) {
                // The heading and description share the 16 dp side padding used by the criteria
                // column below.
                BookingTitle(
                    text = stringResource(id = R.string.additional_criteria_title),
                    modifier = Modifier
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp),
                )
                BookingText(
                    text = stringResource(id = R.string.additional_criteria_description),
                    modifier = Modifier
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp),
                )
                // Rows are spaced 12 dp apart, and the column starts 24 dp below the description.
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 24.dp, end = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // Every criterion except the one already picked as the main one
                    val criteriaEntries = remember(selectedCriteria) {
                        // The rows keep this fixed order. For example, with `selectedCriteria` =
                        // Closeness the list is FastestAppointment, AppointmentAtSpecificDatetime,
                        // LowestPrice, BestRating, and with null it holds all five. It is rebuilt
                        // only when `selectedCriteria` changes.
                        buildList {
                            if (BookingCriteria.FastestAppointment != selectedCriteria) {
                                add(BookingCriteria.FastestAppointment)
                            }
                            if (BookingCriteria.Closeness != selectedCriteria) {
                                add(BookingCriteria.Closeness)
                            }
                            if (BookingCriteria.AppointmentAtSpecificDatetime != selectedCriteria) {
                                add(BookingCriteria.AppointmentAtSpecificDatetime)
                            }
                            if (BookingCriteria.LowestPrice != selectedCriteria) {
                                add(BookingCriteria.LowestPrice)
                            }
                            if (BookingCriteria.BestRating != selectedCriteria) {
                                add(BookingCriteria.BestRating)
                            }
                        }
                    }
                    // Each criterion gets one row, so the checkbox state is read from
                    // `criteriaList` on every recomposition.
                    criteriaEntries.forEach { criteria ->
                        val isSelectable = remember {
                            // A row can be picked if its criterion is already chosen or if nothing
                            // is chosen yet. For example, with `criteriaList` = [Closeness], the
                            // Closeness row stays active so it can be unchecked, while LowestPrice
                            // gives false || false and is disabled. This limits the extra choice
                            // to one criterion at a time.
                            derivedStateOf { criteriaList.contains(criteria) || noneSelected.value }
                        }
                        // The row click and the checkbox change both call the same toggle, so
                        // tapping anywhere on the row flips the same criterion. Both are also
                        // switched off while the button is loading.
                        BookingCriteriaItem(
                            criteria = criteria,
                            onClick = {
                                onCriteriaToggle(criteria)
                            },
                            checked = !enabled && isSelectable.value,
                            content = {
                                NpCheckbox(
                                    checked = criteriaList.contains(criteria),
                                    onCheckedChange = {
                                        onCriteriaToggle(criteria)
                                    },
                                    enabled = !enabled && isSelectable.value,
                                )
                            },
                        )
                    }
                }
            }
        },
    )
}

/**
 * Adds this step to the navigation graph. The shared `BookingStateImpl` is the source of the
 * criteria shown and the target of the toggles.
 */
fun NavGraphBuilder.additionalCriteriaScreen(
    state: BookingStateImpl,
    onBackClick: () -> Unit,
    onChoose: () -> Unit,
) {
    // The destination's content comes from a closure object built from the back callback, the
    // booking state and the choose callback, so this screen reads and changes the same state as
    // the other booking steps.
    composable(
        route = AdditionalCriteria,
        content = AdditionalCriteriaScreenAdditionalCriteriaScreenClosure(onBackClick, state, onChoose),
    )
}
