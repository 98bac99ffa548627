package ru.evlarex.dorretro.presentation.search.details.filter.composable.select

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.c
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

import io.sentry.compose.SentryModifier

/**
 * Lazy list item adding a fixed 64 tall gap.
 */
internal object SpacerItemContent : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Mask 17 checks only the skip bit and ignores scope bits, since the scope is never read.
        if ((changed and 17) != 16 || !composer.j()) {
            SpacerKt.a(
                composer,
                c.g(SentryModifier.a("<anonymous>") as ModifierNodeElement<*>, SizeKt.h(64, 0.0f, 2, Modifier.Companion.a))
            )
        } else {
            composer.F()
        }
    }
}
