/*
 * Compose UI for searching symptoms and selecting them, built as a scaffold whose top bar holds a
 * search field and whose body is a lazy list of suggestions. SymptomatorSearchScreen takes the
 * view model's state and passes that one SearchSuggestsStateImpl down through
 * SearchSuggestsScaffold to both the top bar and the content, so they read the same query and
 * selection. Query edits go back into that state through onQueryChanged and onQueryCleared. The
 * row composables keep no checked state of their own: they report toggles through callbacks and
 * wait for new values from the caller. Focus leaves the search field on the keyboard's done
 * action, and the list's scroll state is watched by ClearFocusOnScroll.
 */
package ru.dorretro.feature.telemed.symptomator.search

import ru.dorretro.feature.telemed.symptomator.R

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import java.util.regex.Pattern

import kotlin.math.roundToInt

import ru.evlarex.domain.telemed.model.SymptomatorType
import ru.dorretro.core.compose.NpCircularProgressIndicator
import ru.dorretro.core.compose.NpOutlinedTextFieldText
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.gray300TextFieldColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.utils.appendStyledBetweenMarkers
import ru.dorretro.core.ui.compose.utils.yellow400
import ru.dorretro.feature.telemed.symptomator.search.model.SearchSymptomsData
import ru.dorretro.feature.telemed.symptomator.symptoms.model.SymptomatorSuggestUiModel

/**
 * Renders a checkbox row followed by a divider. The whole row is clickable and reports the inverse
 * of checked, so a tap on the text behaves like a tap on the box. The caller must pass the new
 * value back in, or the box will not change.
 */
@Composable
fun SymptomCheckboxRow(
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .clickable(onClick = { onCheckedChange(!checked) })
                .padding(horizontal = 8.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckedChange,
                colors = CheckboxDefaults.yellow400,
            )

            // Builds the caption as the given text, one space, then the localized suffix in the
            // link colour at semibold weight; only the suffix is styled.
            val annotatedText = buildAnnotatedString {
                append(text)
                append(' ')
                withStyle(
                    SpanStyle(
                        color = NpTheme.colors.textLink,
                        fontWeight = FontWeight.SemiBold,
                    ),
                ) {
                    append(stringResource(R.string.symptomator_popular_symptoms_add_to_search))
                }
            }

            // weight(1f) gives the text whatever width the checkbox leaves, so long captions wrap
            // instead of pushing the row wider.
            Text(
                text = annotatedText,
                modifier = Modifier.weight(1f),
                color = NpTheme.colors.textPrimary,
                style = SearchSymptomsScreenDefaults.textStyle,
            )
        }
        HorizontalDivider(
            color = NpTheme.colors.divider,
        )
    }
}

/**
 * A clickable row with a plus icon, an accent label and a trailing arrow. Both icons pass a null
 * contentDescription, so accessibility services read only the label text.
 */
@Composable
fun AddSymptomSuggestItem(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(16.dp),
) {
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_plus16),
            contentDescription = null,
            modifier = Modifier.testTag("AddSymptomSuggestPlusIcon"),
            tint = NpTheme.colors.accent,
        )
        Text(
            text = stringResource(R.string.symptomator_symptoms_add_symptom),
            modifier = Modifier
                .testTag("AddSymptomSuggestText")
                .weight(1f),
            style = SearchSymptomsScreenDefaults.textStyle,
            color = NpTheme.colors.accent,
        )

        Icon(
            painter = painterResource(R.drawable.ic_fab_arrow_right),
            modifier = Modifier.testTag("AddSymptomSuggestArrowIcon"),
            contentDescription = null,
            tint = NpTheme.colors.iconSecondary,
        )
    }
}

@Composable
fun SymptomatorSearchVisibility(
    visible: Boolean,
    symptomatorType: SymptomatorType,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The button slides by 60dp, converted to pixels for the slide transitions
    val offsetPx = with(LocalDensity.current) { 60.dp.toPx() }.roundToInt()
    // The same offset is returned for enter and exit, and the measured height argument is ignored.
    // The button therefore starts and ends a fixed 60dp below its resting place, for example 165
    // px at density 2.75.
    val slideOffset: (Int) -> Int = { offsetPx }

    // Fade and slide both use tween(200), so they run as one 200 ms transition in each direction.
    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = fadeIn(tween(200)) + slideInVertically(
            animationSpec = tween(200),
            initialOffsetY = slideOffset,
        ),
        exit = fadeOut(tween(200)) + slideOutVertically(
            animationSpec = tween(200),
            targetOffsetY = slideOffset,
        ),
        content = SymptomatorSearchScreenAddSelectedSymptomsButtonClosure(onClick, symptomatorType),
    )
}

/**
 * isScrollInProgress is read during composition, so the effect below is keyed on it. It is
 * relaunched each time scrolling starts or stops, and its block gets the list state and the
 * current focus manager.
 */
@Composable
fun ClearFocusOnScroll(
    listState: LazyListState,
) {
    val focusManager = LocalFocusManager.current
    val isScrolling = listState.isScrollInProgress

    LaunchedEffect(
        isScrolling,
        block = SymptomatorSearchScreenClearFocusOnScrollEffectClosure1x1(listState, focusManager),
    )
}

@Composable
fun SearchSuggestsScaffold(
    suggestsState: SearchSuggestsStateImpl,
) {
    // Top bar and content closures are both built from the same suggestsState, so a change to it
    // reaches both.
    NpScaffold(
        modifier = Modifier.testTag("SymptomatorSearchScreenScaffold"),
        topBar = SymptomatorSearchScreenSearchSuggestsScaffoldClosure(suggestsState),
        content = SymptomatorSearchScreenSearchSuggestsScaffoldClosure2(suggestsState),
    )
}

/**
 * Entry composable for the screen. BackHandler intercepts system back while this composable is in
 * composition and routes it to onBackClick instead of the default back behaviour.
 */
@Composable
internal fun SymptomatorSearchScreen(
    viewModel: SymptomatorSearchViewModel,
    onBackClick: () -> Unit,
) {
    SearchSuggestsScaffold(suggestsState = viewModel.state)
    BackHandler(onBack = onBackClick)
}

@Composable
fun SearchSymptomContent(
    suggestsState: SearchSuggestsStateImpl,
    data: SearchSymptomsData,
    showPopular: Boolean,
    showAddSuggest: Boolean,
    modifier: Modifier,
    contentPadding: PaddingValues,
) {
    // The same listState goes to ClearFocusOnScroll and to the LazyColumn, so the focus effect
    // follows this list's scrolling.
    val listState = rememberLazyListState()
    ClearFocusOnScroll(listState)

    // Remembered on all four inputs, so recompositions with equal inputs reuse the same list
    // content object. A change to any one input rebuilds it.
    val lazyListContent = remember(suggestsState, data, showPopular, showAddSuggest) {
        SuggestsListContent(showPopular, data, suggestsState, showAddSuggest)
    }

    LazyColumn(
        modifier = modifier.testTag("SearchSymptomContentList"),
        state = listState,
        contentPadding = contentPadding,
        content = lazyListContent,
    )
}

@Composable
fun SearchSuggestsTopBar(
    suggestsState: SearchSuggestsStateImpl,
    modifier: Modifier = Modifier,
) {
    // The column paints its own background so list content scrolled under the top bar does not
    // show through.
    Column(
        modifier = modifier.background(color = NpTheme.colors.backgroundPrimary),
    ) {
        NpTopAppBar(
            title = SymptomatorSearchScreenSearchSuggestsTopBarClosure1x1(suggestsState),
            navigationIcon = SymptomatorSearchScreenSearchSuggestsTopBarClosure1x2(suggestsState),
        )
        // The field shows currentInput, and both callbacks are method references bound to this
        // state instance.
        SearchTextField(
            query = suggestsState.currentInput,
            onQueryChanged = suggestsState::onQueryChanged,
            onQueryCleared = suggestsState::onQueryCleared,
            type = suggestsState.type,
            modifier = Modifier
                .testTag("SearchTextField")
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                ),
        )

        // Visible only while at least one suggestion is selected. When the last one is removed,
        // the section animates out with the default transition.
        AnimatedVisibility(
            visible = suggestsState.selectedSuggests.isNotEmpty(),
            content = SymptomatorSearchScreenSearchSuggestsTopBarClosure1x5(suggestsState),
        )
        // The 8dp spacer stays even when the selected section is hidden, so the bar keeps its
        // bottom gap.
        Spacer(Modifier.height(8.dp))
    }
}

@Composable
fun SearchTextField(
    query: String,
    onQueryChanged: (String) -> Unit,
    onQueryCleared: () -> Unit,
    type: SymptomatorType,
    modifier: Modifier = Modifier,
) {
    // Remembering the FocusRequester keeps the same instance across recompositions. It must be the
    // one attached through the focusRequester modifier below for the effect to act on this field.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // The done action on the keyboard only clears focus; the query has already been delivered
    // through onValueChange.
    NpOutlinedTextFieldText(
        value = query,
        onValueChange = onQueryChanged,
        modifier = modifier.focusRequester(focusRequester),
        placeholder = SymptomatorSearchScreenSearchTextFieldClosure2(type),
        leadingIcon = {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = null,
            )
        },
        trailingIcon = SymptomatorSearchScreenSearchTextFieldClosure3(query, onQueryCleared),
        keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus()
            },
        ),
        singleLine = true,
        colors = TextFieldDefaults.gray300TextFieldColors(),
    )
    // Keyed on Unit, so the block runs once when the field enters composition, after the requester
    // is attached, and it receives that requester.
    LaunchedEffect(Unit, block = SymptomatorSearchScreenSearchTextFieldClosure4x1(focusRequester))
}

/**
 * Renders one existing suggestion as a checkbox and name, with the query match highlighted,
 * followed by a divider. Unlike SymptomCheckboxRow, only the checkbox toggles; the text is not
 * clickable.
 */
@Composable
fun SearchSymptomSuggestItem(
    suggest: SymptomatorSuggestUiModel.Existing,
    query: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        val accentColor = NpTheme.colors.accent

        // Keyed on query and suggest, so the regex work is redone only when one of them changes.
        val text = remember(query, suggest) {
            buildAnnotatedString {
                // Without a prepared label, every query match in the shown name gets wrapped in ** markers
                val label = when {
                    // With a blank label, each case-insensitive match of the query in the trimmed
                    // name is wrapped in ** markers. Pattern.quote makes characters such as "(" or
                    // "." match literally, and the original casing of the name is kept. For
                    // example, query "HEAD" with name "Headache" gives "**Head**ache", and query
                    // "ache" with "Headache and Backache" gives "Head**ache** and Back**ache**".
                    suggest.label.isBlank() -> Regex(
                        pattern = Pattern.quote(query),
                        option = RegexOption.IGNORE_CASE,
                    ).replace(
                        input = suggest.displayedName.trim(),
                        transform = { matchResult ->
                            "**${matchResult.value}**"
                        },
                    )

                    else -> suggest.label
                }

                // Both the prepared label and the regex result are handed to
                // appendStyledBetweenMarkers with "**" as the marker and an accent, black-weight
                // style.
                appendStyledBetweenMarkers(
                    label,
                    "**",
                    SpanStyle(
                        color = accentColor,
                        fontWeight = FontWeight.Black,
                    ),
                )
            }
        }

        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(
                checked = checked,
                modifier = Modifier.testTag("SearchSymptomSuggestCheckbox"),
                onCheckedChange = onCheckedChange,
                colors = CheckboxDefaults.yellow400,
            )

            Text(
                text = text,
                modifier = Modifier
                    .testTag("SearchSymptomSuggestNameText")
                    .weight(1f),
                color = NpTheme.colors.textPrimary,
                style = SearchSymptomsScreenDefaults.textStyle,
            )
        }
        HorizontalDivider(
            color = NpTheme.colors.divider,
        )
    }
}

/**
 * Fills all the space its parent allows and centres the spinner in it.
 */
@Composable
internal fun CenteredProgressIndicator(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        NpCircularProgressIndicator()
    }
}

/**
 * Shows a selected suggestion as a chip. RoundedCornerShape(20) rounds each corner by 20 percent
 * of the shorter side. The accent content colour is provided to the closure, which receives the
 * suggestion and onRemoveClick.
 */
@Composable
fun SelectedSymptomSuggest(
    suggest: SymptomatorSuggestUiModel,
    onRemoveClick: (SymptomatorSuggestUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(20),
        color = NpTheme.colors.accentLight,
        contentColor = NpTheme.colors.accent,
        content = SymptomatorSearchScreenSelectedSymptomSuggestClosure(suggest, onRemoveClick),
    )
}
