/*
 * Composes PhoneForRtaBottomSheetScreen with the same phone string, but passes 100 and false where
 * the sibling closure passes 500 and true.
 */
package ru.evlarex.dorretro.presentation.search.details.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.evlarex.dorretro.presentation.referral.rules.ReferralCallbackFactory

internal class ComposableSingletonsPhoneForRtaBottomSheetKtLambda952510528x1 : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Its four ReferralCallbackFactory objects, numbered 18 to 21, are each kept by remember,
        // so one instance lasts across recompositions.
        PhoneForRtaBottomSheetScreen(
            "70001234567",
            100,
            false,
            false,
            remember { ReferralCallbackFactory(18) },
            remember { ReferralCallbackFactory(19) },
            remember { ReferralCallbackFactory(20) },
            remember { ReferralCallbackFactory(21) }
        )
    }
}
