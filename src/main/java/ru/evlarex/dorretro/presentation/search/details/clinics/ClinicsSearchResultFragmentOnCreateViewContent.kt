/*
 * Builds the fragment's Compose screen. Result data comes from the view model, refresh calls its
 * refresh, and item callbacks go to the fragment's searchResultListener.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

internal class ClinicsSearchResultFragmentOnCreateViewContent(
    private val fragment: ClinicsSearchResultFragment,
) {
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    public operator fun invoke() {
        val model = fragment.viewModel
        ClinicsSearchResultScreen(
            data = fragment.viewModel.resultData,
            onRefresh = model::refresh,
            listener = fragment.searchResultListener,
            modifier = Modifier
                .fillMaxSize()
                .semantics(mergeDescendants = false, properties = {
                    testTagsAsResourceId = true
                }),
        )
    }

}
