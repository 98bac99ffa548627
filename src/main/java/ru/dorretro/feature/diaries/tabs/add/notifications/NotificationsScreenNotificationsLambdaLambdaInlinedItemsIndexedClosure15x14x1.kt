package ru.dorretro.feature.diaries.tabs.add.notifications

import ru.dorretro.core.ui.compose.component.doctor.DoctorFunction2Dispatcher

// Item key for itemsIndexed: passes the index and the item at that index to the key function.
internal class NotificationsScreenNotificationsLambdaLambdaInlinedItemsIndexedClosure15x14x1(
    private val invoke: DoctorFunction2Dispatcher,
    private val items: List<DiaryNotificationState>,
) : (index: Int) -> Any {
    /**
     * Looks up the item before calling the key function, so an index outside items throws here.
     */
    override fun invoke(index: Int): Any = this.invoke.invoke(index, items[index])
}
