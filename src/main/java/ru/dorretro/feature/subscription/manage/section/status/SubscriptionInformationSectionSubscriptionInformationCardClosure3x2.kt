/*
 * Row content that lays out an auto-sized status text, an 8 dp gap and the subscription status
 * icon. It skips when the row scope is unchanged and the composer allows it.
 */
package ru.dorretro.feature.subscription.manage.section.status

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import kotlin.jvm.functions.Function3

import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.AutoSizeText
import ru.evlarex.dorretro.R

internal class SubscriptionInformationSectionSubscriptionInformationCardClosure3x2(
    val text: String,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // When the caller has not reported the scope's state, the composer compares the scope
        // itself and records the result in dirty.
        if (changed and 0x6 == 0) {
            dirty = dirty or (if (composer.changed(scope)) 0x4 else 0x2)
        }
        val isReusable = dirty and 0x13 == 0x12 && composer.skipping
        if (isReusable) {
            composer.skipToGroupEnd()
        } else {
            // Weight 1f with fill false lets the text take at most the space left in the row
            // without being stretched to fill it.
            AutoSizeText(
                text = text,
                style = NpTheme.typography.textStyle,
                modifier = with(scope) { Modifier.weight(1f, false) },
            )
            Spacer(modifier = Modifier.size(8.dp))
            // A null content description keeps accessibility services from announcing the icon.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_subscription_status),
                contentDescription = null,
            )
        }
    }
}
