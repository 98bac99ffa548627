/*
 * Builds the dialog content for a select field with one tappable row for each constant of an enum
 * that also implements NotificationSelectVariants. The rows share one theme style and color inside
 * a rounded surface column. A tap reports the variant through onSelect, closes the dialog through
 * the shared showDialogState and clears focus through focusManager.
 */
package ru.dorretro.feature.diaries.tabs.add.notifications

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import kotlin.enums.EnumEntries
import ru.dorretro.core.compose.modifier.surfaceWithColors
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.model.asComposableString

internal class NotificationsScreenQuestionSelectFieldClosure3<T>(
    private val variants: EnumEntries<T>,
    private val onSelect: (T) -> Unit,
    private val showDialogState: MutableState<Boolean>,
    private val focusManager: FocusManager,
) : @Composable () -> Unit where T : Enum<T>, T : NotificationSelectVariants {
    @Composable
    override fun invoke() {
        // The surface has 24dp corners and 16dp vertical padding around the rows, and each row
        // adds its own 16dp padding.
        Column(
            modifier =
                Modifier
                    .surfaceWithColors(
                        shape = RoundedCornerShape(24.dp),
                    )
                    .padding(vertical = 16.dp),
        ) {
            // EnumEntries follows declaration order, so rows appear in the order the constants are
            // declared.
            for (variant in variants) {
                // The label comes from each variant's text property and is resolved during
                // composition.
                val text = variant.text.asComposableString()
                val style = NpTheme.typography.headlineLarge
                val color = NpTheme.colors.textButtonSecondary
                // On tap the callback runs first, then the dialog is closed, then focus is
                // cleared, which dismisses the field's keyboard or focus ring.
                Text(
                    text = text,
                    modifier =
                        Modifier
                            .fillMaxWidth(1f)
                            .clickable {
                                (onSelect)(variant)
                                (showDialogState)
                                    .value = false
                                (focusManager)
                                    .clearFocus()
                            }
                            .padding(16.dp),
                    color = color,
                    style = style,
                )
            }
        }
    }
}
