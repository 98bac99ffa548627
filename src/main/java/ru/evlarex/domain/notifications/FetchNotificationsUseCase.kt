/*
 * Use case contract producing the whole notification list from no input.
 */
package ru.evlarex.domain.notifications

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.notifications.model.ProfileNotification

interface FetchNotificationsUseCase : FlowUseCase<Unit, List<ProfileNotification>>
