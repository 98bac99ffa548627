/*
 * Builds the service-selection screen of the appointment flow. A route gets the view model through
 * Koin, collects its UI state and its paged service items, and passes them as plain values to a
 * stateless screen. The screen stacks an app bar, a search field bound to the view model's query
 * holder, and a crossfaded content area. That content object receives the same paging items, query
 * holder and click callback. Both the system back gesture and the app bar's back button end in
 * onBackClick.
 */
package ru.dorretro.feature.appointment.doctor.selectservice

import androidx.compose.foundation.layout.navigationBarsPadding
import ru.dorretro.feature.appointment.R

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import org.koin.compose.viewmodel.koinViewModel
import ru.evlarex.domain.workplace.model.SelectWorkplaceServiceItem
import ru.evlarex.dorretro.presentation.patients.disease.KeyboardFocusClearAction
import ru.dorretro.core.compose.NpOutlinedTextField
import ru.dorretro.core.compose.gray300TextFieldColors
import ru.dorretro.core.ui.model.HandleUiEventEffect
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.appointment.component.AppointmentFlowAppBar
import ru.dorretro.feature.appointment.model.SelectServiceSearchQueryStateImpl

/**
 * A single-line search field driven entirely by the query holder. A null query shows as empty
 * text, every edit goes through setQuery, and the trailing button calls clearQuery.
 */
@Composable
internal fun SearchQueryTextField(impl: SelectServiceSearchQueryStateImpl, modifier: Modifier) {
    val focusManager = LocalFocusManager.current
    // The Done key runs a KeyboardFocusClearAction built from the focus manager. It is remembered
    // per focus manager, so recomposition reuses the same action object as long as the manager
    // does not change.
    NpOutlinedTextField(
        value = impl.query.orEmpty(),
        onValueChange = impl::setQuery,
        modifier = modifier,
        placeholder = {
            Text(text = stringResource(R.string.select_service_search_hint))
        },
        leadingIcon = {
            Icon(imageVector = Icons.Default.Search, contentDescription = null)
        },
        trailingIcon = {
            // The clear button is shown only while there is something to clear
            if (!impl.query.isNullOrEmpty()) {
                IconButton(onClick = impl::clearQuery) {
                    Icon(imageVector = Icons.Default.Clear, contentDescription = null)
                }
            }
        },
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(
            onDone = remember(focusManager) { KeyboardFocusClearAction(focusManager, 12) }
        ),
        singleLine = true,
        colors = TextFieldDefaults.gray300TextFieldColors(),
    )
}

/**
 * The stateful entry point. It owns the view-model lookup and flow collection, so
 * SelectWorkplaceServiceScreen only takes plain values and callbacks. collectAsStateWithLifecycle
 * stops collecting while the lifecycle is below STARTED, and the last state stays on screen
 * meanwhile.
 */
@Composable
internal fun SelectWorkplaceServiceRoute(onBackClick: () -> Unit, onServiceClick: (SelectWorkplaceServiceItem) -> Unit) {
    // koinViewModel ties the instance to the current ViewModelStoreOwner. Because of that, the
    // query holder, UI state and pager survive recomposition and configuration changes instead of
    // being recreated.
    val viewModel = koinViewModel<SelectWorkplaceServiceViewModel>()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Collected here so the same LazyPagingItems instance is shared by the list content and the
    // refresh callback below.
    // The pager yields the factory's items untyped; they are SelectWorkplaceServiceItem.
    @Suppress("UNCHECKED_CAST")
    val models: LazyPagingItems<SelectWorkplaceServiceItem> =
        viewModel
            .pagingFlow
            .collectAsLazyPagingItems() as LazyPagingItems<SelectWorkplaceServiceItem>
    SelectWorkplaceServiceScreen(
        viewModel.searchQuery,
        uiState,
        models,
        onBackClick,
        onServiceClick,
        modifier = Modifier.fillMaxSize().navigationBarsPadding()
    )

    // System back gestures call the same onBackClick as the app bar. The handler stays enabled for
    // as long as the route is composed.
    BackHandler(onBack = onBackClick)

    // The event state's current value is read during composition and handed to HandleUiEventEffect
    // together with models.refresh. Passing the collected models ties any refresh to the exact
    // list instance being shown.
    HandleUiEventEffect(viewModel.eventState.value, models::refresh)
}

/**
 * A stateless layout: everything it shows comes from its parameters. The caller's modifier applies
 * only to the outer Column. The search field gets its own full-width, padded modifier and test
 * tag.
 */
@Composable
internal fun SelectWorkplaceServiceScreen(
    searchState: SelectServiceSearchQueryStateImpl,
    uiState: UiState<Boolean>,
    items: LazyPagingItems<SelectWorkplaceServiceItem>,
    onBackClick: () -> Unit,
    onServiceClick: (SelectWorkplaceServiceItem) -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier
            .testTag("SelectWorkplaceServiceColumn"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AppointmentFlowAppBar(
            titleRes = R.string.workplace_select_workplace_title,
            onBackClick = onBackClick,
        )

        SearchQueryTextField(searchState, modifier = Modifier
            .testTag("SelectWorkplaceServiceTextField")
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
        )

        // Crossfade animates between UiState values, so a state change fades the old content out
        // and the new content in. The content object is rebuilt on each recomposition with the
        // current items, search holder and click callback.
        Crossfade(
            uiState,
            label = "SelectServiceScreen Crossfade",
            content = SelectWorkplaceServiceScreenSelectWorkplaceServiceScreenClosure1x1(items, searchState, onServiceClick),
        )
    }
}
