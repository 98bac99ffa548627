/*
 * One cell of a measurement record, holding an optional column id, text, an icon, tags and an
 * optional norm.
 */
package ru.evlarex.domain.healthtracker.model

import java.util.ArrayList

data class MeasurementRecordCell(
    val columnId: Int?,
    val textValue: String,
    val iconUrl: String,
    val tags: ArrayList<MeasurementRecordCellTag>,
    val norm: MeasurementRecordCellNorm?
)
