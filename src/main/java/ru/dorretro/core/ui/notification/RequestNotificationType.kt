package ru.dorretro.core.ui.notification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Какое разрешение на уведомления запрашивается: общее или для одного канала.
 */
sealed interface RequestNotificationType : Parcelable {

    @Parcelize
    data object Global : RequestNotificationType

    @Parcelize
    data class Channel(val channel: NotificationChannel) : RequestNotificationType
}
