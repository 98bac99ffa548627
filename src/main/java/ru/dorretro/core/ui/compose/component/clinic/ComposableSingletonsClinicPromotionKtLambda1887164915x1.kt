/*
 * Renders one PromotionCard with a sample ClinicPromotion and 16.dp padding, packaged as a
 * @Composable () -> Unit object.
 */
package ru.dorretro.core.ui.compose.component.clinic

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.LocalDateTime
import ru.evlarex.domain.clinics.model.ClinicPromotion
import ru.evlarex.domain.common.model.AppDateTime
import ru.dorretro.core.ui.compose.component.auth.AuthActionHandler

internal class ComposableSingletonsClinicPromotionKtLambda1887164915x1() : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The expiry is LocalDateTime.now() plus two days, read anew on every recomposition, while
        // remember keeps the same AuthActionHandler instance as the click handler across
        // recompositions.
        PromotionCard(
            promotion = ClinicPromotion(
                id = null,
                name = "Скидка 15% на КТ грудной клетки ночью!",
                till = AppDateTime(
                    dateTime = LocalDateTime.now()
                        .plusDays(2L)
                )
            ),
            onClick = remember { AuthActionHandler(18) },
            modifier = Modifier.padding(16.dp)
        )
    }
}
