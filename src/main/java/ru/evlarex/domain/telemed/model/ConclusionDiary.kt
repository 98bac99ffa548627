/*
 * Describes one diary attached to a conclusion: id, name, short name and icon URL. equals and
 * hashCode both use all four fields, so diaries compare by value inside Conclusion.diaries.
 */
package ru.evlarex.domain.telemed.model

class ConclusionDiary(
    val name: String,
    val id: Int,
    val shortName: String,
    val iconUrl: String,
) {
    /**
     * Seeds with id although name is declared first; this changes only the resulting number, not
     * which diaries are equal.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + shortName.hashCode()
        result = 31 * result + iconUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "ConclusionDiary(id=$id, name=$name, shortName=$shortName, iconUrl=$iconUrl)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConclusionDiary) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (shortName != other.shortName) return false
        if (iconUrl != other.iconUrl) return false

        return true
    }
}
