/*
 * Hosts a Compose banner block inside a classic view hierarchy. Every setter writes into a Compose
 * state holder that Content reads, so changing the banner, the size or a callback recomposes the
 * block with the new value. While banner is null, Content emits nothing, so the view stays empty.
 */
package ru.evlarex.dorretro.presentation.main.home.views

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import ru.evlarex.domain.banners.model.StaticBanner
import ru.evlarex.domain.banners.model.StaticBannerDiaryPatient
import ru.dorretro.core.compose.theme.AppTheme

class HomeDiariesBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs) {

    private val bannerState = mutableStateOf<StaticBanner?>(null)

    private val smallState = mutableStateOf(false)

    /**
     * Both callbacks live in state and default to empty lambdas. The block can therefore render
     * before handlers are assigned, and a replaced handler reaches it on recomposition.
     */
    private val onPatientClickState = mutableStateOf<(StaticBannerDiaryPatient) -> Unit>({ })

    private val onTitleClickState = mutableStateOf<() -> Unit>({ })

    var banner: StaticBanner?
        get() = bannerState.value
        set(value) {
            bannerState.value = value
        }

    var onPatientClick: (StaticBannerDiaryPatient) -> Unit
        get() = onPatientClickState.value
        set(value) {
            onPatientClickState.value = value
        }

    var onTitleClick: () -> Unit
        get() = onTitleClickState.value
        set(value) {
            onTitleClickState.value = value
        }

    /**
     * Only the state is updated, and the new size takes effect on the next recomposition.
     */
    fun setSmall(value: Boolean) {
        smallState.value = value
    }

    @Composable
    override fun Content() {
        AppTheme(false) {
            // A null banner leaves the theme with no content.
            banner?.let { banner ->
                HomeDiariesBannerBlock(
                    banner = banner,
                    small = smallState.value,
                    onPatientClick = onPatientClick,
                    onTitleClick = onTitleClick,
                    modifier = Modifier.padding(vertical = 20.dp),
                )
            }
        }
    }
}
