/*
 * Holds one deviation entry of a diary profile norm as Gson reads it from JSON. Every field is
 * nullable, so a key missing from the JSON leaves its field null. equals, hashCode and toString
 * all work over the same eight fields.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.ColorDto

class DiaryProfileNormDeviationDto {
    @SerializedName("id")
    val id: Int? = null
    @SerializedName("name")
    val name: String? = null
    @SerializedName("description")
    val description: String? = null
    @SerializedName("color")
    val color: ColorDto? = null
    @SerializedName("consultation_recommended")
    val consultationRecommended: Boolean? = null
    @SerializedName("icon")
    val icon: DiariesImageDto? = null
    @SerializedName("segment_id")
    val segmentId: Int? = null
    @SerializedName("uuid")
    val uuid: String? = null

    /**
     * Two instances are equal only when every field matches by its own equals, and null matches
     * only null. The checks stop at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiaryProfileNormDeviationDto) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (color != other.color) return false
        if (consultationRecommended != other.consultationRecommended) return false
        if (icon != other.icon) return false
        if (segmentId != other.segmentId) return false
        if (uuid != other.uuid) return false

        return true
    }

    /**
     * Folds the fields in declaration order, multiplying by 31 at each step and using 0 for a null
     * field. For example, id=1 with name null gives 1 and then 31*1+0 = 31.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        // Color adds its colorInt rather than ColorDto's hashCode, or 0 when color is null.
        result = 31 * result + (color?.colorInt ?: 0)
        result = 31 * result + (consultationRecommended?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (segmentId?.hashCode() ?: 0)
        result = 31 * result + (uuid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DiaryProfileNormDeviationDto(id=$id, name=$name, description=$description, color=$color, consultationRecommended=$consultationRecommended, icon=$icon, segmentId=$segmentId, uuid=$uuid)"
    }
}
