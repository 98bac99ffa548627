/*
 * Declares the use case taking patient and diary ids, producing remote diary notifications.
 */
package ru.evlarex.domain.healthtracker

import ru.evlarex.domain.healthtracker.model.DiaryNotification
import ru.evlarex.domain.healthtracker.model.PatientDiaryIds

interface GetDiaryNotificationsUseCase :
    HealthTrackerBaseUseCase<PatientDiaryIds, List<DiaryNotification.Remote>>
