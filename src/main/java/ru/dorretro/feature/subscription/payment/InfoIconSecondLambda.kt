/*
 * Draws the same filled 16 info icon as InfoIconLambda, with a null content description.
 */
package ru.dorretro.feature.subscription.payment

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.icons.filled.info_16Icon

class InfoIconSecondLambda {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = info_16Icon,
            contentDescription = null,
        )
    }

    companion object {
        /**
         * One shared stateless instance, exposed as a static field through JvmField.
         */
        @JvmField
        val INSTANCE = InfoIconSecondLambda()
    }
}
