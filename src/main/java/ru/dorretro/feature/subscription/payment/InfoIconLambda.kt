/*
 * Draws the 16 px info icon from the filled icon set.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.icons.filled.info_16Icon

class InfoIconLambda {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = info_16Icon,
            contentDescription = null,
        )
    }

    companion object {
        /**
         * A stateless shared instance that Java callers can reach as a static field.
         */
        @JvmField
        val INSTANCE = InfoIconLambda()
    }
}
