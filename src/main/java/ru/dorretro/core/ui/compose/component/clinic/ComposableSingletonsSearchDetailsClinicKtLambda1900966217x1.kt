/*
 * Row-scoped composable content that shows the clinic label string resource as Text; it is skipped
 * when intValue and 0x11 equals 16 and the composer may skip.
 */
package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

internal object ComposableSingletonsSearchDetailsClinicKtLambda1900966217x1 : Function3<RowScope, Composer, Int, Unit> {
    override operator fun invoke(rowScope: RowScope, composer: Composer, intValue: Int) {
        // For example, intValue = 48 gives 16 and may skip, while intValue = 1 gives 1 and always
        // recomposes.
        if ((intValue and 0x11) != 16 || !composer.skipping) {
            val content: @Composable () -> Unit = { Text(text = stringResource(R.string.search_details_clinic_label)) }
            (content as (Composer, Int) -> Unit).invoke(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
