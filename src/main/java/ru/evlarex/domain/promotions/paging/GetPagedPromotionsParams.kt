/*
 * Filters for paged promotion queries; serviceId must be passed but may be null, while speciality,
 * age type and approach default to null.
 */
package ru.evlarex.domain.promotions.paging

import ru.evlarex.domain.common.model.AgeType

public data class GetPagedPromotionsParams(
    public val serviceId: Int?,
    public val specialityId: Int? = null,
    public val ageType: AgeType? = null,
    public val approachId: Int? = null,
    public val metroStations: Set<Int>,
    public val cityDistricts: Set<Int>,
)
