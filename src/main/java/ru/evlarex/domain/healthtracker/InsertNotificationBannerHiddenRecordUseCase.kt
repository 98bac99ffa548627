/*
 * Contract for storing a notification banner hidden record; it produces no value.
 */
package ru.evlarex.domain.healthtracker

import ru.evlarex.domain.healthtracker.model.DiaryNotificationBannerHiddenRecord

interface InsertNotificationBannerHiddenRecordUseCase :
  HealthTrackerBaseUseCase<DiaryNotificationBannerHiddenRecord, Unit>
