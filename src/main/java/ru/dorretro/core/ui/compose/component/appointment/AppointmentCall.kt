/*
 * Draws a tonal bordered button with a fixed call-phone label that runs onClick when pressed, and
 * passes the caller's modifier straight to the button.
 */
package ru.dorretro.core.ui.compose.component.appointment

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpBorderedButton
import ru.dorretro.core.compose.NpButtonDefaults
import ru.dorretro.core.ui.R

@Composable
fun AppointmentCall(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    NpBorderedButton(
        modifier = modifier,
        onClick = onClick,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 11.dp),
        shape = RoundedCornerShape(40),
        colors = NpButtonDefaults.tonalButtonColors(),
    ) {
        Text(text = stringResource(R.string.call_phone))
    }
}
