/*
 * Keeps both lambdas as static fields of one object, so callers reuse the same instances rather
 * than building new lambdas on each composition.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.theme.NpTheme

// Composable slots shared by the conclusion toolbar.
internal object ComposableSingletonsConclusionToolbarKt {
    /**
     * Runs within an AnimatedVisibilityScope and takes an already formatted date string, which is
     * inserted into the conclusion_section_date resource; shown on one line, ellipsized when too
     * long, and tagged CreatedAt for tests.
     */
    @JvmField
    val createdAtLabel: @Composable AnimatedVisibilityScope.(String) -> Unit = { createdAt ->
        val text = stringResource(R.string.conclusion_section_date, createdAt)
        val malinaTypography_html2_semibold = NpTheme.typography.html2Semibold
        val color = NpTheme.colors.textSecondary
        Text(text = text,
                modifier = Modifier.testTag("CreatedAt"),
                color = color,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = malinaTypography_html2_semibold)
    }

    /**
     * A null description marks the icon as decorative for accessibility; the tint follows
     * LocalContentColor, so the enclosing content color decides it.
     */
    @JvmField
    val timeIcon: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_time),
                contentDescription = null,
                tint = LocalContentColor.current)
    }
}
