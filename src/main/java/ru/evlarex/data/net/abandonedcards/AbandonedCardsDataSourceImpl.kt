/*
 * Fetches abandoned cards for a page from the backend and turns them into domain cards. The domain
 * query parameters and the stored visit count are translated to API values inside the
 * executeWithResponse block, so a failed or bodiless HTTP response surfaces as HttpException
 * before any mapping runs. The envelope's result must be present. Each card DTO is then mapped
 * field by field, with missing text becoming empty strings and incomplete actions becoming null.
 */
package ru.evlarex.data.net.abandonedcards

import ru.evlarex.data.net.ApiAgeType
import ru.evlarex.data.net.ApiBoolean
import ru.evlarex.data.net.ApiClinicOwnType
import ru.evlarex.data.net.ApiGender
import ru.evlarex.data.net.ApiSearchSortField
import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.abandonedcards.model.ApiAbandonedCardAction
import ru.evlarex.data.net.abandonedcards.model.ApiAbandonedCardType
import ru.evlarex.data.net.abandonedcards.model.ApiAbandonedCardsPageType
import ru.evlarex.data.net.abandonedcards.model.AbandonedCardsResponseDto
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.common.model.ApiWhen
import ru.evlarex.data.net.common.model.toClinic
import ru.evlarex.data.net.common.model.toDoctor
import ru.evlarex.data.net.common.model.toIdWithName
import ru.evlarex.data.net.common.model.toSignType
import ru.evlarex.data.net.common.model.toWorkplace
import ru.evlarex.domain.abandonedcards.AbandonedCardsDataSource
import ru.evlarex.domain.abandonedcards.model.AbandonedCard
import ru.evlarex.domain.abandonedcards.model.AbandonedCardAction
import ru.evlarex.domain.abandonedcards.model.AbandonedCardType
import ru.evlarex.domain.abandonedcards.model.AbandonedCardsPageType
import ru.evlarex.domain.abandonedcards.model.GetAbandonedCardsParams
import ru.evlarex.domain.rateapp.VisitsInteractor

public class AbandonedCardsDataSourceImpl(
    private val api: AbandonedCardsApi,
    private val visitsInteractor: VisitsInteractor,
) : AbandonedCardsDataSource, RetrofitDataSource {
    /**
     * Throws HttpException on a non-success or empty response and BackendFailure when the
     * envelope's result is null. A null card list yields an empty list.
     */
    override suspend fun getAbandonedCards(params: GetAbandonedCardsParams): List<AbandonedCard> {
        val response =
            executeWithResponse {
                // Treated as false when there is no consultation, so the regular filters below
                // stay in effect.
                val isOnlineConsultation = params.consultation?.isOnlineConsultation == true

                // An online consultation brings its own service; otherwise the regular service filter applies
                val serviceFilter =
                    if (isOnlineConsultation) {
                        params.consultation?.serviceId
                    } else {
                        // The elvis applies to the whole if, so an online consultation without its
                        // own service id still falls back to params.serviceId. For example, an
                        // online consultation with service 7 and params service 3 sends 7, while
                        // an offline one sends 3.
                        null
                    } ?: params.serviceId

                // Only TRUE is kept. FALSE or an absent value becomes null, which Retrofit omits
                // from the query, so the backend never receives a false flag.
                val onlyWithAppointment = ApiBoolean.fromNullable(params.isOnlineBooking)
                    .takeIf { it == ApiBoolean.TRUE }

                // Same rule as onlyWithAppointment: the flag is sent only when it is true.
                val onlyHighRating = ApiBoolean.fromNullable(params.onlyHighRating)
                    .takeIf { it == ApiBoolean.TRUE }

                // The when is exhaustive, so a new domain page type fails compilation until it is
                // handled here.
                val pageType =
                    when (params.pageType) {
                        AbandonedCardsPageType.HOME_PAGE -> ApiAbandonedCardsPageType.HOME_PAGE
                        AbandonedCardsPageType.CLINIC_LIST -> ApiAbandonedCardsPageType.CLINIC_LIST
                        AbandonedCardsPageType.DOCTOR_LIST -> ApiAbandonedCardsPageType.DOCTOR_LIST
                    }

                // appVisit is read from the visits interactor on every request rather than taken
                // from params. Specialty and symptom ids are withheld for online consultations,
                // where the consultation's service takes their place.
                api.getAbandonedCards(
                    appVisit = visitsInteractor.getVisits().toInt(),
                    pageType = pageType,
                    sortField = ApiSearchSortField.fromDomain(params.sortOptions),
                    userLat = params.userLatitude,
                    userLon = params.userLongitude,

                    withAppointment = onlyWithAppointment,
                    onlyHighRating = onlyHighRating,

                    clinicOwnType = ApiClinicOwnType.fromDomain(params.clinicOwnType),
                    whenClause = ApiWhen.fromFilter(params.whenFilter),
                    metroStationIds = params.metroStationIds,
                    cityDistrictsIds = params.cityDistrictIds,
                    serviceId = serviceFilter,

                    categoryId = params.categoryId,
                    doctorGender = ApiGender.fromDomain(params.gender),
                    age = ApiAgeType.fromDomain(params.ageType),

                    specializationId = params.specializationId,
                    specialtyId = params.specialtyId.takeIf { !isOnlineConsultation },
                    symptomId = params.symptomId.takeIf { !isOnlineConsultation },
                    approachId = params.approachId,
                    cityId = params.cityId,
                )
            }

        // A successful response whose envelope has no result is reported as a backend failure,
        // separately from HTTP errors.
        val data =
            response.result
                ?: throw BackendFailure(
                    message = "Property ${AbandonedCardsResponseDto::class.simpleName} is null",
                )

        // signType is converted once per card and reused both for the card itself and as a
        // requirement of appointment actions.
        return data.cards?.map { card ->
            val signType = card.signType.toSignType()
            AbandonedCard(
                type =
                    when (card.type) {
                        null -> null
                        ApiAbandonedCardType.RECEPTION -> AbandonedCardType.RECEPTION
                        ApiAbandonedCardType.INTEREST_TYPE -> AbandonedCardType.INTEREST_TYPE
                        ApiAbandonedCardType.FAVOURITE_TYPE -> AbandonedCardType.FAVOURITE_TYPE
                    },
                title = card.title ?: "",
                image = card.pictureUrl ?: "",
                name = card.entityName ?: "",
                text = card.entityText ?: "",
                buttonText = card.buttonText ?: "",
                action =
                    card.action?.run {
                        // A missing action object or a missing action kind yields a card without
                        // an action.
                        when (this.action) {
                            null -> null

                            // A detail action without its id yields null rather than failing, and
                            // the id is converted with toInt.
                            ApiAbandonedCardAction.DOCTOR_DETAIL -> doctorId?.let { AbandonedCardAction.DoctorDetail(it.toInt()) }
                            ApiAbandonedCardAction.CLINIC_DETAIL -> clinicId?.let { AbandonedCardAction.ClinicDetail(it.toInt()) }
                            // The clinic branch is checked first, so a payload carrying both
                            // clinic and doctor data becomes a ClinicAppointment. The doctor
                            // branch also needs a workplace, both branches need a service and a
                            // sign type, and otherwise the action is null.
                            ApiAbandonedCardAction.RECEPTION_FORM ->
                                if (clinic != null && service != null && signType != null) {
                                    AbandonedCardAction.Appointment.ClinicAppointment(
                                        clinic = clinic.toClinic(),
                                        service = service.toIdWithName(),
                                        signType = signType,
                                    )
                                } else if (doctor != null && workplace != null && service != null && signType != null) {
                                    AbandonedCardAction.Appointment.DoctorAppointment(
                                        doctor = doctor.toDoctor(),
                                        workplace = workplace.toWorkplace(),
                                        service = service.toIdWithName(),
                                        signType = signType,
                                    )
                                } else {
                                    null
                                }
                        }
                    },
                signType = signType,
            )
        }.orEmpty()
    }
}
