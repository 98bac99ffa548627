/*
 * Provides RowScope content that shows the ic_diary_form_add drawable as an icon.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R

internal object ComposableSingletonsDiaryFormComponentsKtClosure2 :
    @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // painterResource loads the drawable, and size fixes the icon at 24 by 24 dp whatever the
        // image's own size. The null description marks the icon as decorative for accessibility.
        Icon(
            painter = painterResource(R.drawable.ic_diary_form_add),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}
