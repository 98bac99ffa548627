package ru.evlarex.dorretro.presentation.main.profile.avatars

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

internal object LargeNpButtonLabel {
    @Composable
    operator fun invoke(scope: RowScope) {
        // The label text is a string resource looked up by numeric id, so it follows the
        // current locale.
        val large_npbutton_label = stringResource(2132017723)
        Text(
            large_npbutton_label,
            Modifier,
        )
    }
}
