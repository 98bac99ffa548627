/*
 * Implements AppointmentsDataSource on top of AppointmentsApi. Every method builds a small
 * suspend-function object from this instance and its arguments, and passes it to
 * executeWithResponse or executeWithEmptyResponse from RetrofitDataSource. It then turns the
 * returned result into domain models. The closure classes reach the network through impl.api, and
 * the two create closures also read impl.visitsInteractor, so both must stay non-private. Several
 * single-object reads throw BackendFailure when result is null, while the list and paged reads
 * fall back to empty lists and null paging numbers. Nullable server flags are mostly defaulted to
 * false and counts to 0.
 */
package ru.evlarex.data.net.appointments

import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.appointments.model.ApiAppointmentFieldsType
import ru.evlarex.data.net.appointments.model.AppointmentDemandedFieldsDto
import ru.evlarex.data.net.appointments.model.AppointmentDto
import ru.evlarex.data.net.appointments.model.CallOpenResponse
import ru.evlarex.data.net.appointments.model.DetailedAppointmentDto
import ru.evlarex.data.net.appointments.model.DoctorsByRtaIdResponseDto
import ru.evlarex.data.net.appointments.model.FirstAppointmentPointsDto
import ru.evlarex.data.net.appointments.model.AppointmentOrdersTotalDto
import ru.evlarex.data.net.appointments.model.toAppointment
import ru.evlarex.data.net.appointments.model.toAppointmentPatient
import ru.evlarex.data.net.appointments.model.toAppointmentStatus
import ru.evlarex.data.net.appointments.model.toCreateAppointmentResponse
import ru.evlarex.data.net.appointments.model.toPolyclinicInfo
import ru.evlarex.data.net.banners.model.BannerNameDto
import ru.evlarex.data.net.banners.model.toStaticBanner
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.common.model.toClinic
import ru.evlarex.data.net.common.model.toDoctor
import ru.evlarex.data.net.common.model.toGender
import ru.evlarex.data.net.common.model.toIdWithName
import ru.evlarex.data.net.doc.model.toDocumentFile
import ru.evlarex.domain.appointments.AppointmentsDataSource
import ru.evlarex.domain.appointments.model.Appointment
import ru.evlarex.domain.appointments.model.AppointmentByCallEvent
import ru.evlarex.domain.appointments.model.AppointmentByCallFeedback
import ru.evlarex.domain.appointments.model.AppointmentDemandedFields
import ru.evlarex.domain.appointments.model.AppointmentFieldsPayload
import ru.evlarex.domain.appointments.model.AppointmentService
import ru.evlarex.domain.appointments.model.BtnAppointmentPayload
import ru.evlarex.domain.appointments.model.CallOpen
import ru.evlarex.domain.appointments.model.DoctorFromRtaId
import ru.evlarex.domain.appointments.model.FieldType
import ru.evlarex.domain.appointments.model.FirstAppointmentPointsData
import ru.evlarex.domain.appointments.model.PatientContactsPayload
import ru.evlarex.domain.appointments.model.RtaAppointmentPayload
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.common.model.RtaId
import ru.evlarex.domain.paging.AppointmentAdditionalInfo
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.paging.PagedParams
import ru.evlarex.domain.rateapp.VisitsInteractor

/**
 * Holds no mutable state: api and visitsInteractor are injected once and shared by every closure
 * created from this instance.
 */
class AppointmentsDataSourceImpl(
    val api: AppointmentsApi,
    val visitsInteractor: VisitsInteractor,
) : AppointmentsDataSource, RetrofitDataSource {

    /**
     * Calls that return Unit, like this one, only forward the closure and read no response body,
     * so the caller learns of a failure only through whatever executeWithEmptyResponse throws.
     */
    override suspend fun hideFeedbackCall() {
        executeWithEmptyResponse(AppointmentsDataSourceImplHideFeedbackCallClosure2(this))
    }

    /**
     * The id reaches the closure unchanged, and the closure passes it straight to
     * api.deleteAppointment.
     */
    override suspend fun deleteAppointment(id: Int) {
        executeWithEmptyResponse(AppointmentsDataSourceImplDeleteAppointmentClosure2(this, id))
    }

    /**
     * time is forwarded as given, with no conversion or range check here.
     */
    override suspend fun setFeedbackCallNoTakePhone(time: Long) {
        executeWithEmptyResponse(AppointmentsDataSourceImplSetFeedbackCallNoTakePhoneClosure2(this, time))
    }

    override suspend fun postInaccuracy(id: Int) {
        executeWithEmptyResponse(AppointmentsDataSourceImplPostInaccuracyClosure2(this, id))
    }

    /**
     * A null result and a null appointments list both collapse to an empty list, so callers never
     * get null. The closure requests at most three actual appointments in target_time order.
     */
    override suspend fun fetchClosestAppointments(): List<Appointment> {
        val result = executeWithResponse(AppointmentsDataSourceImplFetchClosestAppointmentsClosure2(this)).result
        return result?.appointments?.map(AppointmentDto::toAppointment).orEmpty()
    }

    /**
     * Uses its own closure rather than fetchClosestAppointments and keeps only the first item. It
     * returns null when the result, the list or its first element is missing, so an empty list
     * gives null.
     */
    override suspend fun getTheClosestAppointment(): Appointment? {
        val result = executeWithResponse(AppointmentsDataSourceImplGetTheClosestAppointmentClosure2(this)).result
        return result?.appointments?.firstOrNull()?.let(AppointmentDto::toAppointment)
    }

    /**
     * A null result throws BackendFailure naming the DTO class, but a null doctors list yields an
     * empty list. Each doctor is copied field by field, and only gender is converted, through
     * toGender.
     */
    override suspend fun getDoctorsByRtaId(rtaId: String): List<DoctorFromRtaId> {
        val result = executeWithResponse(AppointmentsDataSourceImplGetDoctorsByRtaIdClosure2(this, rtaId)).result
            ?: throw BackendFailure("Property ${DoctorsByRtaIdResponseDto::class.simpleName} is null")

        return result.doctors?.map { doctor ->
            DoctorFromRtaId(
                id = doctor.id,
                name = doctor.name,
                rating = doctor.rating,
                responsesCount = doctor.responsesCount,
                scoresCount = doctor.scoresCount,
                gender = doctor.gender.toGender(),
                workplaceId = doctor.workplaceId,
                picture = doctor.picture,
                price = doctor.price,
            )
        }.orEmpty()
    }

    override suspend fun setFeedbackCallAnswerNo(callId: Long, event: String) {
        executeWithEmptyResponse(AppointmentsDataSourceImplSetFeedbackCallAnswerNoClosure2(this, callId, event))
    }

    /**
     * Throws BackendFailure on a null result. Otherwise the three flags default to false, so a
     * body of nulls reads as not participating, not in segment and not yet participated. Both
     * period bounds go through AppDateTime.parseIso.
     */
    override suspend fun getFirstAppointmentPointsData(): FirstAppointmentPointsData {
        val result = executeWithResponse(AppointmentsDataSourceImplGetFirstAppointmentPointsDataClosure2(this)).result
            ?: throw BackendFailure("Property ${FirstAppointmentPointsDto::class.simpleName} is null")

        return FirstAppointmentPointsData(
            isParticipating = result.isParticipating ?: false,
            activeFrom = AppDateTime.parseIso(result.activeFrom),
            activeTill = AppDateTime.parseIso(result.activeTill),
            isInSegment = result.isInSegment ?: false,
            isAlreadyParticipated = result.isAlreadyParticipated ?: false,
            // Only the 500-points banner is passed on
            banner = result.banner?.takeIf { it.name == BannerNameDto.BANNER_500 }?.toStaticBanner(),
        )
    }

    /**
     * Expression body, so the return type comes from toCreateAppointmentResponse. The possibly
     * null result is passed on with the contact details from the request. Gender and birthday are
     * null here, while createRtaAppointment forwards them.
     */
    override suspend fun createBtnAppointment(payload: BtnAppointmentPayload) =
        executeWithResponse(AppointmentsDataSourceImplCreateBtnAppointmentClosure2(payload, this)).result
            .toCreateAppointmentResponse(
                PatientContactsPayload(
                    firstName = payload.firstName,
                    lastName = payload.lastName,
                    secondName = payload.secondName,
                    phone = payload.phone,
                    gender = null,
                    birthday = null,
                )
            )

    /**
     * Throws BackendFailure on a null result, while a null fields list simply becomes empty.
     */
    override suspend fun getAppointmentFields(payload: AppointmentFieldsPayload): AppointmentDemandedFields {
        val result = executeWithResponse(AppointmentsDataSourceImplGetAppointmentFieldsClosure2(this, payload)).result
            ?: throw BackendFailure("Property ${AppointmentDemandedFieldsDto::class.simpleName} is null")
        // Six API types map to FieldType by name, with FATHERNAME becoming FATHER_NAME. Any other
        // value falls to UNKNOWN, so [PHONE, X] becomes [PHONE, UNKNOWN] and the list keeps its
        // length and order.
        val fields = result.fields?.map { type ->
            when (type) {
                ApiAppointmentFieldsType.BIRTHDAY -> FieldType.BIRTHDAY
                ApiAppointmentFieldsType.EMAIL -> FieldType.EMAIL
                ApiAppointmentFieldsType.SURNAME -> FieldType.SURNAME
                ApiAppointmentFieldsType.NAME -> FieldType.NAME
                ApiAppointmentFieldsType.FATHERNAME -> FieldType.FATHER_NAME
                ApiAppointmentFieldsType.PHONE -> FieldType.PHONE
                else -> FieldType.UNKNOWN
            }
        }

        // isSeparatedFio and isHiddenFio come from result.options, and each is false when the
        // server omits it.
        return AppointmentDemandedFields(
            fields = fields.orEmpty(),
            isSeparatedFio = result.options.separateFio ?: false,
            isHiddenFio = result.options.hiddenFio ?: false,
        )
    }

    override suspend fun sendCallForAppointmentEvent(event: AppointmentByCallEvent) {
        executeWithEmptyResponse(AppointmentsDataSourceImplSendCallForAppointmentEventClosure2(this, event))
    }

    /**
     * Differs from fetchPagedAppointments only in its closure, which calls api.getOrders. With a
     * null result the page holds no items and page, total and pages are all null. total is also
     * copied into AppointmentAdditionalInfo.
     */
    override suspend fun fetchAppointmentOrdersPaged(params: PagedParams): PagedData<Appointment> {
        val result = executeWithResponse(AppointmentsDataSourceImplFetchAppointmentOrdersPagedDataClosure(this, params)).result
        val items = result?.appointments?.map(AppointmentDto::toAppointment).orEmpty()
        return PagedData.create(
            data = items,
            currentPage = result?.page,
            total = result?.total,
            pages = result?.pages,
            additionalInfo = AppointmentAdditionalInfo(
                total = result?.total,
            ),
        )
    }

    /**
     * Throws BackendFailure on a null result and otherwise keeps only callOpenId.
     */
    override suspend fun getCallOpen(feedback: AppointmentByCallFeedback): CallOpen {
        val result = executeWithResponse(AppointmentsDataSourceImplGetCallOpenClosure2(this, feedback)).result
            ?: throw BackendFailure("Property ${CallOpenResponse::class.simpleName} is null")
        return CallOpen(
            callOpenId = result.callOpenId,
        )
    }

    /**
     * Two nulls lead to BackendFailure: a missing result and a result without an appointment. The
     * detailed DTO is then mapped field by field rather than through toAppointment.
     */
    override suspend fun getAppointment(id: Int): Appointment {
        val response = executeWithResponse(AppointmentsDataSourceImplGetAppointmentClosure2(this, id)).result
        val detail = response?.appointment
            ?: throw BackendFailure("Property ${DetailedAppointmentDto::class.simpleName} is null")
        // Defaults differ by field. Flags fall back to false, except isAppointment, which falls
        // back to true. filesTotal and notesTotal fall back to 0. Timestamps are parsed only when
        // present. A missing service name or prepareInfo is replaced by orEmpty. Every file is
        // marked isDeleted = false, and rtaId goes through RtaId.normalizeOrNull.
        return Appointment(
            clinic = detail.clinic?.toClinic(),
            createdAt = detail.createdAt?.let { AppDateTime.parse(it) },
            discountPercent = detail.discountPercent,
            doctor = detail.doctor?.toDoctor(),
            id = detail.id,
            isCanceled = detail.isCanceled ?: false,
            isDouble = detail.isDouble ?: false,
            points = detail.points,
            price = detail.price,
            priceOld = detail.priceOld,
            promotion = detail.promotion?.toIdWithName(),
            repeatClinicSign = detail.repeatClinicSign ?: false,
            repeatDoctorSign = detail.repeatDoctorSign ?: false,
            service = detail.service?.let { service ->
                AppointmentService(
                    id = service.id,
                    name = service.name.orEmpty(),
                    prepareInfo = service.prepareInfo.orEmpty(),
                )
            },
            targetTime = detail.targetTime?.let { AppDateTime.parse(it) },
            isActual = detail.isActual,
            patientFullName = detail.patientFullName,
            isDoctorAppointment = detail.isDoctorAppointment,
            rtaId = RtaId.normalizeOrNull(detail.rtaId),
            patient = detail.patient?.toAppointmentPatient(),
            isRtaSign = detail.isRtaSign ?: false,
            isBtnSign = detail.isBtnSign ?: false,
            isCallSign = detail.isCallSign ?: false,
            isAppSign = detail.isAppSign ?: false,
            isAppointment = detail.isAppointment ?: true,
            filesTotal = detail.filesTotal ?: 0,
            notesTotal = detail.notesTotal ?: 0,
            note = detail.note,
            files = detail.files?.map { file -> file.toDocumentFile(isDeleted = false) }.orEmpty(),
            status = detail.status?.toAppointmentStatus(),
            canBeCancelled = detail.canBeCancelled ?: false,
            polyclinicInfo = detail.polyclinicInfo?.toPolyclinicInfo(),
            isAnalysis = detail.isAnalysis ?: false,
            isProcessedAi = detail.isProcessedAi ?: false,
        )
    }

    /**
     * Calls api.getAppointments through its closure, newest created first. It builds the page
     * exactly as fetchAppointmentOrdersPaged does, including empty items and null counts when the
     * result is null.
     */
    override suspend fun fetchPagedAppointments(params: PagedParams): PagedData<Appointment> {
        val result = executeWithResponse(AppointmentsDataSourceImplFetchPagedAppointmentsDataClosure(this, params)).result
        val items = result?.appointments?.map(AppointmentDto::toAppointment).orEmpty()
        return PagedData.create(
            data = items,
            currentPage = result?.page,
            total = result?.total,
            pages = result?.pages,
            additionalInfo = AppointmentAdditionalInfo(
                total = result?.total,
            ),
        )
    }

    /**
     * A null result throws, but a present result with a null total returns 0, so 0 can mean either
     * no orders or a missing count.
     */
    override suspend fun getAppointmentOrdersTotal(): Int {
        val response = executeWithResponse(AppointmentsDataSourceImplGetAppointmentOrdersTotalClosure2(this)).result
        val payload = response ?: throw BackendFailure("Property ${AppointmentOrdersTotalDto::class.simpleName} is null")
        return payload.total ?: 0
    }

    /**
     * Same flow as createBtnAppointment, but the contacts passed to toCreateAppointmentResponse
     * also carry the request's gender and birthday.
     */
    override suspend fun createRtaAppointment(payload: RtaAppointmentPayload) =
        executeWithResponse(AppointmentsDataSourceImplCreateRtaAppointmentClosure2(payload, this)).result
            .toCreateAppointmentResponse(
                PatientContactsPayload(
                    firstName = payload.firstName,
                    lastName = payload.lastName,
                    secondName = payload.secondName,
                    phone = payload.phone,
                    gender = payload.gender,
                    birthday = payload.birthday,
                )
            )
}
