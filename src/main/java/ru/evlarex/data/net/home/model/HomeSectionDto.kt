/*
 * Holds one entry of the home section list: a section code parsed into ApiHomeSectionType and a
 * title string. Both are nullable and are written only by Gson.
 */
package ru.evlarex.data.net.home.model

import com.google.gson.annotations.SerializedName

public class HomeSectionDto {

    /**
     * This is null when the key is missing or when its string matches no SerializedName in
     * ApiHomeSectionType.
     */
    @SerializedName("code") public var code: ApiHomeSectionType? = null
        private set

    @SerializedName("title") public var title: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeSectionDto) return false

        if (title != other.title) return false
        if (code != other.code) return false

        return true
    }

    override fun hashCode(): Int {
        // If both fields are null, the result is 31 * 0 + 0 = 0.
        var result = title.hashCode()
        result = 31 * result + code.hashCode()
        return result
    }

    override fun toString(): String {
        return "HomeSectionDto(title=$title, code=$code)"
    }

}
