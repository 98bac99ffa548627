/*
 * Shows the paywall's currency picker row only when a currency is known. PayWallCurrencySection is
 * the entry point: for a null currency it emits nothing, otherwise it adds the BtnCurrency tag to
 * the caller's modifier and passes control to PayWallCurrencyContent. That private function lays
 * out, from left to right, a money icon, a prompt with the currency code in semibold, the
 * currency's flag loaded from its URL, and a down chevron. The whole row is one click target that
 * calls onSelectCurrencyClick, and each part carries a tag from PayWallCurrencyTestTags for UI
 * tests.
 */
package ru.dorretro.core.ui.compose.component.paywall

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import ru.dorretro.core.compose.icons.NpIcons24
import ru.dorretro.core.compose.icons.outlined.Money_24
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R
import ru.dorretro.core.ui.extensions.appendSpace
import ru.dorretro.core.ui.model.CurrencyUiModel

@Composable
private fun PayWallCurrencyContent(
    currency: CurrencyUiModel,
    iconTint: Color,
    onSelectCurrencyClick: () -> Unit,
    modifier: Modifier
) {
    // The caller's modifier is applied first, so its tag and any padding wrap the full-width
    // clickable area; a tap anywhere in the row, not just on the chevron, fires
    // onSelectCurrencyClick.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onSelectCurrencyClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Decorative, so contentDescription is null; this is the only element tinted by the
        // caller, while the rest use fixed theme colors.
        Icon(
            imageVector = NpIcons24.Outlined.Money_24,
            contentDescription = null,
            tint = iconTint
        )

        Spacer(modifier = Modifier.width(6.dp))

        // Only the code span is bold: with code USD the result is the localized prompt, a space,
        // then USD in semibold.
        val textWithBoldCurrencyCode = buildAnnotatedString {
            append(stringResource(R.string.pay_screen_change_currency))
            appendSpace()
            withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                append(currency.code.value)
            }
        }

        Text(
            text = textWithBoldCurrencyCode,
            color = NpTheme.colors.n600,
            modifier = Modifier.testTag(PayWallCurrencyTestTags.TextCurrencyCode),
            style = NpTheme.typography.b1
        )

        Spacer(modifier = Modifier.width(8.dp))

        // The border sits on the fixed 24 by 18 dp box, so the frame is drawn whatever the image's
        // load state.
        AsyncImage(
            model = currency.imageUrl,
            modifier = Modifier
                .testTag(PayWallCurrencyTestTags.ImageFlag)
                .size(width = 24.dp, height = 18.dp)
                .border(
                    width = 1.dp,
                    color = NpTheme.colors.n50,
                    shape = RectangleShape
                ),
            contentDescription = null
        )

        Spacer(modifier = Modifier.width(6.dp))

        Icon(
            painter = painterResource(R.drawable.ic_arrow_down_sm),
            contentDescription = null,
            tint = NpTheme.colors.n400,
            modifier = Modifier
                .testTag(PayWallCurrencyTestTags.BtnChevronDown)
                .size(16.dp)
        )
    }
}

@Composable
internal fun PayWallCurrencySection(
    currency: CurrencyUiModel?,
    iconTint: Color,
    onSelectCurrencyClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // A null currency renders nothing and takes no space.
    if (currency != null) {
        PayWallCurrencyContent(
            currency = currency,
            iconTint = iconTint,
            onSelectCurrencyClick = onSelectCurrencyClick,
            modifier = modifier.testTag(PayWallCurrencyTestTags.BtnCurrency)
        )
    }
}
