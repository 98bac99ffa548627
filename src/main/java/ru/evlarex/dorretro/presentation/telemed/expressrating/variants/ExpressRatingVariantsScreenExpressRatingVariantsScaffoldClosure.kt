/*
 * Supplies the top app bar of the express rating variants scaffold as a composable function
 * object. The title comes from a string resource, the bar carries Sentry and test tags, and the
 * navigation icon is built from onBackClick by
 * ExpressRatingVariantsScreenExpressRatingVariantsScaffoldClosure1x1.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating.variants

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import io.sentry.compose.SentryModifier.sentryTag

import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.NpTopAppBar

/**
 * Top bar of the express rating variants scaffold.
 */
internal class ExpressRatingVariantsScreenExpressRatingVariantsScaffoldClosure(
    private val onBackClick: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The testTag value lets Compose UI tests find this bar by the tag TopAppBar.
        NpTopAppBar(
            title = { Text(text = stringResource(R.string.express_rating_variants_title)) },
            modifier = Modifier
                .sentryTag("ExpressRatingVariantsScaffold")
                .testTag("TopAppBar"),
            navigationIcon = ExpressRatingVariantsScreenExpressRatingVariantsScaffoldClosure1x1(onBackClick),
        )
    }
}
