package ru.evlarex.dorretro.presentation.telemed.discountdetails

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.c
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import io.sentry.compose.SentryModifier
import ru.evlarex.dorretro.presentation.telemed.plus.model.PartnerDiscountCardUiModel
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Row content for the discount card: the action title takes the remaining width and a trailing
 * icon follows it.
 */
internal class PartnerDiscountDetailsScreenDiscountDetailsContentClosure1x1(
    val card: PartnerDiscountCardUiModel
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // When the caller left the scope bits unset, they are filled in here: 4 if the scope
        // changed since the last run, 2 if not.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        // This group is skipped only when the scope is known unchanged and the composer allows
        // skipping. Otherwise both children are emitted again.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = card.details.action.title
            // A weight of 1 with fill set to true makes the title absorb all the free space, so
            // the icon stays at its own size at the row's end.
            val modifier = with(scope) { Modifier.weight(1.0f, true) }
            Text(
                title,
                c.g(Modifier.sentryTag("DiscountDetailsContent") as ModifierNodeElement<*>, modifier),
                0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 130556
            )
            Icon(
                PainterResources_androidKt.a(2131231324, 0, composer),
                null,
                Modifier.sentryTag("DiscountDetailsContent"),
                NpTheme.colors(composer).iconTint,
                composer, 48, 4
            )
        }
    }
}
