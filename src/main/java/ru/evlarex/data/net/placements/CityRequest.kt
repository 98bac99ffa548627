/*
 * Wraps a city id as the PUT "city" request body, which Gson writes under city_id; equality and
 * hashing depend on that id alone.
 */
package ru.evlarex.data.net.placements

import com.google.gson.annotations.SerializedName

class CityRequest(
    @SerializedName("city_id")
    private val id: Int?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CityRequest) {
            return false
        }
        if (id != other.id) {
            return false
        }
        return true
    }

    /**
     * A null id hashes to 0, the same as an id of 0.
     */
    override fun hashCode(): Int = id ?: 0

    override fun toString(): String {
        return "CityRequest(id=$id)"
    }
}
