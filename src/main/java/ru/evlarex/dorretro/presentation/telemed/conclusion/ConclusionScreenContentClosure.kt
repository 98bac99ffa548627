/*
 * Shows the error row of the conclusion list: a large informer with a localized title and
 * description, whose action button calls the retry callback given at construction. The object is
 * itself a composable lambda over LazyItemScope, so an instance can be passed straight in as a
 * list item's content. The scope argument is not used.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.evlarex.dorretro.R
import ru.dorretro.core.compose.LargeInformerWithDescription

internal class ConclusionScreenContentClosure(
    private val onRetryClick: () -> Unit,
) : (@Composable (LazyItemScope) -> Unit) {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
    ) {
        // Only start, top and end get 16 dp, like the other rows, which each space themselves from
        // the row above. The test tag lets UI tests find the informer.
        LargeInformerWithDescription(
            title = stringResource(R.string.conclusion_screen_error_title),
            description = stringResource(R.string.conclusion_screen_error_description),
            modifier = Modifier
                .testTag("ConclusionInformer")
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            onActionClick = onRetryClick,
            infoIcon = `ComposableSingletons$ConclusionScreenKt`.infoIconLambda,
            informerIcon = `ComposableSingletons$ConclusionScreenKt`.largeInformerLambda,
        )
    }
}
