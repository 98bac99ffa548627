/*
 * Compose buttons of several sizes that all end in NpButtonInternal, which draws a clickable
 * NpSurface with the Button role and fills it through NpButtonInternalContent. Most entry points
 * differ only in the minimum height they append to the caller's modifier (56, 44, 32 or 24 dp),
 * their default shape and padding, and the typography style they centre through
 * rememberButtonTextStyle; the outlined and bordered ones also pass a border. The Large, Medium,
 * Small and XSmall functions forward their arguments to NpButton, NpRoundedButton, NpCompactButton
 * and NpMiniButton. The enabled and loading flags drive the colours, and loading also blocks
 * clicks while the content colour follows enabled alone.
 */
package ru.dorretro.core.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.modifier.ClickStrategy
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Default large button with a 56 dp minimum height, the large shape and padding, and the centred
 * typography button style.
 */
@Composable
public fun NpButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    shape: Shape = NpButtonDefaults.largeShape,
    colors: NpButtonColors = NpButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = NpButtonDefaults.largeContentPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    clickStrategy: ClickStrategy = ClickStrategy.Multiple,
    content: @Composable RowScope.() -> Unit,
) {
    // The caller's modifier comes first, so defaultMinSize raises the height to 56 dp only when
    // the incoming minimum height is zero; a caller's Modifier.height(40.dp) sets a 40 dp minimum,
    // and the button stays 40 dp.
    NpButtonInternal(
        modifier = modifier.defaultMinSize(minHeight = 56.dp),
        onClick = onClick,
        enabled = enabled,
        loading = loading,
        shape = shape,
        colors = colors,
        stroke = null,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
        clickStrategy = clickStrategy,
        textStyle = rememberButtonTextStyle(NpTheme.typography.button),
        content = content,
    )
}

/**
 * Medium button with a 44 dp minimum height and the medium shape and padding; its shape parameter
 * accepts only a RoundedCornerShape, not any Shape.
 */
@Composable
public fun NpRoundedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    shape: RoundedCornerShape = NpButtonDefaults.mediumShape,
    colors: NpButtonColors = NpButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = NpButtonDefaults.mediumContentPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    clickStrategy: ClickStrategy = ClickStrategy.Multiple,
    content: @Composable RowScope.() -> Unit,
) {
    // Same minimum-size rule as NpButton, with 44 dp: a fixed height set earlier by the caller
    // wins over this default.
    NpButtonInternal(
        modifier = modifier.defaultMinSize(minHeight = 44.dp),
        onClick = onClick,
        enabled = enabled,
        loading = loading,
        shape = shape,
        colors = colors,
        stroke = null,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
        clickStrategy = clickStrategy,
        textStyle = rememberButtonTextStyle(NpTheme.typography.button),
        content = content,
    )
}

/**
 * Unlike the other entry points, it appends no minimum height and passes the typography button
 * style as it is, without the centring copy from rememberButtonTextStyle. The stroke is forwarded
 * unchanged, so the default null draws no border. clickStrategy is typed ClickStrategy.Multiple,
 * so no other strategy can be passed.
 */
@Composable
public fun NpBorderedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    shape: Shape = NpButtonDefaults.largeShape,
    colors: NpButtonColors = NpButtonDefaults.buttonColors(),
    stroke: BorderStroke? = null,
    contentPadding: PaddingValues = NpButtonDefaults.largeContentPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    clickStrategy: ClickStrategy.Multiple = ClickStrategy.Multiple,
    content: @Composable RowScope.() -> Unit,
) {
    NpButtonInternal(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        loading = loading,
        shape = shape,
        colors = colors,
        stroke = stroke,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
        clickStrategy = clickStrategy,
        textStyle = NpTheme.typography.button,
        content = content,
    )
}

/**
 * Shared renderer behind every button here. It turns enabled and loading into a container colour
 * and a content colour, adds the Button semantics role to the caller's modifier and hands the rest
 * to NpSurface, whose content slot is filled by NpButtonInternalContent.
 */
@Composable
public fun NpButtonInternal(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    loading: Boolean,
    shape: Shape,
    colors: NpButtonColors,
    stroke: BorderStroke?,
    contentPadding: PaddingValues,
    interactionSource: MutableInteractionSource,
    clickStrategy: ClickStrategy,
    textStyle: TextStyle,
    content: @Composable RowScope.() -> Unit,
) {
    // animateColor receives both flags, so the container colour can react to loading. The content
    // colour below reads only enabled, so an enabled button that is loading keeps
    // colors.contentColor.
    val containerColor by colors.animateColor(enabled, loading)
    // rememberUpdatedState keeps one State object across recompositions and writes the newly
    // chosen colour into it each time, so the delegated property always reads the current value.
    val contentColor by rememberUpdatedState(
        if (enabled) {
            colors.contentColor
        } else {
            colors.disabledContentColor
        },
    )
    // Both elevations are fixed at zero. The border is whatever stroke the entry point passed,
    // which is null for every entry point except the outlined button and a bordered button given a
    // stroke.
    NpSurface(
        modifier = modifier.semantics {
            // The role is set on the caller's modifier before NpSurface receives it, so
            // accessibility services announce a button whatever composables the content draws.
            role = Role.Button
        },
        onClick = onClick,
        // A loading button stays visually enabled but does not accept clicks.
        enabled = enabled && !loading,
        shape = shape,
        color = containerColor,
        contentColor = contentColor,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = stroke,
        interactionSource = interactionSource,
        clickStrategy = clickStrategy,
    ) {
        // The same contentColor goes both to NpSurface and to the label content, and textStyle is
        // whichever style the calling entry point chose.
        NpButtonInternalContent(
            colors = colors,
            contentColor = contentColor,
            contentPadding = contentPadding,
            textStyle = textStyle,
            loading = loading,
            content = content,
        )
    }
}

/**
 * Small button with a 32 dp minimum height, the small shape and padding, and the centred
 * buttonCompact style.
 */
@Composable
public fun NpCompactButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    shape: RoundedCornerShape = NpButtonDefaults.smallShape,
    colors: NpButtonColors = NpButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = NpButtonDefaults.smallContentPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    clickStrategy: ClickStrategy = ClickStrategy.Multiple,
    content: @Composable RowScope.() -> Unit,
) {
    NpButtonInternal(
        modifier = modifier.defaultMinSize(minHeight = 32.dp),
        onClick = onClick,
        enabled = enabled,
        loading = loading,
        shape = shape,
        colors = colors,
        stroke = null,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
        clickStrategy = clickStrategy,
        textStyle = rememberButtonTextStyle(NpTheme.typography.buttonCompact),
        content = content,
    )
}

/**
 * colors has no default here, unlike every other entry point in this file, and clickStrategy is
 * limited to the ClickStrategy.Multiple type. The function takes no loading parameter.
 */
@Suppress("LongParameterList")
@Composable
public fun NpMiniButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: RoundedCornerShape = NpButtonDefaults.extraSmallShape,
    colors: NpButtonColors,
    contentPadding: PaddingValues = NpButtonDefaults.smallContentPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    clickStrategy: ClickStrategy.Multiple = ClickStrategy.Multiple,
    content: @Composable RowScope.() -> Unit,
) {
    // loading is fixed at false, so clicks depend on enabled alone, and animateColor is always
    // asked for the non-loading colour.
    NpButtonInternal(
        modifier = modifier.defaultMinSize(minHeight = 24.dp),
        onClick = onClick,
        enabled = enabled,
        loading = false,
        shape = shape,
        colors = colors,
        stroke = null,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
        clickStrategy = clickStrategy,
        textStyle = rememberButtonTextStyle(NpTheme.typography.buttonMini),
        content = content,
    )
}

// Button labels are always centered.
@Composable
public fun rememberButtonTextStyle(textStyle: TextStyle): TextStyle = remember(textStyle) {
    // remember is keyed on textStyle, so a new centred copy is made only when a style that is not
    // equal to the previous one arrives. Otherwise the same remembered instance is returned across
    // recompositions.
    textStyle.copy(textAlign = TextAlign.Center)
}

/**
 * Label row of every button: the content colour and the text style are provided to [content],
 * and while [loading] a spinner in the border colour is drawn over the dimmed label.
 */
@Composable
internal fun NpButtonInternalContent(
    colors: NpButtonColors,
    contentColor: Color,
    contentPadding: PaddingValues,
    textStyle: TextStyle,
    loading: Boolean,
    content: @Composable RowScope.() -> Unit,
) {
    // One MutableState is remembered for this call site, and its value is overwritten on every
    // recomposition. Readers of the state therefore see the newest content colour while the state
    // object itself stays the same, the same effect as rememberUpdatedState.
    val contentColorState = remember { mutableStateOf(contentColor) }.apply { value = contentColor }
    // The closure object is built and invoked within the same composition, so it reads exactly the
    // arguments of this call. Only the colour is passed as State; the other arguments are plain
    // values.
    NpButtonNpButtonInternalClosure2(
        textStyle = textStyle,
        containerColorState = contentColorState,
        contentPadding = contentPadding,
        loading = loading,
        content = content,
        colors = colors,
    ).invoke()
}

/**
 * Large (56 dp) button, the same as [NpButton] with [modifier] optional.
 */
@Composable
public fun LargeNpButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    shape: Shape = NpButtonDefaults.largeShape,
    colors: NpButtonColors = NpButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = NpButtonDefaults.largeContentPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    clickStrategy: ClickStrategy = ClickStrategy.Multiple,
    content: @Composable RowScope.() -> Unit,
) {
    // Every argument is forwarded unchanged, so sizing, text style and click handling, including
    // the 56 dp minimum, all come from NpButton.
    NpButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        loading = loading,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
        clickStrategy = clickStrategy,
        content = content,
    )
}

/**
 * Medium (44 dp) button, the same as [NpRoundedButton].
 */
@Composable
public fun MediumNpButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    shape: RoundedCornerShape = NpButtonDefaults.mediumShape,
    colors: NpButtonColors = NpButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = NpButtonDefaults.mediumContentPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    clickStrategy: ClickStrategy = ClickStrategy.Multiple,
    content: @Composable RowScope.() -> Unit,
) {
    // Every argument is forwarded unchanged to NpRoundedButton, which supplies the 44 dp minimum
    // height and the centred button style.
    NpRoundedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        loading = loading,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
        clickStrategy = clickStrategy,
        content = content,
    )
}

/**
 * Small (32 dp) button, the same as [NpCompactButton]; with [fullWidth] it takes the whole width.
 */
@Composable
public fun SmallNpButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    fullWidth: Boolean = false,
    shape: RoundedCornerShape = NpButtonDefaults.smallShape,
    colors: NpButtonColors = NpButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = NpButtonDefaults.smallContentPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    clickStrategy: ClickStrategy = ClickStrategy.Multiple,
    content: @Composable RowScope.() -> Unit,
) {
    // With fullWidth set, fillMaxWidth goes before the 32 dp minimum that NpCompactButton appends,
    // giving modifier.fillMaxWidth().defaultMinSize(minHeight = 32.dp). With fullWidth false, the
    // caller's modifier passes through untouched.
    NpCompactButton(
        onClick = onClick,
        modifier = if (fullWidth) modifier.fillMaxWidth() else modifier,
        enabled = enabled,
        loading = loading,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
        clickStrategy = clickStrategy,
        content = content,
    )
}

/**
 * Extra small (24 dp) button, the same as [NpMiniButton]; it has no loading state.
 */
@Composable
public fun XSmallNpButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: RoundedCornerShape = NpButtonDefaults.extraSmallShape,
    colors: NpButtonColors = NpButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = NpButtonDefaults.smallContentPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit,
) {
    // clickStrategy is not forwarded, so NpMiniButton's default ClickStrategy.Multiple always
    // applies. colors, which NpMiniButton requires, defaults here to buttonColors().
    NpMiniButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding,
        interactionSource = interactionSource,
        content = content,
    )
}

/**
 * Medium (44 dp) button with a 1 dp border in the border colour of [colors] (the disabled border
 * colour while disabled); by default transparent with the outline colours.
 */
@Composable
public fun NpOutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    shape: Shape = NpButtonDefaults.mediumShape,
    colors: NpButtonColors = NpButtonDefaults.outlineButtonColors(),
    contentPadding: PaddingValues = NpButtonDefaults.outlinedContentPadding,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    clickStrategy: ClickStrategy = ClickStrategy.Multiple,
    content: @Composable RowScope.() -> Unit,
) {
    // The border colour depends on enabled only, so a loading button that is still enabled keeps
    // borderColor. A new 1 dp BorderStroke is built on each recomposition, and the label uses the
    // same centred button style as the filled buttons.
    NpButtonInternal(
        modifier = modifier.defaultMinSize(minHeight = 44.dp),
        onClick = onClick,
        enabled = enabled,
        loading = loading,
        shape = shape,
        colors = colors,
        stroke = BorderStroke(1.dp, if (enabled) colors.borderColor else colors.disabledBorderColor),
        contentPadding = contentPadding,
        interactionSource = interactionSource,
        clickStrategy = clickStrategy,
        textStyle = rememberButtonTextStyle(NpTheme.typography.button),
        content = content,
    )
}
