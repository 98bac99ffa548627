/*
 * Renders one pager page per patient by taking the item at the page index, passing card clicks
 * back through the two callbacks together with that item, and tying the page height to the shared
 * height state.
 */
package ru.dorretro.feature.inapp.custom.block

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.compose.modifier.CommonPageHeightState
import ru.dorretro.core.ui.compose.modifier.commonPageHeight
import ru.dorretro.core.ui.inapp.InAppCustomPatientUiModel

internal class InAppCustomDiaryRecommendsInAppCustomDiaryRecommendsClosure(
    val items: List<InAppCustomPatientUiModel>,
    val onItemSelected: (InAppCustomPatientUiModel) -> Unit,
    val onItemAction: (InAppCustomPatientUiModel, Any?) -> Unit,
    val pageHeightState: CommonPageHeightState,
) : @Composable (PagerScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: PagerScope,
        index: Int,
    ) {
        // An index outside items throws IndexOutOfBoundsException, so the pager's page count must
        // not exceed items.size.
        val item = items[index]
        // A diary click passes on the card's value unchanged, paired with the page's item.
        PatientCard(
            model = item,
            onPatientClick = { onItemSelected(item) },
            onDiaryClick = { value -> onItemAction(item, value) },
            modifier = Modifier.commonPageHeight(index, pageHeightState),
        )
    }
}
