/*
 * Wraps the sections a one-time subscription bottom sheet shows in a Parcelable holder, so they
 * can be passed as a single input.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.banner.static_

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import ru.evlarex.domain.banners.model.StaticBannerBottomSheetSection

@Parcelize
data class OneTimeSubscriptionBottomSheetInput(
    val sections: List<StaticBannerBottomSheetSection>,
) : Parcelable
