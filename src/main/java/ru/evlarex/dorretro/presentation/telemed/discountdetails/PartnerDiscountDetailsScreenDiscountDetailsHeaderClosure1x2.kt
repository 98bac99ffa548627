/*
 * Lays out the promo-code header row and wires up its copy button. The code is read from the
 * promoCode model and drawn in the theme's promo style. A click handler built from onCopy and the
 * model is remembered and invoked when the icon button is pressed. The button's icon comes from
 * tintedIconContent.
 */
package ru.evlarex.dorretro.presentation.telemed.discountdetails

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.presentation.main.home.adapter.BtnSectionClickLambda
import ru.evlarex.dorretro.presentation.telemed.discountdetails.model.PartnerDiscountDetailsPromoCodeUiModel
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Builds a Row: the promo code text centred in the remaining width, followed by a copy button.
 */
internal class PartnerDiscountDetailsScreenDiscountDetailsHeaderClosure1x2(
    val promoCode: PartnerDiscountDetailsPromoCodeUiModel,
    val onCopy: (String) -> Unit
) {
    @Composable
    operator fun invoke() {
        // An empty Modifier starts the later chains, so then(modifier) adds nothing to the row
        // itself.
        val modifier: Modifier = Modifier
        Row(
            modifier = Modifier.sentryTag("DiscountDetailsHeader").then(modifier),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val promoCode = this@PartnerDiscountDetailsScreenDiscountDetailsHeaderClosure1x2.promoCode
            val code = promoCode.code
            val style = NpTheme.typography.promoStyle
            val verticalPadding = 12.dp
            // Weighted with fill, the text gets all the width left after the button is measured;
            // 12.dp at the top and the bottom add 24.dp to its height.
            val textModifier = modifier.weight(1.0f, true)
                .padding(start = 56.dp, top = verticalPadding, bottom = verticalPadding)
            Text(
                code,
                Modifier.sentryTag("DiscountDetailsHeader").then(textModifier),
                textAlign = TextAlign.Center,
                style = style,
            )
            val onCopy = this@PartnerDiscountDetailsScreenDiscountDetailsHeaderClosure1x2.onCopy
            // Keyed on onCopy and promoCode, the handler is rebuilt only when either one changes,
            // so recompositions with the same inputs reuse one instance.
            val onClick = remember(onCopy, promoCode) { BtnSectionClickLambda(26, onCopy, promoCode) }
            val sentryModifier = Modifier.sentryTag("DiscountDetailsHeader")
            val buttonModifier = modifier.padding(horizontal = 16.dp, vertical = 0.dp)
            IconButton(
                onClick = { onClick() },
                modifier = sentryModifier.then(buttonModifier),
                content = tintedIconContent,
            )
        }
    }
}
