/*
 * Holds composable lambdas as shared static fields. Each field wraps its body in a
 * ComposableLambdaImpl with a fixed integer key and the tracked flag set to false. Most fields
 * point at separately defined lambda objects, while screenPreview and iconPreview carry their
 * bodies inline. Both inline bodies skip their whole group when the low two bits of the Int
 * argument equal 2 and the composer reports skipping; otherwise they emit content. Other lambdas
 * read these fields, as AppTheme does with themePreview.
 */
package ru.dorretro.feature.telemed.symptomator.questions

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.res.PainterResources_androidKt
import ru.evlarex.dorretro.R

object `ComposableSingletons$SymptomatorQuestionsScreenKt` {
    @JvmField
    val stylePreview: ComposableLambdaImpl =
        ComposableLambdaImpl(1572670278, StylePreviewLambda, false)
    @JvmField
    val screenPreview: ComposableLambdaImpl =
        ComposableLambdaImpl(847706228, { composer: Composer, i: Int ->
            if ((i and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The content is built from the state that
                // FakeSymptomatorQuestionsDataProvider.createState returns for 1.
                SymptomatorQuestionsScreenContent(
                    FakeSymptomatorQuestionsDataProvider.createState(1), composer, 0
                )
            }
        }, false)
    @JvmField
    val defaultPreview: ComposableLambdaImpl =
        ComposableLambdaImpl(-1065608986, DefaultPreviewLambda, false)
    @JvmField
    val headerPreview: ComposableLambdaImpl =
        ComposableLambdaImpl(-2104936771, HeaderPreviewLambda, false)
    @JvmField
    val iconPreview: ComposableLambdaImpl =
        ComposableLambdaImpl(824329616, { composer: Composer, i: Int ->
            if ((i and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The painter comes from PainterResources_androidKt.a given R.drawable.ic_close;
                // the null content description leaves the icon without an accessibility label.
                Icon(
                    PainterResources_androidKt.a(R.drawable.ic_close, 0, composer), null, null, 0L, composer, 48, 12
                )
            }
        }, false)
    @JvmField
    val rowPreview: ComposableLambdaImpl =
        ComposableLambdaImpl(632420949, RowPreviewLambda, false)
    @JvmField
    val listPreview: ComposableLambdaImpl =
        ComposableLambdaImpl(1620739196, ListPreviewLambda, false)
    @JvmField
    val secondaryPreview: ComposableLambdaImpl =
        ComposableLambdaImpl(583632881, SecondaryPreviewLambda, false)
    @JvmField
    val tertiaryPreview: ComposableLambdaImpl =
        ComposableLambdaImpl(446725726, TertiaryPreviewLambda, false)
    @JvmField
    val contentPreview: ComposableLambdaImpl =
        ComposableLambdaImpl(-1584881268, ContentPreviewLambda, false)
    @JvmField
    val trailingPreview: ComposableLambdaImpl =
        ComposableLambdaImpl(-2010736701, TrailingPreviewLambda, false)
    @JvmField
    val footerPreview: ComposableLambdaImpl =
        ComposableLambdaImpl(-645902804, FooterPreviewLambda, false)
    @JvmField
    val themePreview: ComposableLambdaImpl =
        ComposableLambdaImpl(209619963, ThemePreviewLambda, false)
}
