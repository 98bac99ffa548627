/*
 * Builds the clinic-service selection screen: the route gets its view model through Koin, collects
 * the UI state with lifecycle awareness and the paged services as lazy paging items, and hands
 * both to a stateless screen composable. The screen stacks an app bar, a search field bound to the
 * view model's search-query state, and a crossfade over the UI state whose content is built by
 * SelectClinicServiceScreenSelectClinicServiceScreenClosure1x1 from the paging items, the query
 * state and the click callbacks. Typing writes to the query state through setQuery, and the query
 * state is shared with the list rows. Service clicks go through the dispatcher before reaching the
 * caller's callback, and the route refreshes the paged list in response to the view model's UI
 * event.
 */
package ru.dorretro.feature.appointment.clinic.selectservice

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import org.koin.compose.viewmodel.koinViewModel
import ru.evlarex.domain.services.model.SelectClinicServiceItem
import ru.evlarex.domain.services.model.Service
import ru.evlarex.dorretro.presentation.patients.disease.KeyboardFocusClearAction
import ru.dorretro.core.compose.NpOutlinedTextFieldText
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.HandleUiEventEffect
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.core.ui.notification.compose.ComposeCallbackDispatcher
import ru.dorretro.feature.appointment.R
import ru.dorretro.feature.appointment.component.AppointmentFlowAppBar
import ru.dorretro.feature.appointment.model.SelectServiceSearchQueryStateImpl

/**
 * Single-line search field whose text is the state's query, with null shown as an empty string;
 * each edit is passed to setQuery, and the Done IME action runs the remembered
 * KeyboardFocusClearAction.
 */
@Composable
internal fun SearchQueryTextField(
    state: SelectServiceSearchQueryStateImpl,
    modifier: Modifier
) {
    val focusManager = LocalFocusManager.current

    val query = state.query.orEmpty()
    val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
    val keyboardActions = KeyboardActions(
        onDone = remember(focusManager) { KeyboardFocusClearAction(focusManager, 7) }
    )

    NpOutlinedTextFieldText(
        value = query,
        onValueChange = state::setQuery,
        modifier = modifier,
        leadingIcon = {
            Image(
                imageVector = ImageVector.vectorResource(
                    id = R.drawable.ic_common_search
                ),
                contentDescription = null
            )
        },
        trailingIcon = {
            if (state.isSearchEnabled) {
                IconButton(onClick = state::clearQuery) {
                    Image(
                        modifier = Modifier.size(16.dp),
                        painter = painterResource(id = R.drawable.ic_common_fail),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(
                            color = NpTheme.colors.dark
                        )
                    )
                }
            }
        },
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true
    )
}

@Composable
fun SelectClinicServiceRoute(
    onBackClick: () -> Unit,
    onServiceClick: (item: SelectClinicServiceItem) -> Unit,
    onMoreServicesClick: (item: SelectClinicServiceItem) -> Unit
) {
    val viewModel = koinViewModel<SelectClinicServiceViewModel>()
    // Collection runs only while the lifecycle is at least STARTED, so state changes are not
    // observed in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Collected once here and passed down, so the list rows, the retry action and the refresh
    // below all act on the same LazyPagingItems.
    val servicesPagingItems = viewModel.pagedServices.collectAsLazyPagingItems()

    SelectClinicServiceScreen(
        state = viewModel.searchQueryState,
        uiState = uiState,
        pagingItems = servicesPagingItems,
        onBackClick = onBackClick,
        // The dispatcher's case 5 logs the selection by its Service and hands that Service on; the
        // flow takes the item itself.
        onServiceClick = remember(viewModel, onServiceClick) {
            // Keyed on viewModel and onServiceClick, so the screen receives the same lambda
            // instance until one of them changes.
            val onItemClick: (SelectClinicServiceItem) -> Unit = { item ->
                ComposeCallbackDispatcher(5, viewModel, { _: Service -> onServiceClick(item) })(item.service)
            }
            onItemClick
        },
        onMoreServicesClick = onMoreServicesClick,
        modifier = Modifier.fillMaxSize().safeDrawingPadding()
    )

    // System back goes to the same onBackClick as the app bar's back button.
    BackHandler(onBack = onBackClick)
    // Receives the view model's current uiEvent value together with a block that reloads the paged
    // services from the start.
    HandleUiEventEffect(viewModel.uiEvent.value) {
        servicesPagingItems.refresh()
    }
}

@Composable
internal fun SelectClinicServiceScreen(
    state: SelectServiceSearchQueryStateImpl,
    uiState: UiState<Boolean>,
    pagingItems: LazyPagingItems<SelectClinicServiceItem>,
    onBackClick: () -> Unit,
    onServiceClick: (item: SelectClinicServiceItem) -> Unit,
    onMoreServicesClick: (item: SelectClinicServiceItem) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier.testTag("SelectClinicService"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppointmentFlowAppBar(
            titleRes = R.string.selectservicescreen_title,
            onBackClick = onBackClick
        )
        SearchQueryTextField(
            state = state,
            modifier = Modifier
                .testTag("SearchQueryTextField")
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp)
        )
        // When uiState changes, the old and new content fade between each other; the content
        // object is called with each state being shown.
        Crossfade(
            targetState = uiState,
            label = "SelectClinicServiceScreen Crossfade",
            content = SelectClinicServiceScreenSelectClinicServiceScreenClosure1x1(
                pagingItems,
                state,
                onServiceClick,
                onMoreServicesClick
            )
        )
    }
}
