/*
 * Gson wrapper holding only a nullable ColorDto under the color key.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.ColorDto

data class MeasurementRecordCellNormDto(
    @SerializedName("color") val color: ColorDto?,
)
