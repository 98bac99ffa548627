/*
 * Wraps the list of legend groups found under the JSON key "norms". equals, hashCode and toString
 * all derive from that one list, and a null list hashes to 0.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

class DiaryProfileNormLegendsResultDto {
    @SerializedName("norms")
    val norms: List<DiaryProfileNormLegendsDto>? = null

    override fun toString(): String {
        return "DiaryProfileNormLegendsResultDto(norms=$norms)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiaryProfileNormLegendsResultDto) return false
        if (norms != other.norms) return false

        return true
    }

    override fun hashCode(): Int {
        return norms?.hashCode() ?: 0
    }
}
