/*
 * Wraps the clinics search content in NpTheme with false as its first argument, building a new
 * content object on each composition.
 */
package ru.evlarex.dorretro.presentation.search.details.clinics

import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.theme.NpTheme

internal class ClinicsSearchResultFragmentOnCreateViewTheme(
    private val fragment: ClinicsSearchResultFragment,
) {
    @Composable
    public operator fun invoke() {
        NpTheme(false) {
            ClinicsSearchResultFragmentOnCreateViewContent(fragment = fragment).invoke()
        }
    }

}
