/*
 * Pairs a flag for whether the city should be changed with an optional city result, and compares
 * by both.
 */
package ru.evlarex.domain.search.model

import ru.evlarex.domain.common.model.CityResult

class SearchCitySuggest(val changeCity: Boolean, val city: CityResult?){
    override fun hashCode(): Int {
        val prime = 31
        // The flag becomes 1231 or 1237, as in Boolean.hashCode, and a null city adds 0. For
        // example, true with no city hashes to 31*1231 = 38161.
        var result = if (changeCity) 1231 else 1237
        result = prime * result + (city?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchCitySuggest) return false
        if (changeCity != other.changeCity) return false
        if (city != other.city) return false
        return true
    }

    override fun toString(): String {
        return "SearchCitySuggest(changeCity=$changeCity, city=$city)"
    }
}
