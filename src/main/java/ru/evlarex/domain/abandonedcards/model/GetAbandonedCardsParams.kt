/*
 * Bundles the query for fetching abandoned cards: only the page type is required, and every other
 * filter defaults to null or, for metro station and district ids, an empty set. Being a plain
 * class, instances compare by identity and have no generated copy.
 */
package ru.evlarex.domain.abandonedcards.model

import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.ClinicOwnType
import ru.evlarex.domain.common.model.Gender
import ru.evlarex.domain.common.model.OnlineConsultation
import ru.evlarex.domain.search.model.SortOptions
import ru.evlarex.domain.search.model.WhenFilter

/**
 * Price, age, experience and review limits come as separate lower and upper values, and location
 * as a latitude–longitude pair; nothing here checks ordering or that both halves are given.
 */
class GetAbandonedCardsParams(
  val pageType: AbandonedCardsPageType,
  val sortOptions: SortOptions? = null,
  val priceFrom: Float? = null,
  val priceTo: Float? = null,
  val isOnlineBooking : Boolean? = null,
  val isHomeVisit: Boolean? = null,
  val clinicOwnType: ClinicOwnType? = null,
  val whenFilter: WhenFilter? = null,
  val metroStationIds: Set<Int> = emptySet(),
  val cityDistrictIds: Set<Int> = emptySet(),
  val minAge: Int? = null,
  val maxAge: Int? = null,
  val minRating: Int? = null,
  val gender: Gender? = null,
  val minExperience: Int? = null,
  val maxExperience: Int? = null,
  val ageType: AgeType? = null,
  val minReviews: Int? = null,
  val maxReviews: Int? = null,
  val consultation: OnlineConsultation? = null,
  val userLatitude: Float? = null,
  val userLongitude: Float? = null,
  val onlyHighRating: Boolean? = null,
  val serviceId: Int? = null,
  val categoryId: Int? = null,
  val specializationId: Int? = null,
  val specialtyId: Int? = null,
  val symptomId: Int? = null,
  val approachId: Int? = null,
  val cityId: Int? = null,
)
