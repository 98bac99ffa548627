package ru.evlarex.dorretro.presentation.common.navigation

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import ru.evlarex.dorretro.presentation.auth.phone.AuthPhoneFlowActivity
import ru.dorretro.core.ui.contracts.AuthPhoneFlowContractNavigator

@StabilityInferred(parameters = 0)
class AuthPhoneFlowContractNavigatorImpl : AuthPhoneFlowContractNavigator {
    /**
     * Always builds the variant that returns a result, with no deep link and no landing page.
     */
    override fun buildIntent(context: Context): Intent {
        return AuthPhoneFlowActivity.createIntent(
            context = context,
            deepLinkUrl = null,
            waitsForResult = true,
            landingPage = null,
        )
    }
}
