package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileNormDeviationUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileNormUiModel

/**
 * Each field holds one composable lambda built once, so recompositions reuse the same instance
 * instead of allocating a new one on every pass.
 */
object `ComposableSingletons$DiaryFormComponentsKt` {

    val lambda13 = ComposableLambdaImpl(-719842005, `ComposableSingletons$DiaryFormComponentsKt$13`, false)

    val lambda2 = ComposableLambdaImpl(-1321323703, `ComposableSingletons$DiaryFormComponentsKt$2`, false)

    val iconPainterLambda = ComposableLambdaImpl(1558305649, { composer: Composer, i2: Int ->
        if ((i2 and 3) != 2 || !composer.j()) {
            IconKt.a(PainterResources_androidKt.a(2131231108, 0, composer), null, null, 0L, composer, 48, 12);
        } else {
            // Skipping keeps the previously emitted icon instead of redrawing it.
            composer.F();
        }
    }, false)

    val lambda15 = ComposableLambdaImpl(-926239877, `ComposableSingletons$DiaryFormComponentsKt$15`, false)

    val lambda1004885757 = ComposableLambdaImpl(1004885757, `ComposableSingletons$DiaryFormComponentsKt$lambda$1004885757$1`, false)

    val lambda5 = ComposableLambdaImpl(-1584780611, `ComposableSingletons$DiaryFormComponentsKt$5`, false)

    val lambda8 = ComposableLambdaImpl(-2125210117, `ComposableSingletons$DiaryFormComponentsKt$8`, false)

    val lambda4 = ComposableLambdaImpl(-1545186709, `ComposableSingletons$DiaryFormComponentsKt$4`, false)

    val buttonTextLambda = ComposableLambdaImpl(213472053, { rowScope: RowScope, composer: Composer, i2: Int ->
        if ((i2 and 17) != 16 || !composer.j()) {
            TextKt.b(StringResources_androidKt.d(composer, 2132017982), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, NpTheme.getTypography(composer).buttonText, composer, 0, 0, 65534);
        } else {
            composer.F();
        }
    }, false)

    val profileNormLambda = ComposableLambdaImpl(1996179720, { composer: Composer, i2: Int ->
        if ((i2 and 3) != 2 || !composer.j()) {
            val iColor = NpTheme.getColors(composer).alertColor
            // Sample data with severity 5 and alert colour, so the card renders in its most urgent
            // state.
            val diaryProfileNormUiModel = DiaryProfileNormUiModel(0, "", DiaryProfileNormDeviationUiModel(0, "Значительное превышение нормы АД", "Возникшие изменения могут представлять опасность для вашего здоровья. Не откладывайте и сразу же обратитесь к врачу. Вы можете начать с консультации, доступной в режиме онлайн. ", iColor, true, "", 5, ""))
            composer.N(1849434622)
            var objY = composer.y()
            val companion = Composer.Companion
            // The lambda is created only on the first composition and then read back from the slot
            // table, keeping its identity stable across recompositions.
            if (objY == companion.a) {
                objY = IntKeyedLambda(4)
                composer.q(objY)
            }
            val function0 = objY as () -> Unit
            // close the first remembered group before opening the second one
            composer.H()
            // The second group reuses the same key; it stays distinct only because the first group
            // was closed just above.
            composer.N(1849434622)
            var objY2 = composer.y()
            if (objY2 == companion.a) {
                objY2 = IntKeyedLambda(5)
                composer.q(objY2)
            }
            composer.H()
            // Both callbacks come from remembered slots, so the component sees unchanged lambdas
            // and can skip.
            DiaryProfileNorm(diaryProfileNormUiModel, true, function0, objY2 as () -> Unit, null, composer, 3504, 16)
        } else {
            composer.F()
        }
    }, false)
}
