package ru.dorretro.core.compose

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/**
 * Checkboxes allow the user to select one or more items from a set.
 * Checkboxes can turn an option on or off.
 *
 * Related components:
 * - [NpCheckboxIcon]
 * - [NpCheckboxDefaults]
 *
 * @param checked whether this checkbox is checked or unchecked
 * @param onCheckedChange called with the new value when this checkbox is clicked.
 * If `null`, then this checkbox will not be interactable, unless something else handles its input
 * events and updates its state.
 * @param modifier the [Modifier] to be applied to this checkbox
 * @param enabled controls the enabled state of the checkbox. When `false`, this component will not
 * respond to user input and is drawn with the disabled colors.
 * @param colors [NpCheckboxColors] that will be used to resolve the colors used for this checkbox
 * in different states. See [NpCheckboxDefaults.defaultColors].
 */
@Composable
fun NpCheckbox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: NpCheckboxColors = NpCheckboxDefaults.defaultColors(),
) {
    // With a null callback no toggleable modifier is added, so the icon is drawn but receives no
    // clicks, focus or checkbox semantics.
    val toggleableModifier =
        if (onCheckedChange != null) {
            Modifier.toggleable(
                value = checked,
                onValueChange = onCheckedChange,
                enabled = enabled,
                role = Role.Checkbox,
                interactionSource = null,
                indication = ripple(bounded = false, NpCheckboxDefaults.iconSize),
            )
        } else {
            Modifier
        }
    NpCheckboxIcon(
        enabled = enabled,
        checked = checked,
        colors = colors,
        modifier = modifier.then(toggleableModifier),
    )
}

/**
 * Built lazily on first unchecked draw and reused by every checkbox afterwards.
 */
private var uncheckedIcon: ImageVector? = null

private var checkedIcon: ImageVector? = null

/**
 * Fully custom implementation of Checkbox icon used by [NpCheckbox]
 *
 * @see [NpCheckboxDefaults.defaultColors]
 * @see [NpCheckboxColors]
 */
@Composable
fun NpCheckboxIcon(
    enabled: Boolean,
    checked: Boolean,
    colors: NpCheckboxColors,
    modifier: Modifier = Modifier,
) {
    // Each vector is built once and cached in a file-level variable; later calls reuse the same
    // ImageVector.
    val icon: ImageVector =
        if (checked) {
            checkedIcon ?: ImageVector.Builder(
                name = "NpCheckboxYes",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                // Black fill is only a mask: Icon replaces it with the tint chosen below.
                path(
                    fill = SolidColor(Color.Black),
                    fillAlpha = 1f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    // Outer rounded square filling from 2 to 22, corner radius 4.
                    moveTo(2f, 6f)
                    verticalLineTo(18f)
                    curveTo(2f, 20.209f, 3.791f, 22f, 6f, 22f)
                    horizontalLineTo(18f)
                    curveTo(20.209f, 22f, 22f, 20.209f, 22f, 18f)
                    verticalLineTo(6f)
                    curveTo(22f, 3.791f, 20.209f, 2f, 18f, 2f)
                    horizontalLineTo(6f)
                    curveTo(3.791f, 2f, 2f, 3.791f, 2f, 6f)
                    close()
                    // Checkmark cut out of the square; with EvenOdd this region stays unfilled and
                    // shows the background.
                    moveTo(18.314f, 7.293f)
                    curveTo(18.704f, 7.683f, 18.704f, 8.317f, 18.314f, 8.707f)
                    lineTo(10.536f, 16.485f)
                    curveTo(10.145f, 16.876f, 9.512f, 16.876f, 9.121f, 16.485f)
                    lineTo(6.293f, 13.657f)
                    curveTo(5.902f, 13.266f, 5.902f, 12.633f, 6.293f, 12.243f)
                    curveTo(6.683f, 11.852f, 7.317f, 11.852f, 7.707f, 12.243f)
                    lineTo(9.829f, 14.364f)
                    lineTo(16.9f, 7.293f)
                    curveTo(17.29f, 6.902f, 17.923f, 6.902f, 18.314f, 7.293f)
                    close()
                }
            }.build().also { checkedIcon = it }
        } else {
            uncheckedIcon ?: ImageVector.Builder(
                name = "NpCheckboxNo",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            ).apply {
                path(
                    fill = SolidColor(Color.Black),
                    fillAlpha = 1f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    // Inner rounded square from 4 to 20; with EvenOdd the area between it and the
                    // outer square forms a 2-unit outline.
                    moveTo(4f, 6f)
                    verticalLineTo(18f)
                    curveTo(4f, 19.105f, 4.895f, 20f, 6f, 20f)
                    horizontalLineTo(18f)
                    curveTo(19.105f, 20f, 20f, 19.105f, 20f, 18f)
                    verticalLineTo(6f)
                    curveTo(20f, 4.895f, 19.105f, 4f, 18f, 4f)
                    horizontalLineTo(6f)
                    curveTo(4.895f, 4f, 4f, 4.895f, 4f, 6f)
                    close()
                    moveTo(2f, 18f)
                    verticalLineTo(6f)
                    curveTo(2f, 3.791f, 3.791f, 2f, 6f, 2f)
                    horizontalLineTo(18f)
                    curveTo(20.209f, 2f, 22f, 3.791f, 22f, 6f)
                    verticalLineTo(18f)
                    curveTo(22f, 20.209f, 20.209f, 22f, 18f, 22f)
                    horizontalLineTo(6f)
                    curveTo(3.791f, 22f, 2f, 20.209f, 2f, 18f)
                    close()
                }
            }.build().also { uncheckedIcon = it }
        }
    // Disabled colors take precedence: checked and disabled uses disabledCheckedColor regardless
    // of enabled colors.
    val iconColor by rememberUpdatedState(
        if (enabled) {
            if (checked) colors.enabledCheckedColor else colors.enabledUncheckedColor
        } else {
            if (checked) colors.disabledCheckedColor else colors.disabledUncheckedColor
        },
    )

    // Null description: the checkbox role and state come from the toggleable modifier on the
    // parent.
    Icon(
        imageVector = icon,
        contentDescription = null,
        modifier = modifier.size(NpCheckboxDefaults.iconSize),
        tint = iconColor,
    )
}
