/*
 * Holds two composable lambdas for items of a lazy list in the currency sheet: a padded title read
 * from a string resource, and a 32 dp spacer. Because they are vals of nested objects, each lambda
 * is created once and the same instance is shared by every composition that uses it.
 */
package ru.evlarex.dorretro.presentation.telemed.currency

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.ui.compose.component.TitleWithSubtitle
import ru.evlarex.dorretro.R

internal object ComposableSingletons {

    internal object SelectCurrencyBottomSheetKt {
        /**
         * The LazyItemScope receiver means this can only be invoked as the content of a lazy list
         * item; the title gets 16 dp on three sides but 8 dp below.
         */
        val titleLambda: @Composable LazyItemScope.() -> Unit = {
            val title = stringResource(R.string.telemed_currency_title)
            TitleWithSubtitle(
                text = title,
                modifier = Modifier
                    .testTag("BottomSheetTitle")
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
            )
        }

        val spacerLambda: @Composable LazyItemScope.() -> Unit = {
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
