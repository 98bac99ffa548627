/*
 * Declares the health tracker's remote calls as suspend functions, grouped into patients, diaries
 * and profiles, notifications, records and files. Use cases such as the paged records and profile
 * norm loaders call these methods inside flow builders and wrap the returned value in a success
 * result. Four record reads take the same GetDiaryTabsParams, so one selection drives tabs,
 * columns, widgets and export info.
 */
package ru.evlarex.domain.healthtracker

import okhttp3.ResponseBody
import ru.evlarex.domain.healthtracker.model.CreateDiaryProfileRequest
import ru.evlarex.domain.healthtracker.model.DeleteDiaryProfileParams
import ru.evlarex.domain.healthtracker.model.Diary
import ru.evlarex.domain.healthtracker.model.DiaryFormData
import ru.evlarex.domain.healthtracker.model.DiaryNotification
import ru.evlarex.domain.healthtracker.model.DiaryProfile
import ru.evlarex.domain.healthtracker.model.DiaryProfileNorm
import ru.evlarex.domain.healthtracker.model.DiaryProfileNormLegends
import ru.evlarex.domain.healthtracker.model.DiaryTab
import ru.evlarex.domain.healthtracker.model.ExportRecordsResponse
import ru.evlarex.domain.healthtracker.model.GetDiaryFormParams
import ru.evlarex.domain.healthtracker.model.GetDiaryProfileParams
import ru.evlarex.domain.healthtracker.model.GetDiaryTabsParams
import ru.evlarex.domain.healthtracker.model.GetPagedMeasurementRecordsParams
import ru.evlarex.domain.healthtracker.model.GetPatientDiaryProfileNormParams
import ru.evlarex.domain.healthtracker.model.HTPatient
import ru.evlarex.domain.healthtracker.model.HTUploadFilePayload
import ru.evlarex.domain.healthtracker.model.HealthTrackerFile
import ru.evlarex.domain.healthtracker.model.MeasurementColumn
import ru.evlarex.domain.healthtracker.model.MeasurementRecordRow
import ru.evlarex.domain.healthtracker.model.MeasurementRecordWidget
import ru.evlarex.domain.healthtracker.model.PatientDiaryIds
import ru.evlarex.domain.healthtracker.model.UpdateDiaryNotificationsRequest
import ru.evlarex.domain.healthtracker.model.UpdateDiaryProfileRequest
import ru.evlarex.domain.healthtracker.model.UpdateHTPatientRequest
import ru.evlarex.domain.paging.PagedData

/**
 * The health tracker (diaries) backend. Failures surface as thrown exceptions.
 */
interface HealthTrackerDataSource {
  /**
   * It takes and returns nothing. Because failures are thrown, finishing without an exception is
   * its only signal.
   */
  suspend fun pingRequest()

  // Patients
  suspend fun getHTPatient(patientId: Int): HTPatient
  /**
   * It takes no id, so the backend alone decides which patients the returned list holds.
   */
  suspend fun getHTPatients(): List<HTPatient>
  /**
   * It returns an HTPatient from the update call rather than Unit, so callers get the patient back
   * in the same request.
   */
  suspend fun updateHTPatient(request: UpdateHTPatientRequest): HTPatient

  // Diaries and their profiles
  suspend fun getDiaries(patientId: Int?): List<Diary>
  suspend fun getDiaryForm(params: GetDiaryFormParams): DiaryFormData
  suspend fun getDiaryProfile(params: GetDiaryProfileParams): DiaryProfile
  /**
   * Create and update both return a DiaryProfile from the same request. deleteDiaryProfile returns
   * nothing and reports failure only by throwing.
   */
  suspend fun createDiaryProfile(request: CreateDiaryProfileRequest): DiaryProfile
  suspend fun updateDiaryProfile(request: UpdateDiaryProfileRequest): DiaryProfile
  suspend fun deleteDiaryProfile(params: DeleteDiaryProfileParams)
  /**
   * GetPatientDiaryProfileNormUseCaseImpl emits this list unchanged as its success value.
   */
  suspend fun getDiaryProfileNorm(params: GetPatientDiaryProfileNormParams): List<DiaryProfileNorm>
  /**
   * It takes only a diary id, unlike the profile norm call, which takes its own params type.
   */
  suspend fun getDiaryNormLegends(diaryId: Int): List<DiaryProfileNormLegends>

  // Notifications
  suspend fun getDiaryNotifications(ids: PatientDiaryIds): List<DiaryNotification.Remote>
  /**
   * Both notification calls return the Remote variant of DiaryNotification, so callers receive
   * that subtype rather than the general type.
   */
  suspend fun updateDiaryNotifications(request: UpdateDiaryNotificationsRequest): List<DiaryNotification.Remote>

  // Records
  suspend fun getDiaryTabs(params: GetDiaryTabsParams): List<DiaryTab>
  /**
   * Like getDiaryTabs, this call and the next two take GetDiaryTabsParams. Changing that type
   * affects tabs, columns, widgets and export info together.
   */
  suspend fun getMeasurementColumns(params: GetDiaryTabsParams): List<MeasurementColumn>
  suspend fun getMeasurementRecordsWidgets(params: GetDiaryTabsParams): List<MeasurementRecordWidget>
  /**
   * GetPagedMeasurementRecordsUseCaseImpl emits the returned page unchanged as one success result.
   * Which page is fetched depends entirely on GetPagedMeasurementRecordsParams.
   */
  suspend fun getPagedMeasurementRecords(params: GetPagedMeasurementRecordsParams): PagedData<MeasurementRecordRow>
  /**
   * It returns an ExportRecordsResponse rather than a ResponseBody, so unlike downloadFile there
   * is no stream for the caller to close.
   */
  suspend fun getExportRecordsFileInfo(params: GetDiaryTabsParams): ExportRecordsResponse

  // Files
  suspend fun uploadFile(payload: HTUploadFilePayload): HealthTrackerFile
  /**
   * The body is returned unread; the caller must consume and close it.
   */
  suspend fun downloadFile(url: String): ResponseBody
  /**
   * It takes a numeric file id rather than the URL string that downloadFile uses. It returns
   * nothing and reports failure only by throwing.
   */
  suspend fun deleteFile(fileId: Int)
}
