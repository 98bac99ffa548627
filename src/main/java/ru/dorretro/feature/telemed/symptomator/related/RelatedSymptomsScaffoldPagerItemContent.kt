/*
 * Renders one page of the related symptoms pager by passing the page index, the total page count,
 * the shared screen state and the listener on to RelatedSymptomsPage.
 */
package ru.dorretro.feature.telemed.symptomator.related

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class RelatedSymptomsScaffoldPagerItemContent(
    val pageCount: Int,
    val state: RelatedSymptomsStateImpl,
    val listener: RelatedSymptomsUiListener,
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope,
                        page: Int) {
        // Each page fills the pager's whole viewport.
        val overrideModifier = Modifier.fillMaxSize()
        RelatedSymptomsPage(
            pageCount,
            page,
            state,
            listener,
            overrideModifier,
        )
    }
}
