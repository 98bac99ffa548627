/*
 * Holds a decoded patient entry with an id and full and short names, all nullable, and compares
 * entries field by field.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

class PatientFilterDto {
    @SerializedName("id")
    var id: Int? = null
    @SerializedName("full_name")
    var fullName: String? = null
    @SerializedName("short_name")
    var shortName: String? = null

    override fun toString(): String {
        return "PatientFilterDto(id=${id}, fullName=${fullName}, shortName=${shortName})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PatientFilterDto) return false
        if (id != other.id) return false
        if (fullName != other.fullName) return false
        if (shortName != other.shortName) return false
        return true
    }

    override fun hashCode(): Int {
        // For example, id 2 with both names null gives 31 * (31 * 2 + 0) + 0 = 1922, because an
        // Int's hash is its own value and null hashes to 0.
        var result = id.hashCode()
        result = 31 * result + fullName.hashCode()
        result = 31 * result + shortName.hashCode()
        return result
    }


}
