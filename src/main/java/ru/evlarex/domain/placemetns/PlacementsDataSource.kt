package ru.evlarex.domain.placemetns

interface PlacementsDataSource {
    /**
     * Latitude and longitude may be null when the params carry no coordinates.
     */
    suspend fun getPlacements(query: String?, userLat: Float?, userLon: Float?): PlacementsResult
    suspend fun changeCountry(country: String)

    /**
     * Makes the city with [id] the user's city on the server.
     */
    suspend fun changeCity(id: Int?)
}
