/*
 * Renders AgreementDescription for the EXTENDED_SUBSCRIPTION transaction type, with a
 * DispatchingLambda event built from a fixed argument.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.runtime.Composable
import ru.evlarex.domain.payments.model.TransactionType
import ru.dorretro.feature.onboarding.standard.DispatchingLambda

class TransactionExtendedSubscriptionLambda {
    @Composable
    operator fun invoke() {
        AgreementDescription(
            transaction = TransactionType.EXTENDED_SUBSCRIPTION,
            event = DispatchingLambda(21),
        )
    }
}
