/*
 * Row-scoped label that picks its string resource from the applied flag; reading it through the
 * state makes the label redraw when the flag flips.
 */
package ru.dorretro.core.ui.compose.component.promocode

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dorretro.core.ui.R

internal class PromoCodeButtonPromoCodeButtonClosure1x3x4(
    val promoCodeState: PromoCodeState,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text =
                stringResource(
                    id =
                        if (promoCodeState.getIsApplied()) {
                            R.string.promo_code_label_applied
                        } else {
                            R.string.promo_code_label_invalid
                        },
                ),
        )
    }
}
