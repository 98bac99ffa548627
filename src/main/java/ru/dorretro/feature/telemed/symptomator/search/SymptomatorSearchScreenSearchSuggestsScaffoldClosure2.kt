/*
 * Body slot of the search scaffold. It crossfades between the screen states held in the shared
 * suggests state and places the confirm button over them. The scaffold padding is applied per
 * state. Initial draws nothing, and Loading and Error apply the padding directly. Content merges
 * it with its own default padding. The button sits outside the Crossfade in the same Box, so it
 * does not fade when the state changes. It is shown only while at least one suggest is selected.
 */
package ru.dorretro.feature.telemed.symptomator.search

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.compose.utils.plusPadding

internal class SymptomatorSearchScreenSearchSuggestsScaffoldClosure2(
    val suggestsState: SearchSuggestsStateImpl,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) = Box(modifier = Modifier.fillMaxSize()) {
        // Keyed on currentScreenState. During a change, the outgoing and incoming branches are
        // both drawn while they fade.
        Crossfade(
            label = "UiState Crossfade",
            targetState = suggestsState.currentScreenState,
            content = { state ->
                when (state) {
                    // Leaves only the Box, and possibly the button, on screen.
                    SymptomatorSearchUiState.Initial -> {}

                    SymptomatorSearchUiState.Loading -> CenteredProgressIndicator(
                        modifier = Modifier.padding(paddingValues),
                    )

                    is SymptomatorSearchUiState.Content -> SearchSymptomContent(
                        suggestsState = suggestsState,
                        data = state.data,
                        showPopular = state.popular,
                        showAddSuggest = state.showAddSymptomSuggest,
                        modifier = Modifier.fillMaxSize().imePadding(),
                        contentPadding = paddingValues.plusPadding(SearchSymptomsScreenDefaults.contentPadding),
                    )

                    is SymptomatorSearchUiState.Error -> UniversalErrorHandler(
                        throwable = state.throwable,
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .padding(paddingValues),
                        onRetry = suggestsState::onRetryClick,
                    )
                }
            },
        )
        // Declared after the Crossfade, so it is drawn on top of the content.
        // navigationBarsPadding keeps it above the system navigation bar.
        SymptomatorSearchVisibility(
            visible = suggestsState.selectedSuggests.isNotEmpty(),
            symptomatorType = suggestsState.type,
            onClick = suggestsState::onCompleteSearchClick,
            modifier = Modifier
                .testTag("AddSelectedSymptomsBtn")
                .align(Alignment.BottomCenter)
                .navigationBarsPadding(),
        )
    }
}
