package ru.evlarex.domain.patients

import ru.evlarex.domain.patients.model.CreatePatientRequest
import ru.evlarex.domain.patients.model.GetDiseasesParams
import ru.evlarex.domain.patients.model.GetMedCardQuestionParams
import ru.evlarex.domain.patients.model.Patient
import ru.evlarex.domain.patients.model.PatientsSortOptions
import ru.evlarex.domain.patients.model.UpdateMedCardRequest
import ru.evlarex.domain.patients.model.UpdatePatientEventRequest
import ru.evlarex.domain.patients.model.UpdatePatientRequest
import ru.evlarex.domain.telemed.model.MedCardAnswersResponse

/**
 * Mixed contract: most calls wrap their outcome in Result, but getSelfPatient, updatePatient,
 * updatePatientEvent and updateMedCard return plain values and can report failure only by
 * throwing.
 */
internal interface PatientsDataSource {

    /**
     * Page, limit and offset are unsigned, so negative values cannot be passed; emcId may be null.
     */
    suspend fun getPatientsPage(page: UInt, emcId: List<Int>?, limit: UInt, offset: UInt): Result<Any>

    suspend fun getPatientById(id: Int): Result<Any>

    suspend fun getPatientCard(id: Int): Result<String>

    suspend fun getPatientRecord(appointmentId: Int): Result<Any>

    suspend fun getSortedPatients(options: PatientsSortOptions): Result<Any>

    suspend fun getSelfPatient(): Patient

    suspend fun createPatient(patient: CreatePatientRequest): Result<Unit>

    suspend fun deletePatient(id: Int): Result<Unit>

    suspend fun updatePatient(patient: UpdatePatientRequest): Patient

    suspend fun searchPatients(firstName: String, lastName: String): Result<List<Patient>>

    suspend fun updatePatientEvent(event: UpdatePatientEventRequest)

    suspend fun getDiseases(patient: GetDiseasesParams, type: Int): Result<Any>

    suspend fun getMedCardQuestions(params: GetMedCardQuestionParams): Result<Any>

    suspend fun updateMedCard(medCard: UpdateMedCardRequest): MedCardAnswersResponse
}
