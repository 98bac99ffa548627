/*
 * Supplies RowScope content built from the add-file string resource and the ArrowRight_16 vector.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.icons.outlined.ArrowRight_16
import ru.evlarex.dorretro.R

// Content of a SmallNpButton: label followed by an arrow icon
internal object ComposableSingletonsDiaryFormComponentsKtClosure13 :
    @Composable (RowScope) -> Unit {
    /**
     * Children are placed in the order emitted, within the caller's Row.
     */
    @Composable
    override fun invoke(scope: RowScope) {
        Text(stringResource(R.string.diary_form_add_file))
        // A fixed 8 dp gap keeps the icon from touching the label text.
        Spacer(Modifier.width(8.dp))
        // With a null contentDescription, accessibility services treat the icon as decorative and
        // rely on the label.
        Icon(
            imageVector = ArrowRight_16,
            contentDescription = null
        )
    }
}
