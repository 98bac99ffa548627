/*
 * Holds three stored composable lambdas that render text for the subscription screen: a screen
 * title tagged for UI tests, and two section headings. Each heading resolves its string resource
 * during composition and draws it with the theme's heading typography and heading text color.
 */
package ru.dorretro.feature.subscription.manage

import ru.dorretro.feature.subscription.R
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

@Suppress("ReplaceJvmStaticInObject")
internal object ComposableSingletonsSubscriptionScreen {
    /**
     * UI tests can find this title by the tag "TextScreenTitle", so renaming the tag breaks any
     * test that looks it up.
     */
    @JvmField
    val titleLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(
                id = R.string.subscription__title,
            ),
            modifier = Modifier.testTag(
                tag = "TextScreenTitle",
            ),
        )
    }

    /**
     * Heading for the subscription information section, padded 16dp on the sides and bottom and
     * 24dp on top, so it sits further from the content above than from the content below.
     */
    @JvmField
    val labelLambda: @Composable () -> Unit = {
        val text = stringResource(
            id = R.string.subscription__subscription_information_section_title,
        )
        val style =
            NpTheme.typography.heading
        val color =
            NpTheme.colors.headingText
        val modifier = Modifier.padding(
            start = 16.dp,
            top = 24.dp,
            end = 16.dp,
            bottom = 16.dp,
        )
        Text(
            text = text,
            modifier = modifier,
            color = color,
            style = style,
        )
    }

    /**
     * Uses the same style, color and padding as labelLambda and differs only in the string
     * resource, so a change to one heading's look has to be repeated here.
     */
    @JvmField
    val descriptionLambda: @Composable () -> Unit = {
        val text = stringResource(
            id = R.string.subscription__description_section_title,
        )
        val style =
            NpTheme.typography.heading
        val color =
            NpTheme.colors.headingText
        val modifier = Modifier.padding(
            start = 16.dp,
            top = 24.dp,
            end = 16.dp,
            bottom = 16.dp,
        )
        Text(
            text = text,
            modifier = modifier,
            color = color,
            style = style,
        )
    }
}
