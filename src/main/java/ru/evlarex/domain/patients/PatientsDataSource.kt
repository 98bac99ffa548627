/*
 * Declares the suspend operations the patient use cases call to read and change patients, their
 * events, diseases and medical-card questions and answers. Each call suspends until the work is
 * done and, per the interface doc, throws on failure instead of returning an error value. The use
 * cases in this package call one of these methods inside a flow and wrap the successful result in
 * Result before emitting it.
 */
package ru.evlarex.domain.patients

import ru.evlarex.domain.paging.PagedData
import ru.evlarex.domain.patients.model.CreatePatientRequest
import ru.evlarex.domain.patients.model.DiseasesResponse
import ru.evlarex.domain.patients.model.GetDiseasesParams
import ru.evlarex.domain.patients.model.GetMedCardQuestionParams
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.patients.model.PatientEvent
import ru.evlarex.domain.patients.model.PatientEventType
import ru.evlarex.domain.patients.model.PatientsSortOptions
import ru.evlarex.domain.patients.model.UpdateMedCardRequest
import ru.evlarex.domain.patients.model.UpdatePatientEventRequest
import ru.evlarex.domain.patients.model.UpdatePatientRequest
import ru.evlarex.domain.telemed.model.MedCardAnswersResponse
import ru.evlarex.domain.telemed.model.MedCardQuestionsResponse

/**
 * The user's patients and their medical cards. Calls throw on failure.
 */
interface PatientsDataSource {

    /**
     * Returns nothing, so success is known only by the absence of an exception.
     */
    suspend fun deletePatient(patientId: Int)

    suspend fun updatePatient(updatePatientRequest: UpdatePatientRequest): Patient

    suspend fun createPatient(createPatientRequest: CreatePatientRequest): Patient

    suspend fun getMedCardAnswers(patientId: Int): MedCardAnswersResponse

    /**
     * The patients already known by the user's e-mail or phone, to book for.
     */
    suspend fun getPatientsForAppointment(userEmail: String, userPhone: String): List<Patient>

    /**
     * Returns one page of a patient's events, limited to the given eventTypes strings; page and
     * limit set which slice comes back.
     */
    suspend fun getPagedPatientEvents(
        patientId: Int,
        eventTypes: List<String>,
        page: Int,
        limit: Int,
    ): PagedData<PatientEvent>

    suspend fun getPatientEventFilters(patientId: Int): List<PatientEventType>

    /**
     * The page number is passed apart from the filter params, so the same params can be reused to
     * fetch page after page.
     */
    suspend fun getDiseases(getDiseasesParams: GetDiseasesParams, page: Int): DiseasesResponse

    suspend fun updatePatientEvent(updatePatientEventRequest: UpdatePatientEventRequest)

    /**
     * Read by GetSelfPatientUseCaseImpl and takes no id, so which patient it returns is decided by
     * the implementation.
     */
    suspend fun getSelfPatient(): Patient

    suspend fun getMedCardQuestions(params: GetMedCardQuestionParams): MedCardQuestionsResponse

    suspend fun getPatients(options: PatientsSortOptions): List<Patient>

    /**
     * Returns the answers response after the change; UpdateMedCardAnswersUseCaseImpl emits this
     * value directly after raising PatientsUpdate.
     */
    suspend fun updateMedCardAnswers(request: UpdateMedCardRequest): MedCardAnswersResponse

    suspend fun getPatient(patientId: Int): Patient
}
