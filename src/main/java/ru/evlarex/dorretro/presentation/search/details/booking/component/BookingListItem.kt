/*
 * Shows one checkable list entry: an optional leading slot, body text filling the middle, a
 * checkbox at the end, and an inset divider below. Tapping anywhere on the entry or on the
 * checkbox reports the new checked state through the same callback.
 */
package ru.evlarex.dorretro.presentation.search.details.booking.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.NpCheckbox
import ru.dorretro.core.compose.theme.NpTheme

@Composable
internal fun BookingListItem(
  text: AnnotatedString,
  checked: Boolean,
  onCheckedChange: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean,
  content: @Composable (() -> Unit)? = null,
) {
  // The whole column toggles by sending the negation of the current checked value, so the caller
  // must update checked before a second tap can flip it back. The enabled flag gates this click
  // and the checkbox alike.
  Column(
    modifier = modifier
      .heightIn(min = 56.dp)
      .clickable(
        enabled = enabled,
        onClick = { onCheckedChange(!checked) },
      ),
  ) {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp),
      horizontalArrangement = Arrangement.spacedBy(16.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      content?.invoke()

      Text(
        text = text,
        modifier = Modifier.weight(1f),
        color = NpTheme.colors.onSurface,
        style = NpTheme.typography.body1,
      )

      NpCheckbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        enabled = enabled,
      )
    }
    // The divider sits inside the clickable column, inset 16 dp to line up with the row padding.
    HorizontalDivider(
      modifier = Modifier.padding(horizontal = 16.dp),
      thickness = 1.dp,
      color = NpTheme.colors.idleFill,
    )
  }
}
