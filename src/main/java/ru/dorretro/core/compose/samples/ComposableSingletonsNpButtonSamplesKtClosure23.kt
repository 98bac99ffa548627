package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.outlined.Flash16

// Content of a small button: flash icon, spacing and caption
internal val ComposableSingletonsNpButtonSamplesKtClosure23: @Composable (RowScope.() -> Unit) = {
        Icon(
            imageVector = Flash16,
            contentDescription = "Heart"
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = "Кнопка")
}
