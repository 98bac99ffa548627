/*
 * Wraps the "sections" JSON array as a list of HomeSectionDto. Equality uses List equality, so two
 * instances match only if their elements are equal and in the same order.
 */
package ru.evlarex.data.net.home.model

import com.google.gson.annotations.SerializedName

public class HomeSectionsDto {

    @SerializedName("sections") public var sections: List<HomeSectionDto>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeSectionsDto) return false

        if (sections != other.sections) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, the same value as an empty list.
        return sections?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "HomeSectionsDto(sections=$sections)"
    }

}
