/*
 * Holds the input of a paged city search, which is an optional query and the user's optional city,
 * as a value object. Either field may be null.
 */
package ru.evlarex.domain.search.model

import ru.evlarex.domain.common.model.CityResult

class SearchPagedCitiesParams (val query: String?, val userCity: CityResult?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchPagedCitiesParams) {
            return false
        }
        val that = other
        if (query != that.query) {
            return false
        }
        return userCity == that.userCity
    }

    override fun hashCode(): Int {
        // A null query or city adds 0, so with both null the hash is 0, and matching null fields
        // compare equal.
        var result = query?.hashCode() ?: 0
        result = 31 * result + (if (userCity ==
                    null
        ) 0
        else
            userCity.hashCode())
        return result
    }

    override fun toString(): String {
        return "SearchPagedCitiesParams(query=$query, userCity=$userCity)"
    }
}
