/*
 * Composes PhoneForRtaBottomSheetScreen with fixed arguments: the string "70001234567", 500, true,
 * false and four ReferralCallbackFactory objects numbered 14 to 17.
 */
package ru.evlarex.dorretro.presentation.search.details.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ru.evlarex.dorretro.presentation.referral.rules.ReferralCallbackFactory

internal class ComposableSingletonsPhoneForRtaBottomSheetKtClosure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Each remember creates its factory on the first composition and passes that same object
        // back on every recomposition, so the screen does not receive new instances.
        PhoneForRtaBottomSheetScreen(
            "70001234567",
            500,
            true,
            false,
            remember { ReferralCallbackFactory(14) },
            remember { ReferralCallbackFactory(15) },
            remember { ReferralCallbackFactory(16) },
            remember { ReferralCallbackFactory(17) }
        )
    }
}
