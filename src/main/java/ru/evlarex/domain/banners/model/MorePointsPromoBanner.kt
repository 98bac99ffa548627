/*
 * Pairs a static banner with an in-app in one Parcelable generated by Parcelize.
 */
package ru.evlarex.domain.banners.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MorePointsPromoBanner(
    val banner: StaticBanner,
    val inApp: InApp
): Parcelable
