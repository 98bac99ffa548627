/*
 * Composable lambda that shows PointingInformer with fixed text about an extra 136 ₽ charge for
 * the remaining 7 days, 16 dp padding, and null color and iconColor. The question-click handler is
 * remembered.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.compose.component.doctor.DoctorFunction2Dispatcher

internal class ComposableSingletonsPayWallPointingInformerKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Built once with 6, so every recomposition passes the same handler instance.
        val onQuestionClick = remember { DoctorFunction2Dispatcher(6) }
        PointingInformer(
            text = "Плюс доплата 136 ₽ за опции на оставшиеся 7 дней подписки",
            onQuestionClick = onQuestionClick,
            modifier = Modifier.padding(16.dp),
            color = null,
            iconColor = null
        )
    }
}
