/*
 * Holds four composable content blocks, each kept as a single shared instance inside a nested
 * object so callers reuse the same lambda object. Each block is built by composableLambdaInstance
 * with a fixed integer key and tracked set to false. The four blocks fill different slots: a row,
 * a lazy list item, an animated content switch, and a slot that takes no arguments.
 */
package ru.dorretro.feature.subscription.extended.landing

import ru.dorretro.feature.subscription.R
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.icons.filled.info_16Icon
import ru.dorretro.core.compose.theme.NpTheme

object ComposableSingletons {
    object ExtendedSubscriptionLandingActivityKt {
        @JvmField
        val smallInformerLambda = composableLambdaInstance(
            key = -1444086195,
            tracked = false
        ) @Composable { _: RowScope ->

            Text(
                modifier = Modifier.testTag(tag = "Text"),
                text = stringResource(R.string.extended_subscription_landing_small_informer_text),
            )
        }

        /**
         * The top padding follows ScreenPadding, while the bottom is a fixed 8.dp before whatever
         * item comes next.
         */
        @JvmField
        val itemTitleLambda = composableLambdaInstance(
            key = -165749516,
            tracked = false
        ) @Composable { _: LazyItemScope ->

            Text(
                modifier = Modifier.padding(top = ScreenPadding, bottom = 8.dp),
                text = stringResource(R.string.subscription_landing_subscription_terms_title),
                color = NpTheme.colors.titleText,
                style = NpTheme.typography.title
            )
        }

        /**
         * targetState is the value the surrounding AnimatedContent is showing: true picks ic_saved
         * and false picks ic_save. A null contentDescription means accessibility services do not
         * announce the icon.
         */
        @JvmField
        val iconLambda = composableLambdaInstance(
            key = 1877799588,
            tracked = false
        ) @Composable { _: AnimatedContentScope, targetState: Boolean ->

            Icon(
                painter = painterResource(
                    if (targetState) R.drawable.ic_saved else R.drawable.ic_save
                ),
                contentDescription = null,
                tint = NpTheme.colors.iconTint
            )
        }

        @JvmField
        val infoIconLambda = composableLambdaInstance(
            key = 326617562,
            tracked = false
        ) @Composable {

            // The "Icon" test tag, like "Text" in the first block, lets UI tests find this node.
            Icon(
                modifier = Modifier.testTag(tag = "Icon"),
                imageVector = info_16Icon,
                contentDescription = null
            )
        }
    }
}
