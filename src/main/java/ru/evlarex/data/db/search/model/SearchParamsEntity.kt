/*
 * Holds the parameters of a saved search as a column-mapped data class and builds it from the
 * domain SearchParams. The conversion runs one way only, from domain to entity. Scalar fields are
 * copied one for one, and nulls stay null. Age and action are mapped case by case. Gender goes
 * through toEntity, online consultation is rebuilt as its embedded entity, and options are reduced
 * to their value strings.
 */
package ru.evlarex.data.db.search.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import ru.evlarex.domain.common.model.AgeType
import ru.evlarex.domain.search.model.SearchParams
import ru.evlarex.domain.search.model.SearchParamsAction

/**
 * The parameters of a saved search result, kept in the search_result_params_ columns.
 */
data class SearchParamsEntity(
    val id: Int?,
    @ColumnInfo(name = "city_id")
    val cityId: Int?,
    @ColumnInfo(name = "category_id")
    val categoryId: Int?,
    @ColumnInfo(name = "service_id")
    val serviceId: Int?,
    @ColumnInfo(name = "specialty_id")
    val specialtyId: Int?,
    @ColumnInfo(name = "symptom_id")
    val symptomId: Int?,
    @ColumnInfo(name = "view_link")
    val viewLink: String?,
    @ColumnInfo(name = "share_link")
    val shareLink: String?,
    val age: AgeTypeEntity?,
    val gender: GenderEntity?,
    @ColumnInfo(name = "with_appointment")
    val withAppointment: Boolean?,
    @ColumnInfo(name = "specialization_id")
    val specializationId: Int?,
    @Embedded(prefix = "online_consultation_")
    val onlineConsultation: OnlineConsultationEntity?,
    @ColumnInfo(name = "approach_id")
    val approachId: Int?,
    val options: List<String>?,
    val action: SearchParamsActionEntity?,
    @ColumnInfo(defaultValue = "NULL")
    val address: String?,
)

/**
 * Called with a domain SearchParams and returns a new entity; no field is defaulted, so an absent
 * domain value always gives a null column value.
 */
internal fun SearchParams.toSearchParamsEntity(): SearchParamsEntity = SearchParamsEntity(
    id = id,
    cityId = cityId,
    categoryId = categoryId,
    serviceId = serviceId,
    specialtyId = specialtyId,
    symptomId = symptomId,
    viewLink = viewLink,
    shareLink = shareLink,
    age = when (age) {
        /**
         * The when covers every AgeType constant plus null with no else, so adding a constant to
         * AgeType stops compilation until a mapping is added here.
         */
        AgeType.ADULT -> AgeTypeEntity.ADULT
        AgeType.CHILD -> AgeTypeEntity.CHILD
        AgeType.BOTH -> AgeTypeEntity.BOTH
        null -> null
    },
    gender = gender?.toEntity(),
    withAppointment = withAppointment,
    specializationId = specializationId,
    onlineConsultation = onlineConsultation?.let {
        // Built only when the domain value is present; otherwise the embedded object is null.
        OnlineConsultationEntity(
            isOnlineConsultation = it.isOnlineConsultation,
            serviceId = it.serviceId,
            title = it.title,
            isCategory = it.isCategory,
        )
    },
    approachId = approachId,
    options = options?.map { it.value },
    action = when (action) {
        // This exhaustive when maps the single action; a new SearchParamsAction constant must be
        // added here before the code compiles.
        SearchParamsAction.MAIN_SUBSCRIPTION_VIEW -> SearchParamsActionEntity.MAIN_SUBSCRIPTION_VIEW
        null -> null
    },
    address = address,
)
