/*
 * Holds reusable composable lambdas for the email-conclusions banner and screen content, each
 * stored once in a nested object and exposed through @JvmField as a plain static field. Callers
 * read the same lambda instance on every composition instead of creating a new one. The pieces are
 * a banner button label, and, for the screen, a sent-mail image, a later-button label, a hint and
 * a clear icon.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

internal object ComposableSingletons {

    object ReceiveConclusionsByEmailBannerKt {
        @JvmField
        val buttonText: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.conclusions_by_email_button),
                style = NpTheme.typography.buttonSmall
            )
        }
    }

    // Not named ReceiveConclusionsByEmailScreenKt: that JVM name is the compiler's own singletons class
    // of ReceiveConclusionsByEmailScreen.kt.
    object ReceiveConclusionsByEmailScreenContentKt {
        @JvmField
        val mailSentImage: @Composable () -> Unit = {
            Image(
                painter = painterResource(R.drawable.ic_mail_sent),
                contentDescription = null
            )
        }

        @JvmField
        val laterButtonText: @Composable RowScope.() -> Unit = {
            Text(text = stringResource(R.string.conclusions_by_email_later))
        }

        @JvmField
        val hintText: @Composable () -> Unit = {
            Text(
                text = stringResource(R.string.conclusions_by_email_hint),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        @JvmField
        val clearIcon: @Composable () -> Unit = {
            Icon(
                painter = painterResource(R.drawable.ic_clear),
                contentDescription = null
            )
        }
    }
}
