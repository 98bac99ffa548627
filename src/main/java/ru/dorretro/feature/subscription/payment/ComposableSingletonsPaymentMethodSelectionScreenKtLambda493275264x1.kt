/*
 * Composes one PaymentMethodSelectionScreen entry with a fire icon, fixed labels, a monthly price
 * string, an unselected flag and 16 dp padding. Its two callbacks are no-op lambdas: a Boolean
 * selection handler and an action handler. They are stored in remembered slots on first
 * composition and read back in the same order afterwards. Like the receipt sample above, invoke
 * skips all of this when the change bits and the composer allow it.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import composeutils.ComposerGroups
import ru.dorretro.core.compose.icons.colored.buildFire

internal class ComposableSingletonsPaymentMethodSelectionScreenKtLambda493275264x1 : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0x3) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The icon is built again on every composition that is not skipped; it is not
            // remembered.
            val icon: ImageVector = buildFire()

            // Each callback is remembered in its own group so it keeps its identity across recompositions.
            composer.startReplaceGroup(1849434622)
            var onSelectionChanged = composer.rememberedValue()
            val empty = Composer.Empty
            if (onSelectionChanged === empty) {
                onSelectionChanged = { _: Boolean -> }
                composer.updateRememberedValue(onSelectionChanged)
            }
            var onActionClick = ComposerGroups.nextRememberedValue(composer, 1849434622)
            if (onActionClick === empty) {
                onActionClick = {}
                composer.updateRememberedValue(onActionClick)
            }
            composer.endReplaceGroup()
            PaymentMethodSelectionScreen(
                icon,
                "Улучшить\nподписку",
                "Подробнее",
                "499 ₽/мес",
                "ТОП",
                false,
                onSelectionChanged as (Boolean) -> Unit,
                onActionClick as () -> Unit,
                Modifier.padding(16.dp),
                composer,
                115043760
            )
        }
    }
}
