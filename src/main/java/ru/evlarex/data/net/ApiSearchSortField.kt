package ru.evlarex.data.net

import com.google.gson.annotations.SerializedName
import ru.evlarex.domain.search.model.SortOptions

enum class ApiSearchSortField(val value: String) {

    @SerializedName("appointment")
    APPOINTMENT("appointment"),

    @SerializedName("rating")
    RATING("rating"),

    @SerializedName("price")
    PRICE("price"),

    @SerializedName("distance")
    DISTANCE("distance"),

    @SerializedName("response")
    RESPONSE("response");

    override fun toString() = value

    /**
     * appointment is the one field whose domain name differs: it maps to CLOSEST, and CLOSEST maps
     * back to it.
     */
    fun toDomain() = when (this) {
        APPOINTMENT -> SortOptions.CLOSEST
        RATING -> SortOptions.BY_RATING
        PRICE -> SortOptions.BY_PRICE
        DISTANCE -> SortOptions.BY_DISTANCE
        RESPONSE -> SortOptions.BY_RESPONSE
    }

    companion object {

        fun fromDomain(options: SortOptions?) = when (options) {
            SortOptions.CLOSEST -> APPOINTMENT
            SortOptions.BY_RATING -> RATING
            SortOptions.BY_PRICE -> PRICE
            SortOptions.BY_DISTANCE -> DISTANCE
            SortOptions.BY_RESPONSE -> RESPONSE

            null -> null
        }
    }
}
