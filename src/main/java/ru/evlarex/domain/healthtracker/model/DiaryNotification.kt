/*
 * Models a diary reminder as Remote, which carries an id, or Local, which does not; both hold a
 * nullable frequency, weekday and month day plus a reminder time string.
 */
package ru.evlarex.domain.healthtracker.model

public sealed interface DiaryNotification {
    public data class Remote(
        val id: Int,
        val frequency: NotificationFrequency?,
        val weekday: NotificationWeekday?,
        val monthDay: NotificationMonthDay?,
        val reminderTime: String,
    ) : DiaryNotification

    public data class Local(
        val frequency: NotificationFrequency?,
        val weekday: NotificationWeekday?,
        val monthDay: NotificationMonthDay?,
        val reminderTime: String,
    ) : DiaryNotification
}
