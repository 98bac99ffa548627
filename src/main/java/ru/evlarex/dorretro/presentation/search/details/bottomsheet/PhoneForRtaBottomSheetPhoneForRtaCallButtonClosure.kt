/*
 * Builds the content row of the call button: a phone icon tinted with the theme's onPrimary color,
 * an 8dp gap, then the number formatted through TextViewMask. The RowScope argument is never read;
 * spacing comes only from the Spacer.
 */
package ru.evlarex.dorretro.presentation.search.details.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.dorretro.core.compose.icons.NpIcons24
import ru.dorretro.core.compose.icons.outlined.PhoneSmall
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.extensions.TextViewMask

internal class PhoneForRtaBottomSheetPhoneForRtaCallButtonClosure(
    private val phoneNumber: String,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        val icon =
            NpIcons24.Outlined.PhoneSmall
        val colors = NpTheme.colors
        // A null contentDescription marks the icon as decorative, so accessibility services
        // announce only the number text.
        Icon(
            imageVector = icon,
            contentDescription = null,
            tint = colors.onPrimary,
            modifier =
                Modifier
                    .sentryTag("PhoneForRtaCallButton"),
        )
        Spacer(
            modifier =
                Modifier
                    .sentryTag("PhoneForRtaCallButton")
                    .width(8.dp),
        )
        // The raw phoneNumber is formatted again on every recomposition. No color or style is set
        // here, so the text takes them from the surrounding composition locals.
        Text(
            text = TextViewMask.applyMask(phoneNumber, "+_ (___) ___-__-__"),
            modifier =
                Modifier
                    .sentryTag("PhoneForRtaCallButton"),
        )
    }
}
