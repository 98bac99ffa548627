package ru.dorretro.feature.diaries.tabs.add

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileNormDeviationUiModel
import ru.dorretro.feature.diaries.tabs.add.model.DiaryProfileNormUiModel

/**
 * Each field holds one composable lambda built once, so recompositions reuse the same instance
 * instead of allocating a new one on every pass.
 */
object `ComposableSingletons$DiaryFormComponentsKt` {

    val lambda13: @Composable RowScope.() -> Unit = { ComposableSingletonsDiaryFormComponentsKtClosure13(this) }

    val lambda2: @Composable RowScope.() -> Unit = { ComposableSingletonsDiaryFormComponentsKtClosure2(this) }

    val iconPainterLambda: @Composable () -> Unit = {
        Icon(painterResource(2131231108), null)
    }

    val lambda15: @Composable RowScope.() -> Unit = { ComposableSingletonsDiaryFormComponentsKtClosure15(this) }

    val lambda1004885757: @Composable RowScope.() -> Unit = { ComposableSingletonsDiaryFormComponentsKtLambda1004885757x1(this) }

    val lambda5: @Composable RowScope.() -> Unit = { ComposableSingletonsDiaryFormComponentsKtClosure5(this) }

    val lambda8: @Composable RowScope.() -> Unit = { ComposableSingletonsDiaryFormComponentsKtClosure8(this) }

    val lambda4: @Composable RowScope.() -> Unit = { ComposableSingletonsDiaryFormComponentsKtClosure4(this) }

    val buttonTextLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(2132017982), style = NpTheme.typography.textButton2)
    }

    val profileNormLambda: @Composable () -> Unit = {
        val iColor = NpTheme.colors.error
        // Sample data with severity 5 and alert colour, so the card renders in its most urgent
        // state.
        val diaryProfileNormUiModel = DiaryProfileNormUiModel(0, "", DiaryProfileNormDeviationUiModel(0, "Значительное превышение нормы АД", "Возникшие изменения могут представлять опасность для вашего здоровья. Не откладывайте и сразу же обратитесь к врачу. Вы можете начать с консультации, доступной в режиме онлайн. ", iColor, true, "", 5, ""))
        // Both callbacks are remembered, so the component sees unchanged lambdas and can skip.
        val function0 = remember { IntKeyedLambda(4) }
        val function1 = remember { IntKeyedLambda(5) }
        DiaryProfileNorm(diaryProfileNormUiModel, true, function0, function1)
    }
}
