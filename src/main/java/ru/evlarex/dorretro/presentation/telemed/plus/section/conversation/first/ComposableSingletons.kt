/*
 * Keeps one shared row-content lambda that draws a 24 dp arrow icon and the start-consultation
 * label, both centred vertically with an 8 dp gap between them. Because it is stored in an object,
 * callers reuse the same instance across recompositions.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.first

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.R

/**
 * The lambda has a RowScope receiver, so its align calls set the vertical alignment within a row,
 * and it can only be passed to row content slots.
 */
object ComposableSingletonsStartFirstConversationSectionKt {
    // Icon and label shown inside the MediumNpButton
    @JvmField
    val mediumNpButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.red_arrow_up),
            contentDescription = null,
            modifier = Modifier.size(24.dp).align(Alignment.CenterVertically)
        )
        Text(
            text = stringResource(R.string.plus_start_consultation_action),
            modifier = Modifier.align(Alignment.CenterVertically).padding(start = 8.dp)
        )
    }
}
