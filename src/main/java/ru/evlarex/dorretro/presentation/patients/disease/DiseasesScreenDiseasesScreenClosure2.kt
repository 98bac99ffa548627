package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

import io.sentry.compose.SentryModifier

import ru.evlarex.dorretro.presentation.patients.disease.model.DiseasesUiStateImpl
import ru.dorretro.core.compose.NpButton
import ru.dorretro.core.ui.model.UiState

/**
 * Bottom button shown only for loaded content; other states emit nothing here.
 */
class DiseasesScreenDiseasesScreenClosure2(
    val uiState: DiseasesUiStateImpl,
    val onClick: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // Skips when the low bits say nothing changed and the composer allows skipping.
        if ((i and 3) != 2 || !composer.j()) {
            // The button is shown only once the content has loaded
            if (uiState.uiState is UiState.Content) {
                val companion = Modifier.Companion.a
                NpButton(onClick, androidx.compose.material3.c.g(SentryModifier.a("DiseasesScreen") as ModifierNodeElement<*>, SizeKt.d(PaddingKt.h(16f, 0.0f, 2, companion), 1.0f)), false, false, null, null, null, null, null, `ComposableSingletons$DiseasesScreenKt`.largeButtonLabel, composer, 48, 1020)
                return
            }
            return
        }
        composer.F()
    }
}
