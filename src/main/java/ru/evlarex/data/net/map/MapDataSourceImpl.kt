/*
 * Serves the map screen from the network. Each getter wraps its params in a request closure, runs
 * it through executeWithResponse from RetrofitDataSource and requires a non-null result. It then
 * turns every DTO into a domain model, filling absent flags, counts and lists with false, zero or
 * empty values. Before mapping, unless the params ask to skip it, trackSelection logs one
 * selection analytics event built from the request params it was given. A null result throws
 * BackendFailure before any event is logged, so an event is sent only for responses that carried a
 * result.
 */
package ru.evlarex.data.net.map

import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.clinics.model.toClinicPromotion
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.common.model.toAdvantages
import ru.evlarex.data.net.common.model.toAppointmentButton
import ru.evlarex.data.net.common.model.toCityDistrict
import ru.evlarex.data.net.common.model.toClinic
import ru.evlarex.data.net.common.model.toCoords
import ru.evlarex.data.net.common.model.toGender
import ru.evlarex.data.net.common.model.toIdWithName
import ru.evlarex.data.net.common.model.toMetroStation
import ru.evlarex.data.net.common.model.toPhone
import ru.evlarex.data.net.common.model.toRemoteness
import ru.evlarex.data.net.common.model.toServiceOnMap
import ru.evlarex.data.net.common.model.toShortClinicServiceInfo
import ru.evlarex.data.net.common.model.toSignType
import ru.evlarex.data.net.common.model.toWorkTime
import ru.evlarex.data.net.map.model.ClinicsOnMapResponseDto
import ru.evlarex.data.net.map.model.DoctorsOnMapResponseDto
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.AnalyticsSelectionClinicType
import ru.evlarex.domain.analytics.models.AnalyticsSelectionSortedType
import ru.evlarex.domain.analytics.models.EnablingStateSource
import ru.evlarex.domain.analytics.models.events.SelectionAnalytics
import ru.evlarex.domain.analytics.models.positiveOrNull
import ru.evlarex.domain.common.model.Coords
import ru.evlarex.domain.common.model.ExcludedService
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.common.model.WorkSchedule
import ru.evlarex.domain.map.MapDataSource
import ru.evlarex.domain.map.model.ClinicOnMap
import ru.evlarex.domain.map.model.ClinicsOnMapRequestParams
import ru.evlarex.domain.map.model.DoctorOnMap
import ru.evlarex.domain.map.model.DoctorsOnMapRequestParams
import ru.evlarex.domain.map.model.PriceOnMap
import ru.evlarex.domain.map.model.ShortClinicInfo
import ru.evlarex.domain.map.model.ShortDoctorInfo
import ru.evlarex.domain.map.model.ShortWorkplaceInfo

/**
 * Both constructor fields are public because the request closures read api from this instance.
 * analyticsLogger is used here by trackSelection.
 */
internal class MapDataSourceImpl(
      val api: MapApi,
      val analyticsLogger: AnalyticsLogger
): MapDataSource, RetrofitDataSource {

   override suspend fun getDoctorsOnMap(params: DoctorsOnMapRequestParams): List<DoctorOnMap> {
      // The closure captures this instance and the params, and executeWithResponse runs it. The
      // returned data exposes the DTO as a nullable result.
      val data = executeWithResponse(MapDataSourceImplGetDoctorsOnMapDataClosure(this, params))
      // A missing result is treated as a backend failure whose message names
      // DoctorsOnMapResponseDto, so callers get an exception rather than an empty list. An empty
      // doctors list, by contrast, maps to an empty result.
      return (data.result
            ?: throw BackendFailure("Property ${DoctorsOnMapResponseDto::class.simpleName} is null"))
            .let {
               // Tracking sits after the null check and before mapping. A request that throws logs
               // nothing, while a request that returns no doctors still logs the event.
               if (!params.needToSkipEvent) {
                  trackSelection(params = params)
               }
               // Nested absences stay null rather than becoming placeholders: a missing doctor or
               // workplace, or a missing clinic inside a workplace, becomes null in the domain
               // model. Missing scalars take defaults, e.g. a null rating becomes 0f, a null
               // favourite becomes false and a null sortIndex becomes 0. The rtaId is wrapped in
               // RtaId only when RtaId.normalizeOrNull returns non-null.
               it.doctors.map { dto ->
                  DoctorOnMap(
                        doctor = dto.doctor?.let { doctorDto ->
                           ShortDoctorInfo(
                                 doctorId = doctorDto.id,
                                 picture = doctorDto.picture,
                                 name = doctorDto.name,
                                 favourite = doctorDto.favourite ?: false,
                                 rating = doctorDto.rating ?: 0f,
                                 responsesCount = doctorDto.responsesCount ?: 0,
                                 scoresCount = doctorDto.scoresCount ?: 0,
                                 priceFrom = doctorDto.priceFrom,
                                 gender = doctorDto.gender.toGender(),
                                 priceNum = doctorDto.priceNum,
                                 isMinPrice = doctorDto.isMinPrice ?: false,
                                 serviceName = doctorDto.serviceName
                           )
                        },
                        workplace = dto.workplace?.let { workplaceDto ->
                           ShortWorkplaceInfo(
                                 workplaceId = workplaceDto.id,
                                 clinic = workplaceDto.clinic?.let { clinicDto ->
                                    ShortClinicInfo(
                                          clinicId = clinicDto.id,
                                          clinicName = clinicDto.name,
                                          picture = clinicDto.picture,
                                          address = clinicDto.address,
                                          rating = clinicDto.rating ?: 0f,
                                          responsesCount = clinicDto.responsesCount ?: 0,
                                          scoresCount = clinicDto.scoresCount ?: 0,
                                          favourite = clinicDto.favourite ?: false,
                                          phones = clinicDto.phones?.map { phone -> phone.toPhone() } ?: listOf(),
                                          hasRta = clinicDto.hasRta ?: false,
                                          hasSignBtn = clinicDto.hasSignBtn ?: false,
                                          hasCallBtn = clinicDto.hasCallBtn ?: false,
                                          coords = clinicDto.coords.toCoords(),
                                    )
                                 },
                                 rtaId = RtaId.normalizeOrNull(workplaceDto.rtaId)?.let(::RtaId),
                                 hasRta = workplaceDto.hasRta ?: false,
                                 hasSignBtn = workplaceDto.hasSignBtn ?: false,
                                 hasCallBtn = workplaceDto.hasCallBtn ?: false,
                                 appointmentButton = workplaceDto.appointmentButton?.let { applicationDto ->
                                    applicationDto.toAppointmentButton()
                                 }
                           )
                        },
                        sortIndex = dto.sortIndex ?: 0
                  )
               }
            }
   }

   override suspend fun getClinicsOnMap(params: ClinicsOnMapRequestParams): List<ClinicOnMap> {
      // Same flow as getDoctorsOnMap: the clinics closure builds the query from params and
      // executeWithResponse runs it.
      val data = executeWithResponse(MapDataSourceImplGetClinicsOnMapDataClosure(this, params))
      // A null result throws BackendFailure naming ClinicsOnMapResponseDto, before any analytics
      // event is sent.
      return (data.result
            ?: throw BackendFailure("Property ${ClinicsOnMapResponseDto::class.simpleName} is null"))
            .let {
               // Passes the params as clinicsParams, so trackSelection reads clinic fields such as
               // categoryId and leaves docs_instead_of_clinics null.
               if (!params.needToSkipEvent) {
                  trackSelection(clinicsParams = params)
               }
               // Unlike the doctor mapping, text fields fall back to an empty string and
               // coordinates fall back to Coords.ZERO. Rating, counts, foundYear, distance and
               // several other fields pass through as received, and absent lists become empty.
               // Nested DTOs use the shared to* mappers, while prices are built inline with their
               // excluded and included services.
               it.clinics.map {
                  ClinicOnMap(
                        id = it.id,
                        cityId = it.cityId,
                        photos = it.photos ?: listOf(),
                        name = it.name ?: "",
                        foundYear = it.foundYear,
                        rating = it.rating,
                        responsesCount = it.responsesCount,
                        scoresCount = it.scoresCount,
                        advantages = it.advantages?.toAdvantages(null) ?: listOf(),
                        detailText = it.detailText ?: "",
                        address = it.address ?: "",
                        phones = it.phones?.map { dto -> dto.toPhone() } ?: listOf(),
                        coords = it.coords?.toCoords() ?: Coords.ZERO,
                        metroStations = it.metroStations?.map { dto -> dto.toMetroStation() } ?: listOf(),
                        cityDistricts = it.cityDistricts?.map { dto -> dto.toCityDistrict() } ?: listOf(),
                        shareLink = it.shareLink ?: "",
                        favourite = it.favourite ?: false,
                        hasAppointment = it.hasAppointment ?: false,
                        parentClinic = it.parentClinic?.toClinic(),
                        affiliatedClinics = it.affiliatedClinics?.map { dto -> dto.toClinic() } ?: listOf(),
                        daughterClinics = it.daughterClinics?.map { dto -> dto.toClinic() } ?: listOf(),
                        workSchedule = WorkSchedule(
                              todayWorkTime = it.todayWorkTime,
                              workTime = it.workTime?.map { dto -> dto.toWorkTime() } ?: listOf(),
                              extendedWorkTime = it.extendedWorkTime?.map { dto -> dto.toWorkTime() } ?: listOf(),
                        ),
                        services = it.services?.map { dto -> dto.toShortClinicServiceInfo() } ?: listOf(),
                        prices = it.prices?.map { dto ->
                           PriceOnMap(
                                 serviceId = dto.serviceId,
                                 specialityId = dto.specialityId,
                                 name = dto.name,
                                 price = dto.price,
                                 priceOld = dto.priceOld,
                                 discountPercent = dto.discountPercent,
                                 shouldShowPrice = dto.shouldShowPrice ?: false,
                                 excludedServices = dto.excludedServiceDto?.map { excludedServiceDto ->
                                    ExcludedService(
                                          id = excludedServiceDto.id,
                                          name = excludedServiceDto.name,
                                          price = excludedServiceDto.price,
                                    )
                                 } ?: listOf(),
                                 priceNum = dto.priceNum,
                                 isMinPrice = dto.isMinPrice ?: false,
                                 includedServices = dto.includedServiceDto?.map { includedServiceDto ->
                                    includedServiceDto.toIdWithName()
                                 } ?: listOf(),
                                 isCheckup = dto.isCheckup ?: false,
                           )
                        } ?: listOf(),
                        callbackTimeText = it.callbackTimeText,
                        distanceToUser = it.distanceToUser,
                        hasRta = it.hasRta ?: false,
                        hasSignBtn = it.hasSignBtn ?: false,
                        hasCallBtn = it.hasCallBtn ?: false,
                        ownType = it.ownType,
                        ageType = it.ageType,
                        serviceOnMap = it.serviceOnMap?.toServiceOnMap(),
                        remoteness = it.remoteness.toRemoteness(),
                        isNetClinic = it.isNetClinic ?: false,
                        promotion = it.promotion?.toClinicPromotion(),
                        signType = it.signType.toSignType(),
                        isReadOnlyRta = it.isReadOnlyRta,
                        appointmentButton = it.appointmentButton?.toAppointmentButton(),
                  )
               }
            }
   }

   /**
    * Builds one SelectionAnalytics event from either doctor or clinic request params and sends it
    * through analyticsLogger. Each shared field is taken from clinicsParams first and falls back
    * to params, so if both were given the clinic value would win wherever it is non-null; both
    * getters pass exactly one. Many keys are sent as fixed null values, and is_map is always true.
    */
   fun trackSelection(
         params: DoctorsOnMapRequestParams? = null,
         clinicsParams: ClinicsOnMapRequestParams? = null,
   ) {
      // The first non-null id wins, in the order category, clinic service, symptom, specialty. For
      // example, doctor params with symptomId 5 and specialtyId 7 give 5. A doctor serviceId is
      // not used for the selection id; it only sets docs_instead_of_clinics.
      val selectionId = clinicsParams?.categoryId
            ?: clinicsParams?.serviceId
            ?: params?.symptomId
            ?: params?.specialtyId
      // District and metro ids are kept apart here and merged into one set for
      // selection_geo_filter.
      val intersectedGeoParams = clinicsParams?.cityDistrictIds
            ?: params?.cityDistrictIds
      val metroStations = clinicsParams?.metroStationIds
            ?: params?.metroStationIds
      // whenClause supplies the date list, the custom-date flag and the time list of the event.
      val weekDatesProvider = clinicsParams?.whenClause
            ?: params?.whenClause
      // withAppointment feeds selection_rt_filter through EnablingStateSource.fromBooleanOrOff,
      // which is also given null for selection_24h_filter.
      val isOnline = clinicsParams?.withAppointment
            ?: params?.withAppointment
      // Only doctor params carry a gender, so clinic events always send a null
      // selection_doctor_sex.
      val doctorSex = params?.doctorGender
      val clinicOwnType = clinicsParams?.clinicOwnType
            ?: params?.clinicOwnType
      // null when the selection was not made for doctors
      val docsInsteadOfClinics = params?.let { it.serviceId != null }

      // For selection_geo_filter, districts {1, 2} and metro {2, 3} union to the string [1, 2, 3],
      // with an id present in both appearing once; with both absent the value is []. A null date
      // or time list goes through the nullable toString and sends the text null, and
      // selection_custom_date_filter falls back to false. eventlabel and selection_id carry the
      // same value, both passed through positiveOrNull.
      analyticsLogger.logEvent(
            event = SelectionAnalytics(
                  mapOf(
                        "flow" to "selection",
                        "eventaction" to "open",
                        "eventlabel" to selectionId.positiveOrNull(),
                        "selection_id" to selectionId.positiveOrNull(),
                        "selection_sorted_type" to AnalyticsSelectionSortedType.fromSortOptions(null),
                        "selection_geo_filter" to intersectedGeoParams.orEmpty().union(metroStations.orEmpty()).toString(),
                        "selection_date_filter" to weekDatesProvider?.date?.map { it.value }.toString(),
                        "selection_custom_date_filter" to (weekDatesProvider?.customDatesFilter?.isActive ?: false),
                        "selection_time_filter" to weekDatesProvider?.time?.map { it.value }.toString(),
                        "selection_rt_filter" to EnablingStateSource.fromBooleanOrOff(isOnline).value,
                        "selection_24h_filter" to EnablingStateSource.fromBooleanOrOff(null).value,
                        "selection_clinic_type" to AnalyticsSelectionClinicType.fromClinicOwnType(clinicOwnType)?.value,
                        "selection_doctor_sex" to doctorSex?.value,
                        "selection_cards_counter" to null,
                        "selection_cards_far" to null,
                        "is_map" to true,
                        "share_link" to null,
                        "share_link_title" to null,
                        "selection_type" to null,
                        "docs_instead_of_clinics" to docsInsteadOfClinics,
                        "in_500_rub_promo" to null,
                        "promo_cards_counter" to null,
                        "with_profile_promo" to null
                  )
            )
      )
   }
}
