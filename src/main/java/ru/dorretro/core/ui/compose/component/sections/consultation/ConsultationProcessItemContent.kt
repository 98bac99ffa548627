/*
 * Renders one consultation step card inside a lazy list, choosing the model by index from the list
 * passed to the constructor.
 */
package ru.dorretro.core.ui.compose.component.sections.consultation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class ConsultationProcessItemContent(
    private val items: List<ConsultationProcessCardUiModel>
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val card = items[index]

        ConsultationProcessCard(
            model = card
        )
    }
}
