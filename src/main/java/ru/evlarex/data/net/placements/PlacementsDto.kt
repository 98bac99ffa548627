/*
 * Holds the three placement lists that Gson reads from the placements object. A list stays null
 * when its key is absent. The setters are private, so code outside the class can read the lists
 * but cannot assign them.
 */
package ru.evlarex.data.net.placements

import com.google.gson.annotations.SerializedName
import ru.evlarex.data.net.common.model.CityDistrictDto
import ru.evlarex.data.net.common.model.CityDto
import ru.evlarex.data.net.common.model.MetroStationDto

class PlacementsDto {
    @SerializedName("cities")
    var cities: List<CityDto>? = null
        private set

    @SerializedName("city_districts")
    var cityDistricts: List<CityDistrictDto>? = null
        private set

    @SerializedName("metro_stations")
    var metroStations: List<MetroStationDto>? = null
        private set

    override fun toString(): String {
        return "PlacementsDto(metroStations=$metroStations, cityDistricts=$cityDistricts, cities=$cities)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PlacementsDto) {
            return false
        }
        if (metroStations != other.metroStations) {
            return false
        }
        if (cityDistricts != other.cityDistricts) {
            return false
        }
        if (cities != other.cities) {
            return false
        }
        return true
    }

    /**
     * Combines the lists in the same order as equals, with a factor of 31, and counts a null list
     * as 0; for example, all null gives 0, and only cities non-null gives the cities hash.
     */
    override fun hashCode(): Int {
        var hash = metroStations?.hashCode() ?: 0
        hash = 31 * hash + (cityDistricts?.hashCode() ?: 0)
        hash = 31 * hash + (cities?.hashCode() ?: 0)
        return hash
    }
}
