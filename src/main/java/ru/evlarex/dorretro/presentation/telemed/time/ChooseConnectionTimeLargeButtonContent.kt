/*
 * Lays out the inside of a full-width button. A chat icon and its label are centred as one group,
 * and a forward arrow is pinned to the end edge. The arrow is a direct child of the Box, not of
 * the Row. Because of that, its position does not depend on how wide the label is.
 */
package ru.evlarex.dorretro.presentation.telemed.time

import ru.evlarex.dorretro.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun ChooseConnectionTimeLargeButtonContent() {
    Box(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The 24dp horizontal padding keeps the centred group inside a margin on each side. On the
        // end side, that margin is where the arrow is drawn.
        Row(
            modifier = Modifier.padding(horizontal = 24.dp).align(Alignment.Center),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Row children align to the top, so a label that wraps onto several lines starts at
            // the top. Only this icon is re-centred vertically against it.
            Icon(
                modifier = Modifier.testTag("ChatIcon").align(Alignment.CenterVertically),
                painter = painterResource(R.drawable.chat),
                contentDescription = null,
            )
            Text(
                modifier = Modifier.testTag("ButtonText"),
                text = stringResource(R.string.chose_connection_time_chat_now),
            )
        }
        Icon(
            modifier = Modifier.testTag("ArrowIcon").align(Alignment.CenterEnd),
            painter = painterResource(R.drawable.arrow_forward),
            contentDescription = null,
        )
    }
}
