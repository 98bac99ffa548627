package ru.evlarex.domain.placemetns

interface PlacementsDataSource {
    /**
     * Latitude and longitude may be null when the params carry no coordinates.
     */
    suspend fun getPlacements(query: String?, coordinatesLat: Float?, coordinatesLon: Float?): PlacementsResult
    suspend fun changeCountry(code: String)
    suspend fun getCityById(cityId: Int?): Any
}
