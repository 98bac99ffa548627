/*
 * Holds one disease search hit, made of an id, a name and a highlight string, and compares by all
 * three.
 */
package ru.evlarex.domain.search.model

class SearchDisease(
    val id: Int,
    val name: String,
    val highlight: String
) {

    override fun hashCode(): Int {
        val prime = 31
        // The hash starts from the raw id. For example, id 5 gives 31*5 + name hash, then the same
        // step adds the highlight, and Int overflow wraps silently.
        var result = id
        result = prime * result + name.hashCode()
        result = prime * result + highlight.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchDisease) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (highlight != other.highlight) return false
        return true
    }

    override fun toString(): String {
        return "SearchDisease(id=$id, name=$name, highlight=$highlight)"
    }
}
