/*
 * Composable slot lambda that shows a SlideMessageHostWithEffect for the current value of
 * state.scrollTo.
 */
package ru.dorretro.feature.subscription.manage

import androidx.compose.runtime.Composer
import ru.dorretro.core.ui.compose.component.SlideMessageHostWithEffect
import ru.dorretro.feature.subscription.manage.model.SubscriptionManagementStateImpl

internal class SubscriptionScreenSubscriptionScaffoldClosure2(
    private val state: SubscriptionManagementStateImpl
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, token: Int) {
        // When the low two bits of the token equal 2 and the composer is skipping, the whole group
        // is skipped.
        if ((token and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            SlideMessageHostWithEffect(
                slideMessage = state.scrollTo.value,
                composer = composer,
            )
        }
    }
}
