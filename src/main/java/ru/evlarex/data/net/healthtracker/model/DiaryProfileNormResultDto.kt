/*
 * Wraps the list of profile norms found under the JSON key "norms". Two instances are equal only
 * when both lists are equal element by element, or when both are null.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

class DiaryProfileNormResultDto {
    @SerializedName("norms")
    val norms: List<DiaryProfileNormDto>? = null

    override fun toString(): String {
        return "DiaryProfileNormResultDto(norms=$norms)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiaryProfileNormResultDto) return false
        if (norms != other.norms) return false

        return true
    }

    override fun hashCode(): Int {
        return norms?.hashCode() ?: 0
    }
}
