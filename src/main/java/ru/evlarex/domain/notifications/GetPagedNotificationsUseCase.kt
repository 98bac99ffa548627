/*
 * Use case contract turning an Int page number into one page of notifications.
 */
package ru.evlarex.domain.notifications

import ru.evlarex.domain.FlowUseCase
import ru.evlarex.domain.notifications.model.ProfileNotification
import ru.evlarex.domain.paging.PagedData

interface GetPagedNotificationsUseCase : FlowUseCase<Int, PagedData<ProfileNotification>>
