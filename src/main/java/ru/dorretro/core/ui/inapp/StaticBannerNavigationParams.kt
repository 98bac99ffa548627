/*
 * Extra navigation data for a static banner; its only variant carries the diary patient for a
 * diaries banner.
 */
package ru.dorretro.core.ui.inapp

import ru.evlarex.domain.banners.model.StaticBannerDiaryPatient

sealed interface StaticBannerNavigationParams {
    data class DiariesBannerParams(val patient: StaticBannerDiaryPatient) : StaticBannerNavigationParams
}
