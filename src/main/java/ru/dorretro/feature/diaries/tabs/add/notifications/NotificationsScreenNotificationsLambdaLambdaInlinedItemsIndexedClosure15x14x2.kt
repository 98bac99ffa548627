package ru.dorretro.feature.diaries.tabs.add.notifications

// Content type for itemsIndexed: every notification row shares the same type.
internal class NotificationsScreenNotificationsLambdaLambdaInlinedItemsIndexedClosure15x14x2(
    private val items: List<DiaryNotificationState>,
) : (index: Int) -> Any {
    /**
     * The lookup only checks that index is within bounds; the value returned is the same for every
     * row.
     */
    override fun invoke(index: Int): Any = items[index].let { "Notification" }
}
