/*
 * Lays out a bottom sheet as a vertical column. It shows the slide-down handle, then an optional
 * row with the back button, the title and the close button, then an 8dp gap and the caller's
 * content. The nullable callbacks and the title decide which parts of the row appear, and the
 * outer column applies the given padding with nothing horizontal by default.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Оформление нижней шторки: ручка, строка заголовка с кнопками «назад» и «закрыть», под ней
 * содержимое. A button is shown only when its callback is given; a null or blank title leaves the
 * row with the buttons alone, and with neither the row is skipped.
 */
@Composable
fun BottomSheetDecoration(
    title: String? = null,
    modifier: Modifier = Modifier,
    onLeadingIconClick: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    contentPadding: PaddingValues = BottomSheetDecorationDefaults.contentPadding,
    content: @Composable ColumnScope.() -> Unit = {},
) {
    // The default contentPadding adds only top (8dp) and bottom (16dp) space, so the row's own 4dp
    // horizontal padding sets its inset from the sheet edges.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The handle is drawn even when onDismiss is null, in which case it gets a null click.
        SlideDownButton(modifier = Modifier.align(Alignment.CenterHorizontally), onClick = onDismiss)
        // A whitespace-only title counts as no title.
        val hasTitle = !title.isNullOrBlank()
        if (hasTitle || onLeadingIconClick != null || onDismiss != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (onLeadingIconClick != null) {
                    IconButton(onClick = onLeadingIconClick, modifier = Modifier.testTag("BtnBack")) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                            tint = NpTheme.colors.iconPrimary,
                        )
                    }
                }
                // The title is always placed with weight(1f), even when empty. It takes the space
                // between the buttons, which keeps the close button at the end of the row when
                // there is no back button.
                Text(
                    text = title.orEmpty(),
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 12.dp),
                    color = NpTheme.colors.textPrimary,
                    style = NpTheme.typography.title,
                )
                if (onDismiss != null) {
                    IconButton(onClick = onDismiss, modifier = Modifier.testTag("BtnClose")) {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = null,
                            tint = NpTheme.colors.iconPrimary,
                        )
                    }
                }
            }
        }
        // The gap is added whether or not the row was shown.
        Spacer(modifier = Modifier.height(8.dp))
        content()
    }
}
