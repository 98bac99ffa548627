/*
 * Has no fields, so every instance equals every other. All instances share the fixed hash 1237,
 * which keeps equal objects hashing alike.
 */
package ru.evlarex.domain.search.model

class RecentlySearchedParams {
    override fun toString(): String {
        return "RecentlySearchedParams(withFilters=false)"
    }

    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecentlySearchedParams) return false
        return true
    }

    override fun hashCode(): Int {
        return 1237
    }
}
