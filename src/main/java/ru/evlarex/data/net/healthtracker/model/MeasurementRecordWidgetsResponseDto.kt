/*
 * Wraps the widgets array; if the response omits the key, widgets is null rather than an empty
 * list.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

data class MeasurementRecordWidgetsResponseDto(
    @SerializedName("widgets") val widgets: List<MeasurementRecordWidgetDto>?
)
