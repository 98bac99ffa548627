/*
 * Pairs a deviation name with the color it is shown in.
 */
package ru.evlarex.domain.healthtracker.model

import ru.evlarex.domain.common.model.Color

data class DiaryProfileNormLegendDeviation(
    val name: String,
    val color: Color
)
