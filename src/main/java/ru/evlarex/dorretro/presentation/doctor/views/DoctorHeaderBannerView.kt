/*
 * Embeds a Compose banner in a View layout. The banner and onClick properties are backed by
 * Compose MutableState, so assigning them from View code recomposes Content. Content draws
 * TelemedFavoriteDoctorBanner only when both are set and the banner is named FAVORITE_DOCTOR, and
 * in every other case it draws nothing inside the theme. In edit mode, init fills both with sample
 * values so the layout editor has something to show.
 */
package ru.evlarex.dorretro.presentation.doctor.views

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import ru.evlarex.domain.banners.model.BannerName
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.doc.DocumentSwitchFunction
import ru.evlarex.dorretro.presentation.telemed.doctors.holder.TelemedFavoriteDoctorBanner
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.doctor.DoctorBannerLambda

/**
 * View-обёртка баннера в шапке экрана врача.
 */
public class DoctorHeaderBannerView(
    context: Context,
    attrs: AttributeSet?,
) : AbstractComposeView(context, attrs) {

    /**
     * Both states start as null, so nothing is drawn until a banner and a callback are assigned.
     */
    private val bannerState: MutableState<StaticBanner?> =
        mutableStateOf(value = null)
    private val onClickState: MutableState<((StaticBanner) -> Unit)?> =
        mutableStateOf(value = null)

    public var banner: StaticBanner?
        get() = bannerState.value
        set(value) {
            bannerState.value = value
        }

    public var onClick: ((StaticBanner) -> Unit)?
        get() = onClickState.value
        set(value) {
            onClickState.value = value
        }

    init {
        if (isInEditMode) {
            banner = StaticBanner.Builder { DoctorBannerLambda(24).invoke(this) }.build()
            onClick = { DocumentSwitchFunction(4).invoke(it) }
        }
    }

    @Composable
    override fun Content() {
        NpTheme(false) {
            // Local copies are needed because properties with custom getters cannot be smart-cast
            // to non-null, and the copies also read each state once per composition.
            val banner = banner
            val onClick = onClick
            when {
                // Показывается только баннер избранного врача
                banner != null && onClick != null && banner.name == BannerName.FAVORITE_DOCTOR -> {
                    // The stored callback is wrapped so it receives the same banner instance that
                    // is being drawn.
                    TelemedFavoriteDoctorBanner(
                        banner = banner,
                        onClick = { onClick(banner) },
                    )
                }
            }
        }
    }
}
