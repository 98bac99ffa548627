/*
 * Draws the promo-code row: a single-line text with the state's current code, taking the row's
 * free width, and a trailing icon button that appears only while that text is non-empty. The
 * button runs the onClick passed in, and its icon comes from a separate closure class. Reading the
 * text through promoCodeState during composition makes the row redraw whenever the code changes.
 */
package ru.dorretro.core.ui.compose.component.promocode

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

internal class PromoCodeButtonPromoCodeButtonClosure1x3x1(
    val promoCodeState: PromoCodeState,
    val onClick: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Row(
            modifier =
                Modifier
                    .testTag("TextFieldPromoCode")
                    .heightIn(min = 56.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier =
                    Modifier
                        .testTag("TextPromoCode")
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                        .padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 8.dp,
                            bottom = 16.dp,
                        ),
                text = promoCodeState.getPromoCodeText(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = NpTheme.typography.bodyLarge,
            )

            // An empty code, for example right after onTextClear, removes the button entirely
            // rather than disabling it.
            if (promoCodeState.getPromoCodeText().isNotEmpty()) {
                IconButton(
                    onClick = onClick,
                    content = PromoCodeButtonPromoCodeButtonClosure1x3x1x1x1(),
                )
            }
        }
    }
}
