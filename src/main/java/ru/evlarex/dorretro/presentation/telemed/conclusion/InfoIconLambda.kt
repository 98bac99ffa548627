/*
 * Passes the getInfo24() image, null, a modifier tagged "<anonymous>" through Sentry's Compose
 * integration, 0L and the fixed integers 48 and 12 to IconKt.b. The single shared instance lives
 * in the companion, and ComposableSingletonsConclusionScreen.infoIconLambda wraps it.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Composer
import io.sentry.compose.SentryModifier
import ru.dorretro.core.compose.icons.outlined.getInfo24

internal class InfoIconLambda : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.j()) {
            composer.F()
        } else {
            IconKt.b(
                getInfo24(),
                null,
                Modifier.sentryTag("<anonymous>"),
                0L,
                composer,
                48,
                12
            )
        }
    }

    companion object {
        @JvmField
        val instance = InfoIconLambda()
    }
}
