/*
 * Presents the domain paging flow as a flow of UI-model paging data. Collecting it collects the
 * upstream flow and passes each emission to a collector built around the downstream one.
 */
package ru.evlarex.dorretro.presentation.notifications

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.evlarex.domain.notifications.model.ProfileNotification
import ru.evlarex.dorretro.presentation.notifications.model.ProfileNotificationUiModel

public class NotificationsViewModelObservePagingNotificationsInlinedMapClosure(
  val flow: Flow<PagingData<ProfileNotification>>,
) : Flow<PagingData<ProfileNotificationUiModel>> {
  override suspend fun collect(collector: FlowCollector<PagingData<ProfileNotificationUiModel>>) {
    // The downstream collector is cast to accept Any? so the wrapping collector can be built with
    // it. Whatever that wrapper emits must still be UI-model paging data.
    @Suppress("UNCHECKED_CAST")
    flow.collect(NotificationsViewModelObservePagingNotificationsInlinedMapClosure1x2(collector as FlowCollector<Any?>))
  }
}
