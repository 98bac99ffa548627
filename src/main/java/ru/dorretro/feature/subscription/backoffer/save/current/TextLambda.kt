/*
 * A parameterless composable that draws the back_offer_text_1 string as one Text;
 * ComposableSingletons wraps it as textLambda.
 */
package ru.dorretro.feature.subscription.backoffer.save.current

import ru.dorretro.feature.subscription.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal object TextLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = stringResource(id = R.string.back_offer_text_1))
    }
}
