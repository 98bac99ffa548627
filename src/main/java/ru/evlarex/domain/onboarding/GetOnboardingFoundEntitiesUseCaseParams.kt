/*
 * Carries the city id plus optional service and speciality ids for the lookup.
 */
package ru.evlarex.domain.onboarding

class GetOnboardingFoundEntitiesUseCaseParams(
    val cityId: Int,
    val serviceId: Int?,
    val specialityId: Int?,
)
