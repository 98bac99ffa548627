/*
 * Builds a RenewSubscriptionStateImpl once per composition and renders RenewSubscriptionSection
 * with it, so clicks reach FakeTelemedDataProvider.plusUiListener.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.renew

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import lambdas.ActionLambdaFactory
import ru.evlarex.dorretro.presentation.telemed.FakeTelemedDataProvider

internal class ComposableSingletonsRenewSubscriptionSectionKtClosure2 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // remember keeps the same state instance across recompositions, so its derived states are
        // not rebuilt each time.
        val state = remember {
            RenewSubscriptionStateImpl(
                showSection = ActionLambdaFactory(9),
                listener = FakeTelemedDataProvider.plusUiListener,
            )
        }

        RenewSubscriptionSection(state = state)
    }
}
