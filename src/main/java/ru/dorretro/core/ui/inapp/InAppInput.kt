/*
 * A parcelable argument that pairs an in-app model with its navigation params, which fall back to
 * the shared default params when not given.
 */
package ru.dorretro.core.ui.inapp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InAppInput(
    val inApp: InAppUiModel,
    val params: InAppNavigationParams = InAppNavigationParams.defaultParams,
) : Parcelable
