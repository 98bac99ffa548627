/*
 * Shows a doctor's response in a fixed six-line block: maxLines and minLines are both 6, so
 * shorter text still takes six lines and longer text ends in an ellipsis, giving equal heights for
 * equal widths.
 */
package ru.dorretro.core.ui.compose.component.sections.doctors

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.SubscriptionPromoDoctorUiModel

@Composable
internal fun DoctorResponseText(
    doctor: SubscriptionPromoDoctorUiModel
) {
    Text(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        text = doctor.response,
        color = NpTheme.colors.text,
        overflow = TextOverflow.Ellipsis,
        maxLines = 6,
        minLines = 6,
        style = NpTheme.typography.body
    )
}
