/*
 * Maps a multi-block response whose "results" array holds PopularLinkDto items. Equality, hash and
 * string form all depend on that single list.
 */
package ru.evlarex.data.net.home.model

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.popular.model.PopularLinkDto

public class MultiBlockResponseDto {

    /**
     * The JSON key "results" differs from the property name, so renaming the property does not
     * change parsing.
     */
    @SerializedName("results") public var links: List<PopularLinkDto>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiBlockResponseDto) return false

        if (links != other.links) return false

        return true
    }

    override fun hashCode(): Int {
        return links?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "MultiBlockResponseDto(links=$links)"
    }

}
