/*
 * Callbacks for the notification banner's action, its appearance and its dismissal.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.runtime.Immutable

@Immutable
interface DiaryFormNotificationBannerListener {
    fun onBannerAction()

    fun onBannerShow()

    fun onBannerDismiss()
}
