/*
 * Builds the screen for picking a city or country, where one ChangeCityCountryStateImpl feeds
 * every part and receives the user's clicks and typing. ChangeCityCountryScreen hands that state
 * to a scaffold whose top bar, bottom bar and content slots are objects built from it. The top bar
 * holds a back button, an optional title and a search field that takes focus once and sends edits
 * back to the state. The content turns the state's paged city flow into a LazyColumn of letter
 * headers and city rows. City and country rows both draw through SearchItem, which shows a
 * divider, a highlighted title, and a spinner or a check mark.
 */
package ru.evlarex.dorretro.presentation.city

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import ru.evlarex.dorretro.presentation.city.model.ChangeCityUiModel
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems

import ru.evlarex.domain.common.model.CityResult
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpOutlinedTextField
import ru.dorretro.core.compose.NpProgressIndicator
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBarDefaults
import ru.dorretro.core.compose.npOutlinedTextFieldColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.utils.appendStyledBetweenMarkers
import ru.dorretro.core.ui.model.CityCountrySwitchType
import ru.dorretro.core.ui.model.CountryUiModel
import ru.dorretro.core.ui.model.UiText
import ru.dorretro.core.ui.model.asComposableString

/**
 * Stacks a row with the back button and optional title above the search field, all on the top bar
 * colour and inset by the top bar window insets.
 */
@Composable
internal fun ChangeCityCountryTopAppBar(
    state: ChangeCityCountryStateImpl,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Read once and reused for the title and the placeholder; it can be null, and then no title is
    // drawn.
    val switchType = state.getSwitchType()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .testTag(tag = "ChangeCityCountryScreenAppBar")
            .background(NpTheme.colors.topAppBarBackground, RectangleShape)
            .padding(horizontal = 4.dp)
            .windowInsetsPadding(NpTopAppBarDefaults.windowInsets)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                onClick = onBackClick,
                content = { Icon(painter = painterResource(id = R.drawable.ic_arrow_back_24px), contentDescription = null) }
            )
            // The title shows only when the state reports its empty state and the mode is known;
            // the when below covers both enum cases, so it needs no else branch.
            if (state.isEmptyState() && switchType != null) {
                Text(
                    text = stringResource(
                        id = when (switchType) {
                            CityCountrySwitchType.City -> R.string.my_city
                            CityCountrySwitchType.Country -> R.string.my_country
                        }
                    ),
                    style = NpTheme.typography.title,
                    color = NpTheme.colors.textPrimary
                )
            }
        }
        // The field requests focus on first composition, so the keyboard opens when the screen
        // appears. The search IME action replaces the default enter key.
        // The field requests focus on first composition (the design system field has no
        // enableInitialFocus of its own here).
        val focusRequester = remember { FocusRequester() }
        // Keyed on Unit, so focus is requested once when the bar enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) { focusRequester.requestFocus() }
        // The field shows state.getQuery(), so typing only shows up once the change handler writes
        // it back into the state.
        NpOutlinedTextField(
            value = state.getQuery(),
            onValueChange = remember(state) {
                // Remembered with state as the key, so the same handler object is kept across
                // recompositions and rebuilt only when a different state instance arrives.
                ChangeCityCountryScreenChangeCityCountryTopAppBarClosure1x2x1(state)
            },
            modifier = Modifier
                .testTag(tag = "ChangeCityCountryScreenEditField")
                .padding(
                    start = 12.dp,
                    end = 12.dp,
                    top = 8.dp,
                    bottom = 12.dp
                )
                .fillMaxWidth()
                .focusRequester(focusRequester),
            placeholder = ChangeCityCountryScreenChangeCityCountryTopAppBarClosure1x3(state, switchType),
            leadingIcon = {
                Icon(painter = painterResource(id = R.drawable.ic_search_24px), contentDescription = null)
            },
            trailingIcon = ChangeCityCountryScreenChangeCityCountryTopAppBarClosure1x4(state),
            shape = RoundedCornerShape(22.dp),
            colors = TextFieldDefaults.npOutlinedTextFieldColors(),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Search
            )
        )
    }
}

/**
 * Ties a keyboard-related effect to the scroll state of one list, using the focus manager and the
 * software keyboard controller taken from the composition.
 */
@Composable
internal fun HideKeyboardOnScrollEffect(listState: LazyListState) {
    val focusManager = LocalFocusManager.current
    // This composition local can yield null, so the block built below receives a nullable
    // controller.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Restarts whenever scrolling starts or stops
    LaunchedEffect(
        key1 = listState.isScrollInProgress,
        block = remember(listState, focusManager, keyboardController) {
            // The block is remembered with all three inputs as keys, so each restart of the effect
            // reuses it unless the list state, focus manager or controller changes.
            ChangeCityCountryScreenHideKeyboardOnScrollEffectClosure1x1(listState, focusManager, keyboardController)
        }
    )
}

/**
 * Lists cities from the state's paged flow, reusing the caller's padding so rows are not hidden
 * under the scaffold bars.
 */
@Composable
fun ChangeCityCountryContent(
    state: ChangeCityCountryStateImpl,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier
) {
    // Reading an item by index from these paging items also tells the pager which position is in
    // view, so it can load more pages around it.
    val cityList = state.pagedCitiesFlow.collectAsLazyPagingItems()
    // The same list state is passed to the keyboard effect and to the LazyColumn, so the effect
    // follows this list's scrolling.
    val listState = rememberLazyListState()

    HideKeyboardOnScrollEffect(listState = listState)

    LazyColumn(
        contentPadding = contentPadding,
        state = listState,
        modifier = modifier
    ) {
        // Paging items can be null while a page loads; such slots render nothing. A header item
        // shows its letter. The divider is skipped for index 0, so the first row has none above it.
        items(count = cityList.itemCount) { index ->
            cityList[index]?.let { item ->
                val city = when (item) {
                    is ChangeCityUiModel.BigCity -> item.city
                    is ChangeCityUiModel.RegularCity -> item.city
                    is ChangeCityUiModel.AnotherCity -> item.city
                    is ChangeCityUiModel.Header -> return@let Header(item.letter)
                }
                // Dividers depend on the index only, so a city at index 1 right after a header at
                // index 0 still gets a divider above it.
                CitySearchItem(
                    result = city,
                    state = state,
                    showDivider = index > 0
                )
            }
        }
    }
}

/**
 * Builds each scaffold slot from the shared state, and the top bar also gets the back callback;
 * the test tag marks the whole screen.
 */
@Composable
fun ChangeCityCountryScreen(
    state: ChangeCityCountryStateImpl,
    onBackClick: () -> Unit
) {
    NpScaffold(
        topBar = ChangeCityCountryScreenChangeCityCountryScreenClosure(state, onBackClick),
        bottomBar = ChangeCityCountryScreenChangeCityCountryScreenClosure2(state),
        content = ChangeCityCountryScreenChangeCityCountryScreenClosure3(state),
        modifier = Modifier.testTag(tag = "ChangeCityCountryScreen")
    )
}

/**
 * Draws the mode switch row between two thick bands, with the icon and title chosen by the mode
 * and the whole row clickable.
 */
@Composable
internal fun CityCountrySwitch(
    selectedCountry: CountryUiModel?,
    cityCountrySwitchType: CityCountrySwitchType,
    selectedCountryName: UiText,
    onCountrySwitchClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        BigDivider()
        // animateContentSize comes after padding, so a change in title or caption width animates
        // the padded row's size.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .clickable(onClick = onCountrySwitchClick)
                .padding(16.dp)
                .animateContentSize()
        ) {
            val iconResId = when (cityCountrySwitchType) {
                CityCountrySwitchType.City -> R.drawable.ic_pin_24px
                CityCountrySwitchType.Country -> R.drawable.ic_global_24px
            }
            Image(
                painter = painterResource(id = iconResId),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            Spacer(modifier = Modifier.width(16.dp))
            val title = when (cityCountrySwitchType) {
                CityCountrySwitchType.City -> stringResource(id = R.string.all_cities)
                // In country mode the title comes from selectedCountryName, while in city mode it
                // is the fixed all-cities string and that parameter is ignored.
                CityCountrySwitchType.Country -> selectedCountryName.asComposableString()
            }
            Text(
                text = title,
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.bodyEmphasis
            )
            Spacer(modifier = Modifier.width(16.dp))
            // The caption shows only in city mode, with a country set whose code is not "russia".
            // Example: city mode with a country whose code is "belarus" shows its name
            // right-aligned. A null country, code "russia" or country mode shows the spacer
            // instead.
            if (cityCountrySwitchType == CityCountrySwitchType.City && selectedCountry != null && selectedCountry.code != "russia") {
                Text(
                    text = selectedCountry.name,
                    color = NpTheme.colors.textSecondary,
                    style = NpTheme.typography.caption,
                    textAlign = TextAlign.End,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.weight(weight = 1f, fill = true)
                )
            } else {
                // Takes the remaining width, as the caption would, so the chevron stays at the end
                // either way.
                Spacer(modifier = Modifier.weight(weight = 1f, fill = true))
            }
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right_24px),
                contentDescription = null,
                tint = NpTheme.colors.iconSecondary,
                modifier = Modifier.size(size = 24.dp)
            )
        }
        BigDivider()
    }
}

/**
 * A section header is a thick band followed by the letter, so each group of cities starts with a
 * visible gap.
 */
@Composable
internal fun Header(text: String, modifier: Modifier = Modifier) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        BigDivider()
        Text(
            text = text,
            color = NpTheme.colors.textSecondary,
            style = NpTheme.typography.body,
            modifier = Modifier.padding(16.dp)
        )
    }
}

@Composable
internal fun BigDivider(modifier: Modifier = Modifier) {
    // A 16 dp band in the bigDivider colour, used above headers and around the mode switch.
    Divider(thickness = 16.dp, color = NpTheme.colors.bigDivider, modifier = modifier)
}

/**
 * Shared row for city and country results: an optional thin divider, then optional leading
 * content, the title with optional supporting content, and a status slot at the end.
 */
@Composable
private fun SearchItem(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    query: String = "",
    leadingContent: (@Composable () -> Unit)? = null,
    supportingContent: (@Composable () -> Unit)? = null,
    isSelected: Boolean,
    showDivider: Boolean,
    isLoading: Boolean,
    style: TextStyle = NpTheme.typography.body
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        if (showDivider) {
            Divider(
                color = NpTheme.colors.divider,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
        // The minimum height of 57 dp is set before clickable and padding, so the click area
        // covers the whole row, padding included.
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .heightIn(min = 57.dp)
                .clickable(onClick = onClick)
                .padding(16.dp)
        ) {
            if (leadingContent != null) leadingContent()
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(weight = 1f, fill = true)
            ) {
                // The query text carries "**" markers around the part to highlight
                val annotatedTitle = if (query.isNotBlank() && title != query) {
                    // The highlighted text is built from query, not title, and only when query is
                    // non-blank and differs from title. Example: title "Minsk" with query
                    // "**Min**sk" shows "Min" in weight 700. A blank query falls back to the plain
                    // title.
                    buildAnnotatedString {
                        appendStyledBetweenMarkers(
                            query,
                            "**",
                            SpanStyle(fontWeight = FontWeight.W700)
                        )
                    }
                } else {
                    AnnotatedString(title)
                }
                Text(
                    text = annotatedTitle,
                    color = NpTheme.colors.textPrimary,
                    style = style
                )
                if (supportingContent != null) supportingContent()
            }
            // Loading is checked first, so a row that is both selected and loading shows the
            // spinner in place of the check mark.
            if (isLoading) {
                NpProgressIndicator(
                    strokeWidth = 2.5.dp,
                    modifier = Modifier.size(24.dp)
                )
            } else if (isSelected) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_confirm_24px),
                    contentDescription = null,
                    tint = NpTheme.colors.iconAccent
                )
            }
        }
    }
}

/**
 * Renders one city result, with its selection and loading flags derived from the state while the
 * row is in composition.
 */
@Composable
internal fun CitySearchItem(
    result: CityResult,
    state: ChangeCityCountryStateImpl,
    modifier: Modifier = Modifier,
    showDivider: Boolean
) {
    val enabled = remember(result) {
        // Kept inside derivedStateOf and remembered per result, so the row recomposes when state
        // values read by cityItemEnabled change, not on every state read.
        derivedStateOf { result.cityItemEnabled(state) }
    }
    val visible = remember(result) {
        // A spinner shows only on the row that counts as selected and only while the state reports
        // progress; other rows show neither.
        derivedStateOf { enabled.value && state.isProgress() }
    }

    val title = result.displayName()
    // A subtitle slot is passed only when townSuggests is non-null and not blank; otherwise
    // SearchItem draws the title alone.
    val subtitle: (@Composable () -> Unit)? = if (!result.townSuggests.isNullOrBlank()) {
        ChangeCityCountryScreenCitySearchItemClosure(result, state)
    } else {
        null
    }

    // Emphasis goes to primary results without a town name; every other city uses the plain body
    // style.
    val textStyle = if (result.isPrimary && !result.hasTownName()) {
        NpTheme.typography.bodyEmphasis
    } else {
        NpTheme.typography.body
    }

    // No query is passed, so it stays empty and the city title is always drawn without
    // highlighting.
    SearchItem(
        title = title,
        onClick = { state.onCitySelected(result) },
        modifier = modifier,
        supportingContent = subtitle,
        isSelected = enabled.value,
        showDivider = showDivider,
        isLoading = visible.value,
        style = textStyle
    )
}

/**
 * Renders one country result in the same way as a city row, but with a leading slot built from the
 * model and the model's highlightedName as the highlight source.
 */
@Composable
internal fun CountrySearchItem(
    model: CountryUiModel,
    state: ChangeCityCountryStateImpl,
    modifier: Modifier = Modifier,
    showDivider: Boolean
) {
    // Both derived values are remembered per model; the loading flag is true only when this
    // country counts as selected and the state reports progress.
    val enabled = remember(model) { derivedStateOf { model.countryItemEnabled(state) } }
    val visible = remember(model) { derivedStateOf { enabled.value && state.isProgress() } }

    SearchItem(
        title = model.name,
        onClick = { state.onCountrySelected(model) },
        modifier = modifier,
        query = model.highlightedName,
        leadingContent = ChangeCityCountryScreenCountrySearchItemClosure2(model),
        isSelected = enabled.value,
        showDivider = showDivider,
        isLoading = visible.value
    )
}
