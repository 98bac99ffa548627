/*
 * Wraps the list of recommendation strings Gson reads from the "recommendations" key, and compares
 * and hashes by that list alone.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

class SymptomatorRecommendationsDto {

    @SerializedName("recommendations")
    var recommendations: List<String>? = null
        private set

    override fun toString(): String {
        return "SymptomatorRecommendationsDto(recommendations=$recommendations)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SymptomatorRecommendationsDto) return false

        if (recommendations != other.recommendations) return false

        return true
    }

    /**
     * A missing list hashes to 0, while an empty list hashes to 1. This matches equals, which also
     * tells null and empty apart.
     */
    override fun hashCode(): Int {
        return recommendations?.hashCode() ?: 0
    }

}
