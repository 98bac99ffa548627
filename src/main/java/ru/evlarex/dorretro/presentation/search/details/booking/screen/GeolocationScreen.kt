/*
 * Builds the booking step where the user picks metro stations or city districts, and registers it
 * as a navigation destination. geolocationScreen adds a route with two Boolean query arguments,
 * isFinal and isRequired, and builds its content from the shared BookingStateImpl and the continue
 * and back callbacks. GeolocationScaffold fills a scaffold's top bar, centered floating button and
 * content slot, each from a separate class that receives the UI state and the callbacks it needs.
 * GeolocationContent renders a LazyColumn whose rows come from GeolocationContentBuilder, and it
 * shares one LazyListState with the builder and with HideKeyboardOnScrollEffect. The remaining
 * composables supply the smaller pieces: a title, tabs, removable tag chips, a search field, an
 * end spacer and an empty-state text.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.presentation.search.details.booking.component.BookingTitle
import ru.evlarex.domain.common.model.CityDistrict
import ru.evlarex.domain.common.model.MetroStation
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.search.details.booking.model.BookingStateImpl
import ru.dorretro.core.compose.NpOutlinedTextField
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.modifier.clickable
import ru.dorretro.core.compose.npOutlinedTextFieldColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.MetroDot
import ru.dorretro.core.ui.model.UiState

/**
 * Draws the list inside the scaffold's padding. enabledFlag is passed on as the builder's
 * showTextField, tab changes are reported to onChange, and the selected tab is held here as local
 * state.
 */
@Composable
internal fun GeolocationContent(
    enabledFlag: Boolean,
    data: GeolocationData,
    onChange: (GeolocationTab) -> Unit,
    modifier: Modifier = Modifier,
    padding: PaddingValues,
) {
    // One list state goes to the keyboard effect, the LazyColumn and the builder, so all three
    // work from the same scroll position.
    val listState = rememberLazyListState()

    val tab = remember {
        // The initial tab is computed once per composition and is not recomputed when data changes
        // later; an empty metro list starts on DISTRICT, otherwise it starts on METRO.
        mutableStateOf(if (data.metroStations.isEmpty()) GeolocationTab.DISTRICT else GeolocationTab.METRO)
    }

    // Ties the keyboard and focus handling to this list's scroll state.
    HideKeyboardOnScrollEffect(listState = listState)

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding),
        state = listState,
    ) {
        // The builder is invoked right away on the column's LazyListScope to add its rows.
        // selectedTab is passed as the MutableState itself, so the builder can both read the tab
        // and change it.
        GeolocationContentBuilder(
            listState = listState,
            data = data,
            showTextField = enabledFlag,
            onTabSelected = onChange,
            selectedTab = tab,
        ).invoke(this)
    }
}

/**
 * The top bar only needs onBackClick. The floating button gets the state, source type, filter
 * callback and enabled flag. The content gets the state, enabled flag, tab callback and onRetry.
 */
@Composable
fun GeolocationScaffold(
    enabled: Boolean,
    sourceType: SourceType,
    uiState: UiState<GeolocationData>,
    onBackClick: () -> Unit,
    onRetry: () -> Unit,
    onTabSelected: (GeolocationTab) -> Unit,
    onFilterSelected: (List<MetroStation>, List<CityDistrict>) -> Unit,
) {
    NpScaffold(
        topBar = GeolocationScreenGeolocationScaffoldClosure(onBackClick),
        floatingActionButton = GeolocationScreenGeolocationScaffoldClosure2(uiState, sourceType, onFilterSelected, enabled),
        floatingActionButtonPosition = FabPosition.Center,
        content = GeolocationScreenGeolocationScaffoldClosure3(uiState, enabled, onTabSelected, onRetry),
    )
}

/**
 * A sticky header that keeps to the list's content: it scrolls away with the first item while that
 * item is still partly shown, then stays pinned at the top.
 */
internal fun LazyListScope.stickyHeaderContentPaddingAware(
    listState: LazyListState,
    key: Any?,
    contentType: Any?,
    content: @Composable LazyItemScope.() -> Unit,
) {
    // key and contentType are passed through unchanged. The content lambda is wrapped in a class
    // that also receives listState.
    stickyHeader(
        key = key,
        contentType = contentType,
        content = GeolocationScreenStickyHeaderContentPaddingAwareClosure(listState, content),
    )
}

/** The step's title, the first row of the list. */
@Composable
internal fun GeolocationTitle() {
    // Uses 16 dp side insets to match the search field and the empty text, plus 12 dp on top and
    // nothing below.
    BookingTitle(
        stringResource(R.string.booking_geolocation_nothing_found),
        Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
    )
}

/** A fixed gap at the end of the list, so the last rows are not hidden under the button. */
@Composable
internal fun GeolocationListSpacer() {
    // Inside a vertical list only the 64 dp height matters; the width of the square has no effect.
    Spacer(Modifier.size(64.dp))
}

/** Shown instead of the list when the chosen tab has no stations or districts. */
@Composable
internal fun GeolocationEmptyContent() {
    Text(
        text = stringResource(R.string.booking_geolocation_title),
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
        style = NpTheme.typography.caption1,
        color = NpTheme.colors.textSecondary,
    )
}

@Composable
fun HideKeyboardOnScrollEffect(
    listState: LazyListState,
) {
    // Composition locals can only be read here in the composable body, because the effect's
    // suspend block cannot read them, so the values are captured and handed to it. The keyboard
    // controller is nullable.
    val focusManager = LocalFocusManager.current
    val softwareKeyboardController = LocalSoftwareKeyboardController.current

    // Restarts whenever scrolling starts or stops
    LaunchedEffect(
        listState.isScrollInProgress,
        GeolocationScreenHideKeyboardOnScrollEffectClosure1x1(listState, focusManager, softwareKeyboardController),
    )
}

/**
 * The caller's modifier, the current tab and the selection callback all go to the content class,
 * not to the Surface, which only sets the primary background.
 */
@Composable
internal fun Tabs(tab: GeolocationTab, onTabSelected: (GeolocationTab) -> Unit, modifier: Modifier) {
    Surface(
        color = NpTheme.colors.backgroundPrimary,
        content = GeolocationScreenTabsClosure(modifier, tab, onTabSelected),
    )
}

/**
 * A rounded chip showing an optional metro dot, a one-line name and a close icon. Only the icon is
 * clickable, and only while enabled is true, so tapping the name does nothing.
 */
@Composable
internal fun Tag(
    metro: Color? = null,
    name: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean,
) {
    // The background comes before the padding, so the rounded fill also covers the padded area
    // around the dot, text and icon.
    Row(
        modifier = modifier
            .background(shape = RoundedCornerShape(20.dp), color = NpTheme.colors.backgroundSecondary)
            .padding(start = 16.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null color no dot is drawn, and the text starts right after the 16 dp start
        // padding.
        metro?.let {
            MetroDot(
                color = it,
            )
        }
        Text(
            text = name,
            color = NpTheme.colors.textPrimary,
            maxLines = 1,
            style = NpTheme.typography.caption1,
        )
        // Color.Unspecified as the tint keeps the drawable's own colors instead of recoloring it.
        Icon(
            modifier = Modifier
                .size(24.dp)
                .clickable(enabled = enabled, onClick = onClick),
            painter = painterResource(R.drawable.ic_24_x_outline),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }
}

/**
 * A single-line search field. The IME action is Done, and pressing it clears focus with force =
 * true, which takes focus away even if the focused node would keep it.
 */
@Composable
internal fun TextField(
    value: String,
    onChange: (String) -> Unit,
    enabled: Boolean,
    modifier: Modifier,
) {
    // The focus manager is read during composition so the onDone lambda can use it later.
    val focusManager = LocalFocusManager.current

    NpOutlinedTextField(
        value = value,
        onValueChange = onChange,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        label = null,
        leadingIcon = {
            Text(
                modifier = Modifier
                    .padding(start = 8.dp, end = 16.dp)
                    .clickable { },
                text = "Все районы",
                style = NpTheme.typography.caption1,
                color = NpTheme.colors.textPrimary,
            )
        },
        trailingIcon = GeolocationScreenTextFieldClosure2(value, onChange),
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(
            onDone = { focusManager.clearFocus(force = true) },
        ),
        singleLine = true,
        colors = TextFieldDefaults.npOutlinedTextFieldColors(),
    )
}

/**
 * Registers the destination. Both query arguments are declared with NavType.BoolType, and the
 * content class gets the continue and back callbacks and the shared booking state.
 */
fun NavGraphBuilder.geolocationScreen(
    state: BookingStateImpl,
    onBackClick: () -> Unit,
    onContinueClick: (List<MetroStation>, List<CityDistrict>) -> Unit,
) {
    composable(
        route = "booking-geolocation?isFinal={isFinal}&isRequired={isRequired}",
        arguments = listOf(
            navArgument("isFinal") { type = NavType.BoolType },
            navArgument("isRequired") { type = NavType.BoolType },
        ),
        content = GeolocationScreenGeolocationScreenClosure3(onContinueClick, onBackClick, state),
    )
}
