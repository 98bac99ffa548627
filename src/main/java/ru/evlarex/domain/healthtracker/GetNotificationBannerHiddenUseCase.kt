/*
 * Declares the use case that reports whether the notification banner is hidden for the given
 * PatientDiaryIds.
 */
package ru.evlarex.domain.healthtracker

import ru.evlarex.domain.healthtracker.model.PatientDiaryIds

interface GetNotificationBannerHiddenUseCase : HealthTrackerBaseUseCase<PatientDiaryIds, Boolean>
