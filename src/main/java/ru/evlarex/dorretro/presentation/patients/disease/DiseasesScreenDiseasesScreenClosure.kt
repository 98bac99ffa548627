/*
 * Builds the upper part of the diseases screen as a column: a top app bar, a search field bound to
 * the current query, and an animated block whose visibility comes from a derived selection check.
 * The query and the visible list are read from the shared uiState during composition. The
 * constructor's callbacks are handed on to the child closures unchanged. Objects given to children
 * are held with remember, so recomposition reuses them until their keys change.
 */
package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.sentry.compose.SentryModifier.sentryTag

import kotlinx.coroutines.CoroutineScope

import ru.evlarex.dorretro.presentation.patients.disease.model.DiseasesUiStateImpl
import ru.evlarex.dorretro.presentation.patients.disease.model.SelectableDiseaseUiModel
import ru.dorretro.core.compose.NpTopAppBar
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Holds everything the screen body needs; coroutineScope and listState are used only to build the
 * clear-search action.
 */
class DiseasesScreenDiseasesScreenClosure(
    val uiState: DiseasesUiStateImpl,
    val coroutineScope: CoroutineScope,
    val listState: LazyListState,
    val title: String,
    val onBackClick: () -> Unit,
    val onFilterClick: () -> Unit,
    val onShowMoreClick: () -> Unit,
    val content: (SelectableDiseaseUiModel, Boolean) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Column layout node hosting the whole screen
        Column(
            modifier = Modifier.sentryTag("DiseasesScreen").background(NpTheme.colors.background),
        ) {
            NpTopAppBar(
                title = DiseasesScreenDiseasesScreenClosure1x1x1(title),
                modifier = Modifier.sentryTag("DiseasesScreen"),
                navigationIcon = DiseasesScreenDiseasesScreenClosure1x1x2(onBackClick),
                actions = DiseasesScreenDiseasesScreenClosure1x1x3(uiState, onFilterClick),
            )
            val query = uiState.getQuery()
            // The update-query callback is remembered per uiState instance and rebuilt only when
            // that instance changes.
            val onQueryChange: (String) -> Unit = remember(uiState) { DiseasesScreenDiseasesScreenClosure1x1x4x1(uiState) }
            // Rebuilt only when uiState, coroutineScope or listState changes, so the search field
            // keeps receiving the same action object across recompositions.
            @Suppress("UNCHECKED_CAST")
            val clearSearchAction = remember(uiState, coroutineScope, listState) {
                ClearSearchAction(uiState, coroutineScope, listState) as () -> Unit
            }
            SearchTextField(
                query,
                onQueryChange,
                clearSearchAction,
                Modifier.sentryTag("DiseasesScreen").fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
            )
            val list = uiState.getVisibleDiseases()
            // Keyed on the visible list: a new list recreates the derived state, and between such
            // changes the derived value is recomputed only when the states it reads change.
            @Suppress("UNCHECKED_CAST")
            val state = remember(list) { derivedStateOf(DiseaseSelectionChecks(uiState, 0) as () -> Boolean) }
            // Has no key, so its value, initially false, survives changes to the list; the same
            // state object is shared with the animated content closure.
            val mutableState = remember { mutableStateOf(false) }
            AnimatedVisibility(
                visible = state.value,
                modifier = Modifier.sentryTag("DiseasesScreen"),
                content = DiseasesScreenDiseasesScreenClosure1x1x6(uiState, onShowMoreClick, content, mutableState),
            )
        }
    }
}
