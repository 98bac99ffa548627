/*
 * Shows the response_details_title string resource as a Text. Because this is an object, a single
 * instance serves every use, and ComposableSingletons wraps it in its shared titleLambda.
 */
package ru.evlarex.dorretro.presentation.response.details.responsedetails

import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.evlarex.dorretro.R


/**
 * Title content that shows a single string resource.
 */
internal object ResponseDetailsTitleLambda : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // stringResource resolves against the current configuration, so the title follows the
        // active locale.
        Text(
            text = stringResource(R.string.response_details_title),
            modifier = Modifier.sentryTag("<anonymous>"),
        )
    }
}
