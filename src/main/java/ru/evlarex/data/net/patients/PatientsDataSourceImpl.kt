/*
 * Turns patient-related backend calls made through patientsApi into domain models for the
 * PatientsDataSource contract. Each method runs its call inside executeWithResponse or
 * executeWithEmptyResponse from RetrofitDataSource, either as a lambda or as one of the Closure2
 * objects built with this data source, then maps the DTO result. Identifiers the domain needs are
 * mandatory: a null id, uuid or similar aborts the whole mapping with BackendFailure. Optional
 * text falls back to an empty string and optional flags fall back to false. No state is kept
 * between calls other than the injected patientsApi.
 */
package ru.evlarex.data.net.patients

import ru.evlarex.data.net.RetrofitDataSource
import ru.evlarex.data.net.common.exceptions.BackendFailure
import ru.evlarex.data.net.patients.model.CategorySpecialTypeDto
import ru.evlarex.data.net.patients.model.DiseaseTypeDto
import ru.evlarex.data.net.patients.model.MedCardQuestionInputTypeDto
import ru.evlarex.data.net.patients.model.MedCardQuestionTypeDto
import ru.evlarex.data.net.patients.model.QuestionSpecialTypeDto
import ru.evlarex.data.net.patients.model.toDisease
import ru.evlarex.data.net.patients.model.toMedCardAnswersResponse
import ru.evlarex.data.net.patients.model.toPatient
import ru.evlarex.data.net.patients.model.toPatientEventDoctor
import ru.evlarex.domain.common.model.AppDateTime
import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.patients.PatientsDataSource
import ru.evlarex.domain.patients.model.CreatePatientRequest
import ru.evlarex.domain.patients.model.DiseaseType
import ru.evlarex.domain.patients.model.Diseases
import ru.evlarex.domain.patients.model.DiseasesResponse
import ru.evlarex.domain.patients.model.GetDiseasesParams
import ru.evlarex.domain.patients.model.GetMedCardQuestionParams
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.patients.model.PatientEvent
import ru.evlarex.domain.patients.model.PatientEventClinic
import ru.evlarex.domain.patients.model.PatientEventConversation
import ru.evlarex.domain.patients.model.PatientEventConversationNavigator
import ru.evlarex.domain.patients.model.PatientEventReception
import ru.evlarex.domain.patients.model.PatientEventService
import ru.evlarex.domain.patients.model.PatientEventType
import ru.evlarex.domain.patients.model.PatientsSortOptions
import ru.evlarex.domain.patients.model.UpdateMedCardRequest
import ru.evlarex.domain.patients.model.UpdatePatientEventRequest
import ru.evlarex.domain.patients.model.UpdatePatientRequest
import ru.evlarex.domain.telemed.model.CategorySpecialType
import ru.evlarex.domain.telemed.model.MedCardCategory
import ru.evlarex.domain.telemed.model.MedCardQuestion
import ru.evlarex.domain.telemed.model.MedCardQuestionInputType
import ru.evlarex.domain.telemed.model.MedCardQuestionType
import ru.evlarex.domain.telemed.model.MedCardQuestionVariant
import ru.evlarex.domain.telemed.model.MedCardQuestionsResponse
import ru.evlarex.domain.telemed.model.QuestionSpecialType

/**
 * Holds no mutable state, so any method can be called in any order or concurrently as far as this
 * class is concerned. The execute helpers come from the RetrofitDataSource interface it
 * implements.
 */
class PatientsDataSourceImpl(
    val patientsApi: PatientsApi
) : PatientsDataSource, RetrofitDataSource {

    /**
     * Returns Unit on success; no response body is read.
     */
    override suspend fun deletePatient(patientId: Int) {
        executeWithEmptyResponse {
            patientsApi.deletePatient(patientId)
        }
    }

    /**
     * The result goes through requireResult and is mapped with toPatient(""), the same argument
     * used by every patient mapping here except getPatientsForAppointment.
     */
    override suspend fun updatePatient(updatePatientRequest: UpdatePatientRequest): Patient {
        return executeWithResponse(
            PatientsDataSourceImplUpdatePatientClosure2(this, updatePatientRequest)
        ).requireResult().toPatient("")
    }

    override suspend fun createPatient(createPatientRequest: CreatePatientRequest): Patient {
        return executeWithResponse(
            PatientsDataSourceImplCreatePatientClosure2(this, createPatientRequest)
        ).requireResult().toPatient("")
    }

    /**
     * Shares its mapping with updateMedCardAnswers, so both return the same response shape.
     */
    override suspend fun getMedCardAnswers(patientId: Int) =
        executeWithResponse { patientsApi.getMedCardAnswers(patientId) }
            .requireResult()
            .toMedCardAnswersResponse()

    override suspend fun getPatientsForAppointment(userEmail: String, userPhone: String): List<Patient> {
        val response = executeWithResponse(PatientsDataSourceImplGetPatientsForAppointmentClosure2(this))
            .requireResult()
        // Patients without a name are skipped unless it is the main patient,
        // whose empty phone is then filled with the user's phone
        return response.patients
            .orEmpty()
            .map { it.toPatient(userEmail) }
            .filter { patient -> patient.isMainPatient || !patient.fullName.isBlank() }
            .toMutableList()
            .apply {
                // Only the first patient flagged as main is adjusted; indexOfFirst returns -1 when
                // there is none, and the list is then returned unchanged.
                val mainPatientIndex = indexOfFirst { patient -> patient.isMainPatient }
                if (mainPatientIndex >= 0) {
                    val mainPatient = get(mainPatientIndex)
                    // Both strings must be exactly empty. For example, a main patient with name ""
                    // and phone "" gets userPhone. A main patient whose name is only spaces was
                    // kept by the filter above, but is not changed here because isEmpty is false.
                    if (mainPatient.fullName.isEmpty() && mainPatient.phone.isEmpty()) {
                        this[mainPatientIndex] = mainPatient.copy(phone = userPhone)
                    }
                }
            }
    }

    override suspend fun getPagedPatientEvents(
        patientId: Int,
        eventTypes: List<String>,
        page: Int,
        limit: Int
    ): PagedData<PatientEvent> {
        // Reads result directly instead of calling requireResult, so a missing body leads to an
        // empty page rather than a failure in this method.
        val data = executeWithResponse {
            patientsApi.getPatientEvents(patientId, eventTypes, page, limit)
        }.result
        // One event with a null id, conversation uuid, reception id, clinic id or service id
        // throws BackendFailure, and the whole page is lost. The exception message comes from the
        // Kotlin type's simpleName, so it reads "Property Int is null" or "Property String is
        // null" and does not name the field. A navigator without an id is dropped to null instead
        // of failing.
        val events = data?.events?.map { event ->
            PatientEvent(
                event.id ?: throw BackendFailure("Property ${Int::class.simpleName} is null"),
                event.type.orEmpty(),
                event.name.orEmpty(),
                event.askAboutVisit ?: false,
                event.conversation?.let { conversation ->
                    PatientEventConversation(
                        conversation.uuid
                            ?: throw BackendFailure("Property ${String::class.simpleName} is null"),
                        conversation.doctor?.toPatientEventDoctor(),
                        conversation.diagnosesText.orEmpty(),
                        conversation.symptomsText.orEmpty(),
                        conversation.navigator?.let { navigator ->
                            navigator.id?.let { navigatorId ->
                                PatientEventConversationNavigator(navigatorId, navigator.name.orEmpty())
                            }
                        }
                    )
                },
                event.reception?.let { reception ->
                    PatientEventReception(
                        reception.id ?: throw BackendFailure("Property ${Int::class.simpleName} is null"),
                        reception.clinic?.let { clinic ->
                            PatientEventClinic(
                                clinic.id
                                    ?: throw BackendFailure("Property ${Int::class.simpleName} is null"),
                                clinic.name.orEmpty(),
                                clinic.address.orEmpty()
                            )
                        },
                        reception.doctor?.toPatientEventDoctor(),
                        reception.service?.let { service ->
                            PatientEventService(
                                service.id
                                    ?: throw BackendFailure("Property ${Int::class.simpleName} is null"),
                                service.name.orEmpty()
                            )
                        }
                    )
                },
                AppDateTime.parse(event.date)
            )
        }
        // When data is null, the event list is empty and page, total and pages are all passed as
        // null.
        return PagedData.create(events.orEmpty(), data?.page, data?.total, data?.pages, null)
    }

    /**
     * A response without types yields an empty list. A null type or title becomes "" instead of
     * removing the entry.
     */
    override suspend fun getPatientEventFilters(patientId: Int): List<PatientEventType> {
        val patientEventTypes = executeWithResponse(PatientsDataSourceImplGetPatientEventFiltersClosure2(this, patientId))
        return patientEventTypes
            .requireResult()
            .types.orEmpty()
            .map {
                PatientEventType(
                    type = it.type.orEmpty(),
                    title = it.title.orEmpty()
                )
            }
    }

    /**
     * The request object and the page number are passed to the Closure2 object together with this
     * data source.
     */
    override suspend fun getDiseases(
        getDiseasesParams: GetDiseasesParams,
        page: Int
    ): DiseasesResponse {
        val response = executeWithResponse(PatientsDataSourceImplGetDiseasesClosure2(this, getDiseasesParams, page))
            .requireResult()
        // The requested disease type decides how the response is split. Entries that toDisease
        // maps to null are always dropped.
        val diseases = when (getDiseasesParams.diseaseType) {
            // With no type requested, entries are sorted by their DTO type into the two lists. An
            // entry whose type is neither CHRONIC nor HEREDITARY ends up in neither list.
            null -> Diseases(
                chronic = response.diseases
                    .orEmpty()
                    .filter { it.type == DiseaseTypeDto.CHRONIC }
                    .mapNotNull { it.toDisease() },
                hereditary = response.diseases
                    .orEmpty()
                    .filter { it.type == DiseaseTypeDto.HEREDITARY }
                    .mapNotNull { it.toDisease() }
            )
            // Here every returned entry goes into chronic without checking its DTO type; the
            // HEREDITARY branch below does the same for hereditary.
            DiseaseType.CHRONIC -> Diseases(
                chronic = response.diseases
                    .orEmpty()
                    .mapNotNull { it.toDisease() }
            )
            DiseaseType.HEREDITARY -> Diseases(
                hereditary = response.diseases
                    .orEmpty()
                    .mapNotNull { it.toDisease() }
            )
        }

        // lastPage is raised to at least the current page. For example, meta page 3 with lastPage
        // 0 gives currentPage 3 and lastPage 3, so callers never see a last page before the
        // current one.
        return DiseasesResponse(
            diseases = diseases,
            currentPage = response.meta.page,
            lastPage = if (response.meta.lastPage < response.meta.page) response.meta.page else response.meta.lastPage
        )
    }

    /**
     * The result is discarded; callers only learn of success or of an exception.
     */
    override suspend fun updatePatientEvent(updatePatientEventRequest: UpdatePatientEventRequest) {
        executeWithEmptyResponse(PatientsDataSourceImplUpdatePatientEventClosure2(this, updatePatientEventRequest))
    }

    /**
     * Uses the same single-patient mapping as getPatient.
     */
    override suspend fun getSelfPatient(): Patient =
        executeWithResponse { patientsApi.getSelfPatient() }
            .requireResult()
            .toPatient("")

    override suspend fun getMedCardQuestions(params: GetMedCardQuestionParams): MedCardQuestionsResponse {
        val response = executeWithResponse(PatientsDataSourceImplGetMedCardQuestionsClosure2(this, params))
            .requireResult()

        // Null categories are skipped silently, but a present category without an id throws.
        return MedCardQuestionsResponse(
            categories = response.categories.orEmpty().mapNotNull { category ->
                if (category == null) return@mapNotNull null
                MedCardCategory(
                    category.id ?: throw BackendFailure("Property ${Int::class.simpleName} is null"),
                    category.name.orEmpty(),
                    category.iconUrl.orEmpty(),
                    category.specialType?.let { specialType ->
                        when (specialType) {
                            // The when covers every CategorySpecialTypeDto constant with no else.
                            // Adding a DTO constant therefore requires a matching branch here, and
                            // a null specialType stays null through let.
                            CategorySpecialTypeDto.CHRONICLE_DISEASES -> CategorySpecialType.CHRONICLE_DISEASES
                            CategorySpecialTypeDto.HEREDITARY_DISEASES -> CategorySpecialType.HEREDITARY_DISEASES
                            CategorySpecialTypeDto.BODY_PARAMETERS -> CategorySpecialType.BODY_PARAMETERS
                        }
                    },
                    category.questions.orEmpty().mapNotNull { question ->
                        if (question == null) return@mapNotNull null
                        // The id is checked before the type, so a question with no id throws even
                        // when its type is unsupported and it would have been skipped.
                        val questionId = question.id
                            ?: throw BackendFailure("Property ${Int::class.simpleName} is null")
                        val text = question.name.orEmpty()
                        // Questions of an unsupported type are skipped
                        val type = when (question.type) {
                            MedCardQuestionTypeDto.SINGLE -> MedCardQuestionType.SINGLE
                            MedCardQuestionTypeDto.MULTIPLE -> MedCardQuestionType.MULTIPLE
                            MedCardQuestionTypeDto.INPUT -> MedCardQuestionType.INPUT
                            MedCardQuestionTypeDto.TEXT -> MedCardQuestionType.TEXT
                            else -> null
                        } ?: return@mapNotNull null
                        MedCardQuestion(
                            questionId,
                            text,
                            type,
                            when (question.specialType) {
                                // Unlike the category mapping, an else branch maps any other or
                                // null special type to null, so unknown values are tolerated.
                                QuestionSpecialTypeDto.BIRTH_WEIGHT -> QuestionSpecialType.BIRTH_WEIGHT
                                QuestionSpecialTypeDto.BIRTH_HEIGHT -> QuestionSpecialType.BIRTH_HEIGHT
                                QuestionSpecialTypeDto.WEIGHT -> QuestionSpecialType.WEIGHT
                                QuestionSpecialTypeDto.HEIGHT -> QuestionSpecialType.HEIGHT
                                QuestionSpecialTypeDto.SMOKING -> QuestionSpecialType.SMOKING
                                else -> null
                            },
                            question.inputType?.let { inputType ->
                                when (inputType) {
                                    // Exhaustive over MedCardQuestionInputTypeDto. A null
                                    // inputType gives null, as for questions that are not INPUT
                                    // questions.
                                    MedCardQuestionInputTypeDto.INT -> MedCardQuestionInputType.INTEGER
                                    MedCardQuestionInputTypeDto.FLOAT -> MedCardQuestionInputType.FLOAT
                                    MedCardQuestionInputTypeDto.STRING -> MedCardQuestionInputType.STRING
                                }
                            },
                            question.variants.orEmpty().mapNotNull { variant ->
                                variant?.let {
                                    // Null variants are skipped, but a present variant without an
                                    // id throws. hasComment defaults to false and the placeholder
                                    // defaults to "".
                                    val variantId = it.id
                                        ?: throw BackendFailure("Property ${Int::class.simpleName} is null")
                                    MedCardQuestionVariant(
                                        variantId,
                                        it.name.orEmpty(),
                                        it.hasComment ?: false,
                                        it.commentPlaceholder.orEmpty()
                                    )
                                }
                            }
                        )
                    }
                )
            }
        )
    }

    /**
     * Sorting is passed through in options. No filtering or main-patient handling is applied here,
     * unlike getPatientsForAppointment.
     */
    override suspend fun getPatients(options: PatientsSortOptions): List<Patient> {
        val response = executeWithResponse(PatientsDataSourceImplGetPatientsClosure2(this, options))
            .requireResult()
        return response.patients.orEmpty().map { it.toPatient("") }
    }

    /**
     * Returns the converted answers from the server's response, not from the request that was
     * sent.
     */
    override suspend fun updateMedCardAnswers(request: UpdateMedCardRequest) =
        executeWithResponse(PatientsDataSourceImplUpdateMedCardAnswersClosure2(this, request))
            .requireResult()
            .toMedCardAnswersResponse()

    /**
     * requireResult is applied before mapping, as in getSelfPatient, so a patient is only built
     * from a result that requireResult has returned.
     */
    override suspend fun getPatient(patientId: Int): Patient {
        val response = executeWithResponse { patientsApi.getPatient(patientId) }
            .requireResult()
        return response.toPatient("")
    }
}
