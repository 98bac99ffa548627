package ru.evlarex.dorretro.presentation.main.profile.avatars

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R

internal object LargeNpButtonLabel {
    @Composable
    operator fun invoke(scope: RowScope) {
        // The label text is a string resource, so it follows the current locale.
        val large_npbutton_label = stringResource(R.string.avatars_select_button)
        Text(
            large_npbutton_label,
            Modifier,
        )
    }
}
