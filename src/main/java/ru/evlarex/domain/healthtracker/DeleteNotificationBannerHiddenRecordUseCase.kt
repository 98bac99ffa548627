/*
 * Declares the use case contract for deleting a hidden banner record by PatientDiaryIds.
 */
package ru.evlarex.domain.healthtracker

import ru.evlarex.domain.healthtracker.model.PatientDiaryIds

public interface DeleteNotificationBannerHiddenRecordUseCase : HealthTrackerBaseUseCase<PatientDiaryIds, Unit>
