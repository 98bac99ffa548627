/*
 * Builds the diseases screen as a scaffold whose top bar, centered floating action button and body
 * are slot objects that receive the screen state and the user-action callbacks. A search field and
 * a "show more" button are also defined here as reusable pieces. DiseasesScreen creates one
 * coroutine scope and one lazy list state and passes them into the slots, so the top bar and the
 * content share one scroll position. SearchTextField sends each edit to onQueryChange and drops
 * focus on the keyboard's Done action.
 */
package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.FabPosition
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.presentation.patients.disease.model.DiseasesUiStateImpl
import ru.evlarex.dorretro.presentation.patients.disease.model.SelectableDiseaseUiModel
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.NpOutlinedTextField
import ru.dorretro.core.compose.NpScaffold
import ru.dorretro.core.compose.npTextFieldColors
import ru.dorretro.core.compose.theme.NpTheme

@Composable
fun DiseasesScreen(
    state: DiseasesUiStateImpl,
    title: String,
    onRetry: () -> Unit,
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit,
    onClearClick: () -> Unit,
    onShowMoreClick: () -> Unit,
    onDiseaseClick: (SelectableDiseaseUiModel, Boolean) -> Unit,
) {
    // The scope is remembered, so it stays the same while this composable is in composition. Only
    // the top bar slot is given it.
    val coroutineScope = rememberCoroutineScope()
    // The same list state goes to both the top bar and the content, so both slots read and drive a
    // single scroll position.
    val listState = rememberLazyListState()

    // The floating action button gets only the state and the save callback; retry reaches only the
    // content.
    NpScaffold(
        topBar =
            DiseasesScreenDiseasesScreenClosure(
                state,
                coroutineScope,
                listState,
                title,
                onBackClick,
                onClearClick,
                onShowMoreClick,
                onDiseaseClick,
            ),
        floatingActionButton = DiseasesScreenDiseasesScreenClosure2(state, onSaveClick),
        floatingActionButtonPosition = FabPosition.Center,
        content = DiseasesScreenDiseasesScreenClosure3(state, onRetry, listState, onDiseaseClick),
    )
}

@Composable
fun SearchTextField(
    query: String,
    onQueryChange: (String) -> Unit,
    onClearClick: () -> Unit,
    modifier: Modifier,
) {
    val focusManager = LocalFocusManager.current
    val colors = TextFieldDefaults.npTextFieldColors()
    // Keyed on focusManager, so the same Done lambda is reused across recompositions until the
    // focus manager changes.
    val onDone: KeyboardActionScope.() -> Unit = remember(focusManager) { { focusManager.clearFocus() } }

    NpOutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = modifier,
        placeholder = DiseasesScreenComposables.placeholder,
        leadingIcon = DiseasesScreenComposables.leadingIcon,
        trailingIcon = DiseasesScreenSearchTextFieldClosure2(query, onClearClick),
        keyboardActions = KeyboardActions(onDone = onDone),
        singleLine = true,
        colors = colors,
    )
}

@Composable
fun ShowMoreItemsButton(
    areItemsRemaining: Boolean,
    onClick: () -> Unit,
) {
    // Replaces the default container colour with the secondary background colour.
    val colors = NpButtonDefaults.colors(containerColor = NpTheme.colors.backgroundSecondary)

    // The 48dp minimum height keeps the row a usable touch target. The rectangle shape lets it sit
    // flush as a full-width list row.
    NpButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
        shape = RectangleShape,
        colors = colors,
        contentPadding = NpButtonDefaults.smallContentPadding,
        content = DiseasesScreenShowMoreItemsButtonClosure(areItemsRemaining),
    )
}
