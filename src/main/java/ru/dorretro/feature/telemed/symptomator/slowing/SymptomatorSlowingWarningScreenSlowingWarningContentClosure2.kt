package ru.dorretro.feature.telemed.symptomator.slowing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import io.noties.markwon.Markwon
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.compose.component.FullScreenBottomPinnedLayout
import ru.dorretro.core.ui.compose.component.MarkdownText
import ru.evlarex.dorretro.R

/**
 * Содержимое экрана предупреждения о замедлении.
 *
 * @property state Состояние экрана, передаваемое в верхнюю часть макета.
 * @property info Информация об экране предупреждения о замедлении.
 * @property markwon Настройки отображения Markdown-текста.
 * @property footerSize Размер футера, по высоте которого добавляется нижний отступ.
 */
internal class SymptomatorSlowingWarningScreenSlowingWarningContentClosure2(
    private val state: SlowingWarningStateImpl,
    private val info: SymptomatorSlowingWarningScreenInfoUiModel,
    private val markwon: Markwon,
    private val footerSize: MutableState<IntSize>,
) : @Composable (PaddingValues) -> Unit {
    /**
     * Создает содержимое экрана.
     *
     * @param contentPadding Значения отступов, которые будут передаваться в содержимое экрана.
     */
    @Suppress("LongMethod")
    @Composable
    override fun invoke(
        contentPadding: PaddingValues,
    ) {
        // The scroll is applied before the padding, so the insets scroll together with the content
        // instead of staying fixed around it.
        val modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(contentPadding)
        // The top part receives the same state object, so actions taken there reach the same
        // listener as the text links below.
        FullScreenBottomPinnedLayout(
            image = { SymptomatorSlowingWarningScreenSlowingWarningContentClosure2x1(state)(this) },
            content = {
                // Column используется для отображения текста заголовка и Markdown контента.
                Column(
                    modifier = Modifier.fillMaxWidth(), // Колонка занимает всю доступную ширину.
                    verticalArrangement = Arrangement.Top, // Выравнивание элементов по верхнему краю.
                    horizontalAlignment = Alignment.Start // Выравнивание по начальному краю.
                ) {
                    // Текст заголовка экрана предупреждения.
                    Text(
                        text = info.title,
                        modifier = Modifier
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
                        color = NpTheme.colors.textPrimary, // Цвет текста.
                        style = NpTheme.typography.title, // Типография заголовка.
                    )

                    // Markdown текст экрана предупреждения.
                    MarkdownText(
                        text = info.subtitle, // Текст подзаголовка.
                        markwon = markwon, // Конфигурация для отображения Markdown.
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 32.dp), // Отступы вокруг текста.
                        styleRes = R.style.TextAppearance_App_Body2_Primary_HTML, // Ресурс стиля текста.
                    )

                    // This reserves blank space equal to the measured footer height so the last
                    // lines of the Markdown text are not hidden behind the footer. The pixel
                    // height is converted to dp with the current density; with density 2.0, a 120
                    // px footer gives 60 dp. While the footer has not been measured, the height is
                    // 0 and no space is added.
                    Spacer(modifier = Modifier.height(with(LocalDensity.current) { footerSize.value.height.toDp() }))
                }
            },
            modifier = modifier,
        )
    }
}
