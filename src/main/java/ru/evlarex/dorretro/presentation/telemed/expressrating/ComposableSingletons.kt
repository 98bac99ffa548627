/*
 * Holds two reusable composable lambdas for the express rating sheet: one draws the localized
 * title text in a row, the other remembers a Boolean state and four action lambdas and passes them
 * to ExpressRatingBottomSheetContent. The sheet lambda is the content of the Surface built in
 * ComposableSingletonsExpressRatingBottomSheetScreenKtClosure2.
 */
package ru.evlarex.dorretro.presentation.telemed.expressrating

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.res.StringResources_androidKt

import io.sentry.compose.SentryModifier

import composeutil.RememberHelper
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.presentation.telemed.conclusion.share.ShareLambdaFactory

public val textLambda: ComposableLambdaImpl =
    ComposableLambdaImpl(-1171655439, { _: RowScope, composer: Composer, changed: Int ->
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            TextKt.Text(
                StringResources_androidKt.d(composer, R.string.express_rating_title),
                SentryModifier.sentryTag("<anonymous>"),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070
            )
        }
    }, false)

public val sheetLambda: ComposableLambdaImpl =
    ComposableLambdaImpl(1742353488, { composer: Composer, changed: Int ->
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The five remembered slots are read in a fixed order inside this group, so adding or
            // reordering a read changes which stored value each read gets back.
            composer.startReplaceGroup(1849434622)
            // Each value is created once and then reused from the composer's slot table
            var rememberedState = composer.rememberedValue()
            val empty = Composer.Empty
            if (rememberedState == empty) {
                // The sheet starts with false, and the same MutableState is passed on every
                // recomposition, so changes made by the content persist.
                rememberedState = mutableStateOf(false)
                composer.updateRememberedValue(rememberedState)
            }
            val state = rememberedState as MutableState<Boolean>
            // Each empty slot gets a ShareLambdaFactory built from its own integer, 7 through 10.
            var rememberedFirst = RememberHelper.nextRememberedValue(composer, 1849434622)
            if (rememberedFirst == empty) {
                rememberedFirst = ShareLambdaFactory(7)
                composer.updateRememberedValue(rememberedFirst)
            }
            // The cast needs ShareLambdaFactory to be a Function0<Unit>; a stored value of any
            // other type throws ClassCastException here.
            val firstAction = rememberedFirst as Function0<Unit>
            var rememberedSecond = RememberHelper.nextRememberedValue(composer, 1849434622)
            if (rememberedSecond == empty) {
                rememberedSecond = ShareLambdaFactory(8)
                composer.updateRememberedValue(rememberedSecond)
            }
            val secondAction = rememberedSecond as Function0<Unit>
            var rememberedThird = RememberHelper.nextRememberedValue(composer, 1849434622)
            if (rememberedThird == empty) {
                rememberedThird = ShareLambdaFactory(9)
                composer.updateRememberedValue(rememberedThird)
            }
            val thirdAction = rememberedThird as Function0<Unit>
            var rememberedFourth = RememberHelper.nextRememberedValue(composer, 1849434622)
            if (rememberedFourth == empty) {
                rememberedFourth = ShareLambdaFactory(10)
                composer.updateRememberedValue(rememberedFourth)
            }
            val fourthAction = rememberedFourth as Function0<Unit>
            // This balances startReplaceGroup before the content call.
            composer.endReplaceGroup()
            ExpressRatingBottomSheetContent(
                state, firstAction, secondAction, thirdAction, fourthAction,
                SentryModifier.sentryTag("<anonymous>"), composer, 28086, 32
            )
        }
    }, false)
