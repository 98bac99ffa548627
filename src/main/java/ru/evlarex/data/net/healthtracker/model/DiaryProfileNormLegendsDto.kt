/*
 * Holds one legend group for a norm as Gson parses it: an id, a name and a list of legend
 * deviations. A field stays null when its key is absent.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

class DiaryProfileNormLegendsDto {
    @SerializedName("id")
    val id: Int? = null
    @SerializedName("name")
    val name: String? = null
    @SerializedName("deviations")
    val deviations: List<DiaryProfileNormLegendDeviationDto>? = null

    override fun toString(): String {
        return "DiaryProfileNormLegendsDto(id=$id, name=$name, deviations=$deviations)"
    }

    /**
     * deviations compares as lists, so two groups match only when both lists hold equal elements
     * in the same order, or when both lists are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiaryProfileNormLegendsDto) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (deviations != other.deviations) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (deviations?.hashCode() ?: 0)
        return result
    }
}
