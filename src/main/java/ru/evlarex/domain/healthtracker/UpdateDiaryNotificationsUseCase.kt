/*
 * Contract for updating diary notifications from a request, yielding the list of remote
 * notifications.
 */
package ru.evlarex.domain.healthtracker

import ru.evlarex.domain.healthtracker.model.DiaryNotification
import ru.evlarex.domain.healthtracker.model.UpdateDiaryNotificationsRequest

interface UpdateDiaryNotificationsUseCase :
  HealthTrackerBaseUseCase<UpdateDiaryNotificationsRequest, List<DiaryNotification.Remote>>
