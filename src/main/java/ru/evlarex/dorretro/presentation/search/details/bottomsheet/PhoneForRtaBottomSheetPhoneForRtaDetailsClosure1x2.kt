/*
 * Draws the row inside the details link: the localized details label, an 8dp gap and a 24dp down
 * arrow whose turn follows the rotation state. The caller owns that state and changes it; this
 * class only reads it.
 */
package ru.evlarex.dorretro.presentation.search.details.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.sentry.compose.SentryModifier.sentryTag
import ru.evlarex.dorretro.R

internal class PhoneForRtaBottomSheetPhoneForRtaDetailsClosure1x2(
    private val rotation: State<Float>,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        val details = stringResource(id = R.string.cmn_details)
        Text(
            text = details,
            modifier =
                Modifier
                    .sentryTag("PhoneForRtaDetails"),
        )
        Spacer(
            modifier =
                Modifier
                    .sentryTag("PhoneForRtaDetails")
                    .width(8.dp),
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_down),
            contentDescription = null,
            modifier =
                Modifier
                    .sentryTag("PhoneForRtaDetails")
                    .size(24.dp)
                    .graphicsLayer {
                        // Reading rotation.value inside graphicsLayer defers the read to the layer
                        // phase, so a changing angle redraws the arrow without recomposing the
                        // row. The value is in degrees, so 180f points the arrow up.
                        this.rotationZ = rotation.value
                    },
        )
    }
}
