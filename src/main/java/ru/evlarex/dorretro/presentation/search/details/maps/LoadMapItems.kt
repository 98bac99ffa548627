/*
 * Builds a map request for the visible screen rectangle and collects its results into
 * SearchMapViewModel. The request depends on sourceType: doctors or clinics. Both request types
 * combine the rectangle, the current filter values and the search parameters. The flow is
 * collected with the matching collector, and collect suspends until the flow completes, so the
 * caller's job covers the whole load. applyFilters sets both whether metro and district filters
 * are sent and the collector's coordsOnly mode.
 */
package ru.evlarex.dorretro.presentation.search.details.maps

import ru.evlarex.domain.Event
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.map.model.ClinicsOnMapRequestParams
import ru.evlarex.domain.map.model.DoctorsOnMapRequestParams
import ru.evlarex.dorretro.presentation.search.details.maps.model.MapScreenCoords

internal suspend fun SearchMapViewModel.loadMapItems(
  coords: MapScreenCoords,
  applyFilters: Boolean
) {
  // errorEvent is set to true before any request; the collectors set it back to false after a run
  // that is not coordsOnly.
  errorEvent.value = Event(true)
  // With no source type the function returns here, leaving errorEvent true and sending no request.
  val sourceType = sourceType ?: return
  val searchParams = searchParams
  val filters = filters.value
  // For topLeft (55.8, 37.5) and bottomRight (55.7, 37.7), the request box is south-west (55.7,
  // 37.5) and north-east (55.8, 37.7).
  val topLeftCoords = coords.topLeftCoords
  val bottomRightCoords = coords.bottomRightCoords
  // Metro and district filters are sent only when requested
  val metroIds = if (applyFilters) filters.metroStationIds else emptySet()
  val districtIds = if (applyFilters) filters.cityDistrictIds else emptySet()
  when (sourceType) {
    SourceType.DOCTORS -> {
      // searchParams may be null, and then every search id and the age are sent as null.
      val age = searchParams?.age
      val specialtyId = searchParams?.specialtyId
      val symptomId = searchParams?.symptomId
      val serviceId = searchParams?.serviceId
      val serviceCategoryId = searchParams?.approachId
      // The south-west bound takes the bottom latitude and left longitude, the north-east bound the
      // top latitude and right longitude.
      val params = DoctorsOnMapRequestParams(
        swLatitude = bottomRightCoords.lat,
        swLongitude = topLeftCoords.lon,
        neLatitude = topLeftCoords.lat,
        neLongitude = bottomRightCoords.lon,
        withAppointment = filters.withAppointment,
        onlyHighRating = filters.onlyHighRating,
        clinicOwnType = filters.clinicOwnType,
        doctorGender = filters.doctorGender,
        whenType = filters.whenFilter,
        metroIds = metroIds,
        districtIds = districtIds,
        specialtyId = specialtyId,
        symptomId = symptomId,
        serviceId = serviceId,
        age = age,
        serviceCategoryId = serviceCategoryId,
        onlyCoords = isCoordsOnlyMode
      )
      // onlyCoords takes the mode left by the previous result, while applyFilters only changes
      // that mode once this result arrives.
      getDoctorsOnMap(params).collect(
        DoctorsItemsCollector(
          viewModel = this,
          coordsOnly = applyFilters
        )
      )
    }
    SourceType.CLINICS -> {
      val categoryId = searchParams?.categoryId
      val serviceId = searchParams?.serviceId
      // Clinic requests carry no gender filter and send isAllDay as withoutWeekends.
      val params = ClinicsOnMapRequestParams(
        swLatitude = bottomRightCoords.lat,
        swLongitude = topLeftCoords.lon,
        neLatitude = topLeftCoords.lat,
        neLongitude = bottomRightCoords.lon,
        withAppointment = filters.withAppointment,
        onlyHighRating = filters.onlyHighRating,
        clinicOwnType = filters.clinicOwnType,
        whenType = filters.whenFilter,
        metroIds = metroIds,
        districtIds = districtIds,
        categoryId = categoryId,
        serviceId = serviceId,
        withoutWeekends = filters.isAllDay,
        onlyCoords = isCoordsOnlyMode
      )
      getClinicsOnMap(params).collect(
        ClinicsItemsCollector(
          viewModel = this,
          coordsOnly = applyFilters
        )
      )
    }
  }
}
