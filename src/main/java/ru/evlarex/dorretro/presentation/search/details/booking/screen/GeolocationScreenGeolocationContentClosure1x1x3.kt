package ru.evlarex.dorretro.presentation.search.details.booking.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier

/**
 * Lazy list item that shows the tab bar bound to selectedTab.
 */
internal class GeolocationScreenGeolocationContentClosure1x1x3(
    val selectedTab: MutableState<GeolocationTab>,
    val onTabSelected: Function1<GeolocationTab, Unit>,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val value = selectedTab.value
            composer.startReplaceGroup(-1633490746)
            // Only onTabSelected is keyed; selectedTab is a MutableState whose identity is taken
            // as fixed, so the remembered handler holding it is not rebuilt.
            val invalid = composer.changed(onTabSelected)
            var onSelect = composer.rememberedValue()
            if (invalid || onSelect === Composer.Empty) {
                onSelect = PriceFilterLambda(2, onTabSelected, selectedTab)
                composer.updateRememberedValue(onSelect)
            }
            composer.endReplaceGroup()
            val sentryModifier = SentryModifier.a("<anonymous>")
            val paddingModifier = Modifier.padding(top = 10.dp, bottom = 4.dp)
            // Tabs receives the state value read above, so a change to selectedTab recomposes this
            // item.
            Tabs(
                value,
                onSelect as Function1<GeolocationTab, Unit>,
                androidx.compose.material3.c.g(sentryModifier as ModifierNodeElement<*>, paddingModifier),
                composer,
                384
            )
        }
    }
}
