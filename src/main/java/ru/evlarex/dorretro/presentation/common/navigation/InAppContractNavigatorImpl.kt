/*
 * Builds in-app screen intents by handing the input as is to the factory of InAppActivity.
 */
package ru.evlarex.dorretro.presentation.common.navigation

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import ru.dorretro.core.ui.inapp.InAppContractNavigator
import ru.dorretro.core.ui.inapp.InAppInput
import ru.dorretro.feature.inapp.InAppActivity

@StabilityInferred(parameters = 0)
class InAppContractNavigatorImpl : InAppContractNavigator {
    override fun createIntent(
        context: Context,
        input: InAppInput,
    ): Intent {
        // No mapping or validation happens here; every InAppInput variant goes to the same
        // factory.
        return InAppActivity.createInAppIntent(
            context = context,
            input = input,
        )
    }
}
