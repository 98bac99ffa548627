package ru.dorretro.core.compose.samples

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.outlined.Heart24

// Content of a medium button: heart icon, spacing and caption
internal val ComposableSingletonsNpButtonSamplesKtClosure28: @Composable (RowScope.() -> Unit) = {
        Icon(
            imageVector = Heart24,
            contentDescription = "Heart"
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = "Кнопка")
}
