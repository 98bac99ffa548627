/*
 * Models the result object of the placements reply, which holds the nested placements block;
 * PlacementDataSourceImpl reads it and rejects it when null. Equality and hashing depend on that
 * one field.
 */
package ru.evlarex.data.net.placements

import com.google.gson.annotations.SerializedName

class PlacementsResponseDto {
    @SerializedName("placements")
    var placements: PlacementsDto? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PlacementsResponseDto) {
            return false
        }
        if (placements != other.placements) {
            return false
        }
        return true
    }

    /**
     * Null placements hash to 0.
     */
    override fun hashCode(): Int = placements?.hashCode() ?: 0

    override fun toString(): String {
        return "PlacementsResponseDto(placements=$placements)"
    }
}
