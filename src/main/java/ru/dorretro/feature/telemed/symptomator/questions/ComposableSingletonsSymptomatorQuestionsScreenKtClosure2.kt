/*
 * Row content that shows the skip label followed by an arrow icon. It is typed to take a RowScope,
 * so it fits only a slot that supplies one.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.feature.telemed.R

internal object ComposableSingletonsSymptomatorQuestionsScreenKtClosure2 : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // with(scope) brings RowScope's align modifier into reach; without it,
        // Modifier.align(Alignment.CenterVertically) would not resolve.
        with(scope) {
            // Both the text and the icon are centred vertically, so they line up even when their
            // heights differ.
            Text(
                text = stringResource(R.string.symptomator_questions_skip),
                modifier = Modifier.align(Alignment.CenterVertically),
            )
            // A fixed 8dp gap separates the label from the icon.
            Spacer(Modifier.width(8.dp))
            // A null contentDescription makes the arrow decorative for accessibility, because the
            // text already names the action.
            Icon(
                painter = painterResource(R.drawable.ic_np_telemed_medium_button_arrow_24),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically),
            )
        }
    }
}
