/*
 * Renders a preview of the diseases screen inside a Sentry-tagged surface, with a fixed title,
 * five numbered click actions and one callback object. Each pass first tests the changed flags
 * against composer.j(), and when drawing is skipped composer.F() runs instead. Inside the content,
 * each callback is read back from the composer. It is created and passed to composer2.q only when
 * the read value equals Composer.Companion.a; otherwise the read value is used as is.
 */
package ru.evlarex.dorretro.presentation.patients.disease

import androidx.compose.material3.SurfaceKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt

import io.sentry.compose.SentryModifier

import ru.evlarex.dorretro.presentation.main.articles.rubrics.RubricsLambdaDispatcher
import ru.evlarex.dorretro.presentation.main.profile.IndexedClickAction

class DiseasesScreenPreviewScaffoldClosure : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        // The body is skipped only when the low two bits of i equal 2 and composer.j() returns
        // true; any other combination draws the surface.
        if ((i and 3) != 2 || !composer.j()) {
            SurfaceKt.a(SentryModifier.a("PreviewScaffold"), null, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdaKt.c(170578958, true, object : (Composer, Int) -> Unit {
                override fun invoke(composer2: Composer, i2: Int) {
                    if ((i2 and 3) != 2 || !composer2.j()) {
                        composer2.N(1849434622)
                        // The first value is read with composer2.y(), and the later five with
                        // Utils2.readComposerValue under the same key as the N call.
                        var firstValue = composer2.y()
                        if (firstValue == Composer.Companion.a) {
                            // The five actions differ only in their index, 1 to 5, which matches
                            // their order in the DiseasesScreen call.
                            firstValue = IndexedClickAction(1)
                            composer2.q(firstValue)
                        }
                        val firstAction = firstValue as () -> Unit
                        var secondValue = Utils2.readComposerValue(composer2, 1849434622)
                        if (secondValue == Composer.Companion.a) {
                            secondValue = IndexedClickAction(2)
                            composer2.q(secondValue)
                        }
                        val secondAction = secondValue as () -> Unit
                        var thirdValue = Utils2.readComposerValue(composer2, 1849434622)
                        if (thirdValue == Composer.Companion.a) {
                            thirdValue = IndexedClickAction(3)
                            composer2.q(thirdValue)
                        }
                        val thirdAction = thirdValue as () -> Unit
                        var fourthValue = Utils2.readComposerValue(composer2, 1849434622)
                        if (fourthValue == Composer.Companion.a) {
                            fourthValue = IndexedClickAction(4)
                            composer2.q(fourthValue)
                        }
                        val fourthAction = fourthValue as () -> Unit
                        var fifthValue = Utils2.readComposerValue(composer2, 1849434622)
                        if (fifthValue == Composer.Companion.a) {
                            fifthValue = IndexedClickAction(5)
                            composer2.q(fifthValue)
                        }
                        val fifthAction = fifthValue as () -> Unit
                        var callbackValue = Utils2.readComposerValue(composer2, 1849434622)
                        if (callbackValue == Composer.Companion.a) {
                            // This callback goes in the slot after the five actions in the
                            // DiseasesScreen call.
                            callbackValue = RubricsLambdaDispatcher(24, 0.toByte())
                            composer2.q(callbackValue)
                        }
                        val previewCallback = callbackValue as (Composer, Int) -> Unit
                        composer2.H()
                        // The first argument is null and the title is a fixed string; the five
                        // actions and the callback are passed in the order they were read.
                        DiseasesScreen(null, "Хронические заболевания", firstAction, secondAction, thirdAction, fourthAction, fifthAction, previewCallback, composer2, 14380464)
                        return
                    }
                    composer2.F()
                }
            }, composer), composer, 12582912, 127)
            return
        }
        composer.F()
    }
}
