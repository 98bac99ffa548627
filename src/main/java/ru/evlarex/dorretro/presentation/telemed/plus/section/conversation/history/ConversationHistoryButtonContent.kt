/*
 * Provides the content of a row-scoped button: a single-line title, an 8 dp gap and a trailing
 * chevron icon, laid out in that order from start to end.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.conversation.history

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ru.evlarex.dorretro.R as CoreUiR

@Suppress("MagicNumber")
internal val ConversationHistoryButtonContent: @Composable RowScope.() -> Unit =
  Composable@{
    // stringResource reads the current configuration, so the label is resolved again on each
    // composition.
    val title =
        stringResource(CoreUiR.string.inner__title_start_first_consultation)

    // maxLines = 1 with Ellipsis cuts off a long title instead of wrapping it, which keeps the row
    // one line tall.
    Text(
        text = title,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )

    Spacer(
        Modifier.width(8.dp)
    )

    // contentDescription is null, so accessibility services skip the icon and rely on the text.
    Icon(
        painter = painterResource(
            id = CoreUiR.drawable.inner__ic_chevron_forward
        ),
        contentDescription = null,
    )
  }
