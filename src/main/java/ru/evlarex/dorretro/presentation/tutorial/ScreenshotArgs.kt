/*
 * Sealed set of parcelable arguments naming which screen the screenshot tutorial belongs to; only
 * SelectionArgs carries data, a flag telling promo selections from plain ones.
 */
package ru.evlarex.dorretro.presentation.tutorial

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ScreenshotArgs : Parcelable {
    @Parcelize
    object DoctorArgs : ScreenshotArgs()

    @Parcelize
    object ClinicArgs : ScreenshotArgs()

    @Parcelize
    data class SelectionArgs(val isPromoSelection: Boolean) : ScreenshotArgs()

    @Parcelize
    object PromoArgs : ScreenshotArgs()
}
