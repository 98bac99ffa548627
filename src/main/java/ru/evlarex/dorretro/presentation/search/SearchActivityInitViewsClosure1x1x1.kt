/*
 * Renders the city suggestion banner inside the app theme while the view model's current suggest
 * state is a SearchCitySuggestState, and renders nothing otherwise. Both banner callbacks are
 * bound straight to the view model, so the change and no taps go directly to it; the activity only
 * supplies that view model.
 */
package ru.evlarex.dorretro.presentation.search

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.presentation.search.view.SearchCitySuggest
import ru.evlarex.dorretro.presentation.search.view.SearchCitySuggestState
import ru.dorretro.core.compose.theme.NpTheme

internal class SearchActivityInitViewsClosure1x1x1(
    private val activity: SearchActivity
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        NpTheme(false) {
            activity.viewModel.run {
                // Any value that is not a SearchCitySuggestState, null included, falls to the
                // empty branch, so the banner leaves the composition.
                when (val suggestState = citySuggestState.value) {
                    is SearchCitySuggestState -> {
                        SearchCitySuggest(
                            state = suggestState,
                            onChangeClick = activity.viewModel::onCitySuggestChangeClick,
                            onNoClick = activity.viewModel::onCitySuggestNoClick,
                            modifier = Modifier.padding(
                                start = 16.dp,
                                top = 16.dp,
                                end = 16.dp
                            )
                        )
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }
}
