/*
 * Holds one shared composable lambda, created once with the object, that renders a single Text
 * from the bad_surcharge_btn_text string resource.
 */
package ru.dorretro.feature.inapp.fullscreen.surcharge

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dorretro.feature.inapp.R

object ComposableSingletonsNoSurchargeBottomSheet {
    // Label content of the LargeNpButton
    @JvmField
    val surchargeButtonLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.bad_surcharge_btn_text))
    }

}
