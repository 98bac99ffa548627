/*
 * Holds reusable composable lambdas for the partner discount UI: one text and two icons. Each tags
 * its node for Sentry with the fixed name "<anonymous>".
 */
package ru.evlarex.dorretro.presentation.telemed.discountdetails

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import io.sentry.compose.SentryModifier.sentryTag

import ru.dorretro.core.compose.icons.filled.Gift_16Icon
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

/**
 * Text comes from a string resource, so it follows the device locale.
 */
internal val discountTextContent: @Composable () -> Unit = {
  Text(
    text = stringResource(id = R.string.partner_discount_text),
    modifier = Modifier.sentryTag("<anonymous>")
  )
}

/**
 * A null contentDescription marks the icon as decorative, so accessibility services skip it.
 */
internal val giftIconContent: @Composable () -> Unit = {
  Icon(
    imageVector = Gift_16Icon,
    contentDescription = null,
    modifier = Modifier.sentryTag("<anonymous>")
  )
}

/**
 * The drawable is recolored with the theme's slate400 tint.
 */
internal val tintedIconContent: @Composable () -> Unit = {
  Icon(
    painter = painterResource(id = R.drawable.ic_discount_partner),
    contentDescription = null,
    modifier = Modifier.sentryTag("<anonymous>"),
    tint = NpTheme.colors.slate400
  )
}
