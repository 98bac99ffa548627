/*
 * Holds one legend entry, a text and a color, as Gson parses it. The property legendDescription is
 * filled from the JSON key "name".
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.ColorDto

class DiaryProfileNormLegendDeviationDto {
    @SerializedName("name")
    val legendDescription: String? = null
    @SerializedName("color")
    val color: ColorDto? = null

    /**
     * The hash is legendDescription's hash times 31 plus colorInt, and either part counts as 0
     * when null. For example, both fields null give 0, and a null text with colorInt 5 gives 5.
     */
    override fun hashCode(): Int {
        var result = legendDescription?.hashCode() ?: 0
        result = 31 * result + (color?.colorInt ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiaryProfileNormLegendDeviationDto) return false
        if (legendDescription != other.legendDescription) return false
        if (color != other.color) return false

        return true
    }

    override fun toString(): String {
        return "DiaryProfileNormLegendDeviationDto(legendDescription=$legendDescription, color=$color)"
    }
}
