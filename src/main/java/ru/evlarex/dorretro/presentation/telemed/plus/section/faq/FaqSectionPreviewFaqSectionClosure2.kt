/*
 * Previews the FAQ section inside NpTheme, with false passed to NpTheme. The class implements a
 * composable function type, so invoking it renders renderFaqSection in a Column with the fake FAQ
 * block and an expand handler that does nothing. Its fixed state is visible but holds no faqs, so
 * only the title and description appear.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.faq

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider
import ru.evlarex.dorretro.presentation.telemed.plus.model.FaqUiModel
import ru.dorretro.core.compose.theme.NpTheme

internal class FaqSectionPreviewFaqSectionClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        NpTheme(false) {
            Column {
                renderFaqSection(
                    state = PreviewFaqState,
                    block = FakeTelemedDataProvider.faqBlock,
                    onExpandFaq = { _, _ -> },
                )
            }
        }
    }
}

// Fixed state used only by the preview
private object PreviewFaqState : FaqState {
    override val isVisible: Boolean = true

    override val faqs: SnapshotStateList<FaqUiModel> = SnapshotStateList()

    override fun onFaqSectionShown() = Unit
}
