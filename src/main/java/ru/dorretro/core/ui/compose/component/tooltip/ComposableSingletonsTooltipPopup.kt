package ru.dorretro.core.ui.compose.component.tooltip

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier

import ru.dorretro.core.compose.theme.NpTheme

/**
 * Shared singleton so every composition reuses one lambda instance; the placeholder text fills the
 * width with 16 horizontal and 12 vertical padding.
 */
val placeholderContent: ComposableLambdaImpl = ComposableLambdaImpl(655400346, { it2: Composer, it3: Int ->
    if ((it3 and 3) != 2 || !it2.skipping) {
        TextKt.b("Здесь можно добавлять любой контент", PaddingKt.g(SizeKt.d(Modifier, 1.0f), 16f, 12f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, NpTheme.typography(it2).body, it2, 54, 0, 65532)
    } else {
        it2.skipToGroupEnd()
    }
}, false)

/**
 * Same content as placeholderContent under a separate key, so the two popup variants keep distinct
 * composition groups.
 */
val placeholderContentSecondary: ComposableLambdaImpl = ComposableLambdaImpl(854226858, { it2: Composer, it3: Int ->
    if ((it3 and 3) != 2 || !it2.skipping) {
        TextKt.b("Здесь можно добавлять любой контент", PaddingKt.g(SizeKt.d(Modifier, 1.0f), 16f, 12f), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, NpTheme.typography(it2).body, it2, 54, 0, 65532)
    } else {
        it2.skipToGroupEnd()
    }
}, false)
