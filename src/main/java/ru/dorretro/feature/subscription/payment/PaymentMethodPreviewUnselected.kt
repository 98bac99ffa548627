/*
 * Renders a full-width PaymentMethod row for the same fixed bank card as
 * PaymentMethodPreviewSelected, but with both selected and selectable set to false.
 */
package ru.dorretro.feature.subscription.payment

import ru.dorretro.feature.subscription.R
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.feature.subscription.extended.landing.ExtendedLandingAction
import ru.dorretro.feature.subscription.model.PaymentMethodUiModel
import ru.evlarex.domain.payments.model.PaymentType

class PaymentMethodPreviewUnselected {
    @Composable
    operator fun invoke() {
        PaymentMethod(
            model = PaymentMethodUiModel(
                id = 1,
                iconRes = R.drawable.ic_credit_card,
                label = "••5555",
                type = PaymentType.BANK_CARD,
                withLabel = "Обратите внимание: далее оплата будет произведена в долларах США по актуальному курсу.",
                enabled = true
            ),
            selected = false,
            selectable = false,
            onSelected = ExtendedLandingAction(17),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
