/*
 * Supplies the Compose content for DoctorsSearchResultFragment. It draws DoctorsSearchResultScreen
 * inside NpTheme from the view model's uiData, uses the view model's reload as the refresh action
 * and passes along the fragment's listener.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import ru.dorretro.core.compose.theme.NpTheme

internal class DoctorsSearchResultFragmentOnCreateViewClosure1x1(
    private val fragment: DoctorsSearchResultFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpTheme(false) {
            DoctorsSearchResultScreen(
                data = fragment.viewModel.uiData,
                onRefresh = fragment.viewModel::reload,
                listener = fragment.listener,
                modifier = Modifier.fillMaxSize().semantics { testTagsAsResourceId = true },
            )
        }
    }
}
