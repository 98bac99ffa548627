package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.material3.IconButtonKt
import androidx.compose.runtime.Composer

import io.sentry.compose.SentryModifier

/**
 * Trailing slot of the search field.
 */
class DiseasesScreenSearchTextFieldClosure2(
    val query: String,
    val onClearClick: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        if ((i and 3) != 2 || !composer.j()) {
            // The clear button appears only while a query is entered
            if (query.length > 0) {
                IconButtonKt.a(onClearClick, SentryModifier.a("SearchTextField"), false, null, `ComposableSingletons$DiseasesScreenKt`.secondIcon, composer, 196608, 30)
                return
            }
            return
        }
        composer.F()
    }
}
