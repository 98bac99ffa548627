/*
 * Holds fixed composable lambdas, kept as single shared instances in one object: four show one
 * string resource each, and one draws a slide message with set paddings. @JvmField makes each
 * property a static field for Java callers instead of a getter.
 */
package ru.dorretro.feature.feedback.edit.edit

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.SlideMessageData
import ru.dorretro.feature.feedback.R

object ComposableSingletons {

    @JvmField
    val shortLabelLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.short_label),
        )
    }

    /**
     * The slide message data passes straight through; the top padding is 23 dp while the other
     * sides are 16 dp.
     */
    @JvmField
    val contentLambda: @Composable (SlideMessageData) -> Unit = { slideMessageData ->
        EditFeedbackSlideMessage(
            slideMessage = slideMessageData,
            contentPaddings = PaddingValues(
                start = 16.dp,
                top = 23.dp,
                end = 16.dp,
                bottom = 16.dp,
            ),
        )
    }

    /**
     * The RowScope receiver lets these lambdas be passed where row content is expected.
     */
    @JvmField
    val largeButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.large_label),
        )
    }

    @JvmField
    val smallButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.small_label),
        )
    }

    @JvmField
    val responseLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.response_label),
        )
    }
}
