/*
 * Holds one norm of a diary profile as Gson parses it: an id, a name and an optional nested
 * deviation. Any absent key leaves its field null.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

class DiaryProfileNormDto {
    @SerializedName("id")
    val id: Int? = null
    @SerializedName("name")
    val name: String? = null
    @SerializedName("deviation")
    val deviation: DiaryProfileNormDeviationDto? = null

    override fun toString(): String {
        return "DiaryProfileNormDto(id=$id, name=$name, deviation=$deviation)"
    }

    /**
     * Equality checks id, name and deviation in turn. deviation compares through
     * DiaryProfileNormDeviationDto.equals, so its nested fields count too.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiaryProfileNormDto) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (deviation != other.deviation) return false

        return true
    }

    /**
     * The nested deviation adds its own hashCode, or 0 when it is absent.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (deviation?.hashCode() ?: 0)
        return result
    }
}
