/*
 * Draws info_16Icon through Icon with no tint or modifier, so the colour comes from Icon's
 * defaults and the size from the vector.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import ru.dorretro.core.compose.icons.filled.info_16Icon

internal object ComposableSingletonsSymptomatorQuestionsScreenKtLambda583632881x1 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A null contentDescription makes accessibility services treat the icon as decorative.
        Icon(
            imageVector = info_16Icon,
            contentDescription = null,
        )
    }
}
