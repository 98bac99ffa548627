/*
 * Implements a composable lambda that renders SearchCitySuggest with callbacks that do nothing and
 * a full-width modifier with 16 dp padding.
 */
package ru.evlarex.dorretro.presentation.search.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SearchCitySuggestPreviewSearchCitySuggestClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SearchCitySuggest(
            // No state is held here, so the call fails on the null state
            state = null as SearchCitySuggestState,
            onChangeClick = {},
            onNoClick = {},
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        )
    }
}
