/*
 * Holds a shared composable lambda, scoped to a lazy list item, that renders the navigator
 * categories title as a single Text whose colour and style come from the app theme.
 */
package ru.evlarex.dorretro.presentation.feedback.appfeedback.navigator

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.dorretro.core.compose.theme.NpTheme
import ru.evlarex.dorretro.R

/**
 * The test tag lets UI tests find the title, and the 24 dp bottom padding separates it from the
 * list items below.
 */
internal val categoryTitleLambda: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.feedback_navigator_categories_title),
        modifier = Modifier
            .testTag("TextTitle")
            .padding(bottom = 24.dp),
        color = NpTheme.colors.textPrimary,
        style = NpTheme.typography.title
    )
}
