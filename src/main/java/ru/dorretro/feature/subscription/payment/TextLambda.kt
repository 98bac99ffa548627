/*
 * Shows the agree_with_terms string resource on a single line.
 */
package ru.dorretro.feature.subscription.payment

import ru.dorretro.feature.subscription.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

class TextLambda {
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(R.string.agree_with_terms),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

    companion object {
        @JvmField
        val INSTANCE = TextLambda()
    }
}
