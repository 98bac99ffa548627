/*
 * Defines the row-scoped content of the large button. A full-width Box centers the label text and
 * pins a small right-arrow icon to the end edge, so the text stays centered no matter how wide the
 * icon is.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.R

internal val __largeButtonLambda: @Composable RowScope.() -> Unit = {
    Box(
        modifier = Modifier.sentryTag("<anonymous>").fillMaxWidth()
    ) {
        Text(
            text = stringResource(R.string.displaying_subscription_doctors_card_large_button_label),
            modifier = Modifier
                .sentryTag("<anonymous>")
                .align(Alignment.Center)
        )
        // A null contentDescription marks the arrow as decorative, so accessibility services skip
        // it.
        Icon(
            painter = painterResource(R.drawable.ic_small_arrow_right),
            contentDescription = null,
            modifier = Modifier
                .sentryTag("<anonymous>")
                .align(Alignment.CenterEnd)
        )
    }
}
