/*
 * Arranges a screen's window insets, top bar, snackbar, floating overlay, bottom bar and content
 * inside an NpSurface. NpScaffold turns the FAB position into an integer and, in inspection mode,
 * passes everything to NpLegacyScaffold. Otherwise NpScaffoldLayout places each slot in a
 * multi-content Layout whose measure policy is remembered against the message position, FAB value
 * and bar flags. The content lambda receives a remembered MutablePaddingValues that the same
 * policy object also holds. The policy also holds the content-size state, which is provided back
 * to the content as LocalContentSize.
 */
package ru.dorretro.core.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsEndWidth
import androidx.compose.foundation.layout.windowInsetsStartWidth
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.IntSize
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.compose.utils.MutablePaddingValues

/**
 * Static local: a change of value recomposes everything under the provider, and code outside any
 * scaffold reads null.
 */
val LocalSlideMessagePosition: ProvidableCompositionLocal<SlideMessagePosition?> = staticCompositionLocalOf { null }
/**
 * Outside a provider this reads IntSize.Zero, and the layout also starts its own size state at
 * zero.
 */
val LocalContentSize: ProvidableCompositionLocal<IntSize> = staticCompositionLocalOf { IntSize.Zero }

@Composable
fun NpScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    slideMessagePosition: SlideMessagePosition = SlideMessagePosition.Bottom,
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = NpTheme.colors.background,
    contentColor: Color = NpTheme.colors.contentOnBackground,
    contentWindowInsets: WindowInsets = NpScaffoldDefaults.windowInsets,
    showTopBar: Boolean = true,
    showBottomBar: Boolean = false,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The layouts take the FAB position as a number: 0 start, 1 center, 2 end, 3 end overlay.
    val fabPosition = when (floatingActionButtonPosition) {
        FabPosition.Start -> 0
        FabPosition.Center -> 1
        // End and any other value fall through to 2; for example FabPosition.Center gives 1.
        FabPosition.EndOverlay -> 3
        else -> 2
    }
    val messagePosition = slideMessagePosition
    val snackbar = snackbarHost
    val overlay = floatingActionButton
    val windowInsets = contentWindowInsets
    NpSurface(
        modifier = modifier,
        color = containerColor,
        contentColor = contentColor,
    ) {
        // В режиме превью используется прежняя реализация скаффолда
        if (LocalInspectionMode.current) {
            // Arguments are positional, so their order must match NpLegacyScaffold's parameter
            // list; the FAB number is wrapped in NpFabPosition here.
            NpLegacyScaffold(
                NpFabPosition(fabPosition),
                messagePosition,
                topBar,
                content,
                snackbar,
                overlay,
                windowInsets,
                showTopBar,
                showBottomBar,
                bottomBar,
            )
        } else {
            // The FAB number goes into the parameter named maxWidth, so FabPosition.End arrives as
            // maxWidth = 2.
            NpScaffoldLayout(
                maxWidth = fabPosition,
                position = messagePosition,
                topBar = topBar,
                content = content,
                snackbar = snackbar,
                overlay = overlay,
                windowInsets = windowInsets,
                showTopBar = showTopBar,
                showBottomBar = showBottomBar,
                bottomBar = bottomBar,
            )
        }
    }
}


@Composable
private fun NpScaffoldLayout(
    maxWidth: Int,
    position: SlideMessagePosition,
    topBar: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
    snackbar: @Composable () -> Unit,
    overlay: @Composable () -> Unit,
    windowInsets: WindowInsets,
    showTopBar: Boolean,
    showBottomBar: Boolean,
    bottomBar: @Composable () -> Unit,
) {
    // Мутабельное состояние, в которое кладутся изменяемые значения PaddingValues.
    val mutablePaddingValues = remember(::MutablePaddingValues)

    // Размер контейнера с контентом
    val contentSize = remember { mutableStateOf(IntSize.Zero) }

    // Layout hands the measure policy one group of measurables per entry in this order: four inset
    // spacers, top bar, snackbar, overlay, bottom bar, content. Reordering entries changes which
    // group the policy treats as which slot.
    val items = listOf<@Composable () -> Unit>(
        {
            // A spacer sized by one inset edge, so measuring it yields that inset in pixels.
            Spacer(
                modifier = Modifier.windowInsetsStartWidth(windowInsets),
            )
        },
        {
            Spacer(
                modifier = Modifier.windowInsetsEndWidth(windowInsets),
            )
        },
        {
            Spacer(
                modifier = Modifier.windowInsetsTopHeight(windowInsets),
            )
        },
        {
            Spacer(
                modifier = Modifier.windowInsetsBottomHeight(windowInsets),
            )
        },
        topBar,
        {
            // Only the snackbar slot gets the message position through LocalSlideMessagePosition.
            CompositionLocalProvider(LocalSlideMessagePosition provides position, content = snackbar)
        },
        overlay,
        bottomBar,
        {
            // Reading contentSize.value during composition makes the content recompose whenever
            // the size state changes.
            CompositionLocalProvider(
                LocalContentSize provides contentSize.value,
                content = {
                    content(mutablePaddingValues)
                },
            )
        },
    )

    Layout(
        contents = items,
        measurePolicy = remember(position, maxWidth, showTopBar, showBottomBar) {
            NpScaffoldNpScaffoldLayoutClosure7x1(
                maxWidth,
                position,
                mutablePaddingValues,
                showTopBar,
                showBottomBar,
                contentSize,
            )
        },
    )
}

/**
 * Size of the scaffold's content area in px; the same value as [LocalContentSize].
 */
val LocalScaffoldSize: ProvidableCompositionLocal<IntSize>
    get() = LocalContentSize
