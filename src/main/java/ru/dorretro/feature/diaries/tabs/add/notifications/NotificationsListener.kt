/*
 * Declares one callback per user action; implementers decide what each does.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

interface NotificationsListener {
    fun onAddNotificationClick()
    fun onWeekdaysClick()
    fun onBackClick()
    fun onSaveClick()
    fun onCancelClick()
}
