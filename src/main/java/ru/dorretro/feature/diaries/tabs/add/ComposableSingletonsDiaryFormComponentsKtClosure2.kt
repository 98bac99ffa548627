package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Row content holding a single icon with no label.
 */
internal object ComposableSingletonsDiaryFormComponentsKtClosure2 :
    @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Icon(
            painter = painterResource(2131231194),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}
