/*
 * Chooses which recently used geo entry to remove: a metro station or a city district, each by
 * integer id.
 */
package ru.evlarex.domain.search

public sealed class RemoveRecentlyUsedGeoUseCaseParam {

  public data class MetroStation(val id: Int) : RemoveRecentlyUsedGeoUseCaseParam()

  public data class CityDistrict(val id: Int) : RemoveRecentlyUsedGeoUseCaseParam()
}
