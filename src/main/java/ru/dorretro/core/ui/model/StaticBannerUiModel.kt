/*
 * Maps a domain StaticBanner to a Compose display model. Fields are copied one to one, except the
 * countdown, which the caller supplies as a MutableState, so the banner shows whatever timer that
 * state holder updates.
 */
package ru.dorretro.core.ui.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.banners.model.StaticBannerButtonAction

/**
 * bannerTime is shared observable state, so timer changes reach readers without building a new
 * model.
 */
@Stable
data class StaticBannerUiModel(
    val id: Int,
    val title: String,
    val text: String,
    val buttonText: String,
    val imageLink: String,
    val analyticsBannerName: String,
    val brandTitle: String?,
    val bannerTime: MutableState<TimerCountdown?>,
    val buttonAction: StaticBannerButtonAction,
    val titleLeftDays: Int?,
    val color: BannerColorUiModel,
)

fun StaticBanner.toStaticBannerUiModel(promocodeTime: MutableState<TimerCountdown?>): StaticBannerUiModel {
    /**
     * When the banner has no color, both BannerColorUiModel arguments are null.
     */
    return StaticBannerUiModel(
        id = id,
        title = title,
        text = text,
        buttonText = buttonText,
        imageLink = imageLink,
        analyticsBannerName = analyticsName,
        brandTitle = brandTitle,
        bannerTime = promocodeTime,
        buttonAction = buttonAction,
        titleLeftDays = titleLeftDays,
        color = BannerColorUiModel(color?.base, color?.secondary),
    )
}
