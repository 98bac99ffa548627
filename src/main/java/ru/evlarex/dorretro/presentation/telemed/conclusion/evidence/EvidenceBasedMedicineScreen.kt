/*
 * Lays out the evidence-based medicine sheet with a title, two body paragraphs and a full-width OK
 * button, all inside BottomSheetDecoration. The single onOkClick callback is passed both as the
 * decoration's dismiss handler and as the button's click handler, so dismissing the sheet and
 * pressing OK trigger the same action. The caller's modifier is applied only to the decoration,
 * and each inner element builds its own padding.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.evidence

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.LargeNpButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.BottomSheetDecoration

@Composable
fun EvidenceBasedMedicineScreen(
    onOkClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    BottomSheetDecoration(
        modifier = modifier,
        onDismiss = onOkClick
    ) {
        Text(
            text = stringResource(id = R.string.evidence_based_medicine),
            style = NpTheme.typography.title,
            modifier = Modifier.padding(
                horizontal = 16.dp,
                vertical = 8.dp
            ),
            color = NpTheme.colors.textPrimary
        )

        Text(
            text = stringResource(id = R.string.evidence_based_medicine_text_1),
            style = NpTheme.typography.body,
            modifier = Modifier.padding(
                horizontal = 16.dp
            ),
            color = NpTheme.colors.textSecondary
        )

        // The 12dp top padding separates the second paragraph from the first, which has only
        // horizontal padding.
        Text(
            text = stringResource(id = R.string.evidence_based_medicine_text_2),
            style = NpTheme.typography.body,
            modifier = Modifier.padding(
                start = 16.dp,
                top = 12.dp,
                end = 16.dp
            ),
            color = NpTheme.colors.textSecondary
        )

        // The 32dp top padding sets the button apart from the text. Padding is applied before
        // fillMaxWidth, so the button fills the width that remains after 16dp on each side.
        LargeNpButton(
            onClick = onOkClick,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 32.dp,
                    end = 16.dp,
                    bottom = 16.dp,
                )
                .fillMaxWidth(),
            colors = NpButtonDefaults.linkButtonColors()
        ) {
            Text(text = stringResource(id = R.string.action_ok))
        }
    }
}
