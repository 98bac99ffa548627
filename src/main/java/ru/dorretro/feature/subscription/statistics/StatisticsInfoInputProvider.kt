/*
 * Supplies StatisticsInfoInput values to Compose previews as an empty sequence, so it yields no
 * preview variants.
 */
package ru.dorretro.feature.subscription.statistics

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlin.sequences.Sequence

import ru.dorretro.core.ui.model.StatisticsInfoInput

class StatisticsInfoInputProvider(): PreviewParameterProvider<StatisticsInfoInput> {
    override val values: Sequence<StatisticsInfoInput>
        get() = sequenceOf()
}
