/*
 * Holds two row-scoped composable lambdas for form buttons, each kept as a property of this object
 * so callers share one instance instead of building a new lambda. The delete content lays out a 24
 * dp trash icon tinted from the theme, an 8 dp gap and a localized label. The icon's content
 * description is null, so the label is the only text. Two further classes are declared with no
 * members.
 */
package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.NpIcons24
import ru.dorretro.core.compose.icons.outlined.DeleteTrash24
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.diaries.R

/**
 * Both properties take RowScope as receiver, so they can only be passed as content to a Row-based
 * composable such as a button.
 */
@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsDiaryFormReadOnlyComponentsKt {
    // Content of the delete button: trash icon followed by the label
    val deleteButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = NpIcons24.Outlined.DeleteTrash24,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = NpTheme.colors.iconTint,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.diaries_form_action_delete_btn),
        )
    }

    // Content of the text-only button
    val textButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.diaries_form_action_ready_btn),
        )
    }
}

class ComposableSingletonsDiaryFormReadOnlyContentKt

class ComposableSingletonsDiaryFormScreenKt
