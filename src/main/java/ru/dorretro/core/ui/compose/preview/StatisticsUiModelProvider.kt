/*
 * Parameter provider that feeds StatisticsUiModel values to Compose previews.
 */
package ru.dorretro.core.ui.compose.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import ru.dorretro.core.ui.model.StatisticsUiModel

class StatisticsUiModelProvider : PreviewParameterProvider<StatisticsUiModel> {
    override val values: Sequence<StatisticsUiModel>
        get() = TODO()

    /**
     * Count is taken by iterating values to the end, rereading the getter each time.
     */
    override val count: Int
        get() = values.count()
}
