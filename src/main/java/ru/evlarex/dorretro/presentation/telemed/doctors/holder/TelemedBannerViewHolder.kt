/*
 * RecyclerView item whose ComposeView draws the favourite-doctor banner from two Compose states.
 * Callers set banner and shouldShow, and because the content reads both, a change redraws the item
 * without rebinding the view. The view model passed in is used only to build click actions.
 */
package ru.evlarex.dorretro.presentation.telemed.doctors.holder

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.dorretro.presentation.main.home.adapter.BtnSectionClickLambda
import ru.evlarex.dorretro.presentation.telemed.doctors.TelemedDoctorsViewModel
import ru.dorretro.core.compose.theme.NpTheme

/**
 * ViewHolder для отображения баннера на экране телемеда со списком врачей.
 */
@StabilityInferred(parameters = 0)
class TelemedBannerViewHolder(view: ComposeView, listener: TelemedDoctorsViewModel) : RecyclerView.ViewHolder(
  view
)
{

    /**
     * Starts as null, so nothing is drawn until a banner is assigned.
     */
    val banner: MutableState<StaticBanner?> = mutableStateOf<StaticBanner?>(null)
    /**
     * Holds a function rather than a Boolean, so it is called again each time the content is
     * composed. The default NO_OP always returns true.
     */
    val shouldShow: MutableState<() -> Boolean> = mutableStateOf<() -> Boolean>(NO_OP)

    companion object {
        @JvmField
        val NO_OP: () -> Boolean = { true }
    }

    init {
        view.setContent {
            NpTheme(false) {
                // Draws only when the banner is non-null and shouldShow returns true. Each click
                // builds a fresh BtnSectionClickLambda and invokes it at once.
                banner.value?.takeIf { shouldShow.value() }?.let {
                    TelemedFavoriteDoctorBanner(
                        it,
                        { BtnSectionClickLambda(28, listener, it)() },
                        Modifier.padding(16.dp, 16.dp, 16.dp, 0.dp),
                    )
                }
            }
        }
    }
}
