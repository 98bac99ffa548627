/*
 * Describes a request for a listing's prices chart, made Parcelable so it can be written into a
 * Parcel. The companion factory builds it from a source type and search params. It picks which
 * entity the chart is for and maps the source type to doctor or clinic listings. The age subtype
 * is kept only for doctors, and an explicit entity id overrides the id found in the params.
 */
package ru.evlarex.domain.filters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.filters.model.ListingEntitiesType
import ru.evlarex.domain.filters.model.ListingEntityType
import ru.evlarex.domain.search.model.SearchParams

@Parcelize
data class GetListingPricesChartParam(
    val cityId: Int?,
    val entitiesType: ListingEntitiesType,
    val entityType: ListingEntityType,
    val entitySubtype: AgeType?,
    val entityId: Int
) : Parcelable {

    companion object {

        // Picks the listing entity selected in the search params; null when none is selected.
        fun fromSearchParams(
            sourceType: SourceType,
            searchParams: SearchParams?,
            entityId: Int?
        ): GetListingPricesChartParam? {
            val (type, id) =
                when (sourceType) {
                    // For doctors the first non-null id wins in the order service, approach,
                    // specialty; e.g. serviceId 5 with specialtyId 7 gives SERVICE to 5.
                    SourceType.DOCTORS ->
                        when {
                            searchParams?.serviceId != null ->
                                ListingEntityType.SERVICE to searchParams.serviceId
                            searchParams?.approachId != null ->
                                ListingEntityType.PSYCHOLOGY_APPROACH to searchParams.approachId
                            searchParams?.specialtyId != null ->
                                ListingEntityType.SPECIALITY to searchParams.specialtyId
                            else -> return null
                        }
                    else ->
                        if (searchParams?.serviceId != null) {
                            ListingEntityType.SERVICE to searchParams.serviceId
                        } else return null
                }
            // The non-null assertion on searchParams holds here, because every branch that yields
            // a pair has already checked a field of searchParams through a safe call and returns
            // null otherwise.
            return GetListingPricesChartParam(
                cityId = searchParams!!.cityId,
                entitiesType = when (sourceType) {
                    SourceType.DOCTORS -> ListingEntitiesType.DOCTOR
                    else -> ListingEntitiesType.CLINIC
                },
                entityType = type,
                entitySubtype = when (sourceType) {
                    // The age subtype is kept only for doctor listings; clinic listings always get
                    // null.
                    SourceType.DOCTORS -> searchParams.age
                    else -> null
                },
                entityId = entityId ?: id
            )
        }
    }
}
