/*
 * Renders one row of the conclusion lazy list. For a given index it takes that entry from items
 * and shows one of four things, chosen by its variant: an in-progress view, a caution view, a
 * section or a partner discount card. The list, the selected section key and the callbacks are
 * captured once, and each call passes them on to the section or partner composable.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.sentry.compose.SentryModifier.sentryTag

import ru.evlarex.dorretro.presentation.telemed.conclusion.model.ConclusionServiceUiModel
import ru.evlarex.dorretro.presentation.telemed.conclusion.model.NewConclusionUiModel
import ru.dorretro.core.ui.compose.modifier.testLazyListItemPoseWithKey

class ConclusionScreenContentPSulUlUInlinedItemsIndexedDefaultClosure3(
    val items: List<NewConclusionUiModel>,
    val onPartnerClick: (NewConclusionUiModel.Partner) -> Unit,
    val sectionKey: ConclusionSectionKey?,
    val onSectionSelect: (ConclusionSectionKey) -> Unit,
    val onSectionRetry: () -> Unit,
    val onServiceSelect: (ConclusionServiceUiModel) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        @Composable
        fun ConclusionSection(item: NewConclusionUiModel.Section) {
            ru.evlarex.dorretro.presentation.telemed.conclusion.ConclusionSection(
                modifier = Modifier
                    .sentryTag("<anonymous>")
                    .testLazyListItemPoseWithKey(index + 2)
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 0.dp),
                section = item,
                currentKey = sectionKey,
                onSectionSelect = onSectionSelect,
                onSectionRetry = onSectionRetry,
                onServiceSelect = onServiceSelect
            )
        }

        @Composable
        fun ConclusionPartner(item: NewConclusionUiModel.Partner) {
            // Keyed on both onPartnerClick and item, so the handler is rebuilt only when one of
            // them changes, and the card gets the same onClick across recompositions.
            val onClick = remember(onPartnerClick, item) {
                ConclusionScreenContentClosure4x1x1(onPartnerClick, item)
            }

            ConclusionPartnerDiscountCard(
                detail = item.partner,
                showTopDivider = item.showDivider,
                onClick = onClick,
                modifier = Modifier.sentryTag("<anonymous>"),
                null
            )
        }

        // index must lie within items; an index out of range makes List.get throw
        // IndexOutOfBoundsException.
        when (val item = items[index]) {
            NewConclusionUiModel.InProgress -> ConclusionInProgress()
            is NewConclusionUiModel.Caution -> ConclusionCaution()
            is NewConclusionUiModel.Section -> ConclusionSection(item)
            is NewConclusionUiModel.Partner -> ConclusionPartner(item)
        }
    }
}
