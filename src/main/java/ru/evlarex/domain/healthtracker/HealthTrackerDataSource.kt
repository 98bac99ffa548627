package ru.evlarex.domain.healthtracker

import java.io.Serializable

import ru.evlarex.domain.healthtracker.model.CreateDiaryProfileRequest
import ru.evlarex.domain.healthtracker.model.DeleteDiaryProfileParams
import ru.evlarex.domain.healthtracker.model.DiaryNotificationBannerHiddenRecord
import ru.evlarex.domain.healthtracker.model.DiaryProfileNorm
import ru.evlarex.domain.healthtracker.model.GetDiaryFormParams
import ru.evlarex.domain.healthtracker.model.GetDiaryProfileParams
import ru.evlarex.domain.healthtracker.model.GetDiaryTabsParams
import ru.evlarex.domain.healthtracker.model.GetPagedMeasurementRecordsParams
import ru.evlarex.domain.healthtracker.model.GetPatientDiaryProfileNormParams
import ru.evlarex.domain.healthtracker.model.HTUploadFilePayload
import ru.evlarex.domain.healthtracker.model.MeasurementRecordRow
import ru.evlarex.domain.healthtracker.model.PatientDiaryIds
import ru.evlarex.domain.healthtracker.model.UpdateDiaryNotificationsRequest
import ru.evlarex.domain.healthtracker.model.UpdateDiaryProfileRequest
import ru.evlarex.domain.healthtracker.model.UpdateHTPatientRequest
import ru.evlarex.domain.paging.PagedData

/**
 * Data operations for diaries, profiles, patients and file uploads. Most are suspend functions.
 */
interface HealthTrackerDataSource {

  suspend fun getPatientDiaryProfileNorm(
    params: GetPatientDiaryProfileNormParams,
  ): List<DiaryProfileNorm>

  suspend fun createDiaryProfile(request: CreateDiaryProfileRequest): DiaryProfile

  suspend fun updateHTPatient(request: UpdateHTPatientRequest): HTPatient

  suspend fun getPagedMeasurementRecords(params: GetPagedMeasurementRecordsParams): PagedData<MeasurementRecordRow>

  suspend fun getPatientDiaryTabs(): List<DiaryTab>

  /**
   * Local, Cached, plain and Snapshot are four separate ways of loading diary tabs for the same
   * params.
   */
  suspend fun getDiaryTabsLocal(params: GetDiaryTabsParams): List<DiaryTab>

  suspend fun getDiaryTabsCached(params: GetDiaryTabsParams): List<DiaryTab>

  suspend fun getDiaryTabs(params: GetDiaryTabsParams): List<DiaryTab>

  /**
   * diaryProfileId may be null.
   */
  suspend fun getDiaryProfileNorm(diaryProfileId: Int?): List<DiaryNormCard>

  suspend fun updateDiaryProfile(request: UpdateDiaryProfileRequest): DiaryProfile

  suspend fun getPatientByLogin(login: String): HTPatient

  /**
   * Returns null when no profile is found, whereas getDiaryProfile always returns a non-null
   * profile.
   */
  suspend fun getDiaryProfileById(diaryProfileId: Int): DiaryProfile?

  suspend fun getDiaryProfile(params: GetDiaryProfileParams): DiaryProfile

  suspend fun getDiaryProfiles(): List<DiaryType>

  suspend fun getDiaryProfileCount(diaryProfileId: Int): DiaryProfileCount

  suspend fun updateDiaryNotifications(request: UpdateDiaryNotificationsRequest): DiaryProfile

  suspend fun getDiaryForm(params: GetDiaryFormParams): DiaryForm?

  suspend fun deleteDiaryProfile(params: DeleteDiaryProfileParams): Boolean

  suspend fun deleteDiaryProfileById(diaryProfileId: Int)

  suspend fun getDiaryTabsSnapshot(params: GetDiaryTabsParams): SnapshotResult<List<DiaryTab>>

  /**
   * Returns null when the banner has no hidden record for these ids.
   */
  suspend fun getNotificationBannerHiddenRecord(ids: PatientDiaryIds): DiaryNotificationBannerHiddenRecord?

  suspend fun uploadFile(payload: HTUploadFilePayload): HTUploadedFile
}
