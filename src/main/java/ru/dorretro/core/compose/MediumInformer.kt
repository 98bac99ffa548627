/*
 * Draws an informer as a filled, shaped row with an optional tinted icon on the left and a column
 * to its right holding the text and an optional small button below it. The first overload does all
 * of the layout. The second overload supplies a standard 24 dp icon and a text button, then
 * delegates to the first. Colors are read from InformerColors through the value of each state it
 * returns.
 */
package ru.dorretro.core.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme

/**
 * Информер среднего размера.
 */
@Composable
fun MediumInformer(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    icon: (@Composable RowScope.() -> Unit)?,
    buttonContent: (@Composable RowScope.() -> Unit)? = null,
    contentPadding: PaddingValues = InformerDefaults.iconPadding,
    colors: InformerColors = InformerDefaults.colors(),
    shape: RoundedCornerShape = InformerDefaults.shape,
) {
    // Background comes before padding in the chain, so the fill and shape cover the whole padded
    // area and contentPadding insets only the children. defaultMinSize still lets tall text grow
    // past InformerDefaults.height.
    Row(
        modifier = modifier
            .defaultMinSize(minHeight = InformerDefaults.height)
            .background(
                colors.backgroundColor().value,
                shape,
            )
            .padding(contentPadding),
        // Выравнивание по вертикали
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        if (icon != null) {
            // Icon in material3 takes its default tint from LocalContentColor, so an icon without
            // its own tint picks up iconColor here.
            CompositionLocalProvider(LocalContentColor provides colors.iconColor().value) {
                icon()
            }
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = text,
                color = colors.textColor().value,
                style = NpTheme.typography.informerText,
            )
            // The button is shown only when buttonContent is given, and onClick alone adds
            // nothing. Its 12 dp top padding adds to the column's 8 dp spacing, which leaves 20 dp
            // between the text and the button.
            if (buttonContent != null) {
                // Без обработчика кнопка неактивна
                SmallNpButton(
                    onClick = onClick ?: {},
                    modifier = Modifier.padding(top = 12.dp),
                    enabled = onClick != null,
                    colors = colors.buttonColor().value,
                ) {
                    // Button children get their own row with 8 dp gaps, the same spacing that
                    // LargeInformerButtonContent uses.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        buttonContent()
                    }
                }
            }
        }
    }
}

/**
 * Информер со стандартной иконкой и кнопкой с текстом [buttonText].
 */
@Composable
fun MediumInformer(
    text: String,
    buttonText: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    contentPadding: PaddingValues = InformerDefaults.iconPadding,
    colors: InformerColors = InformerDefaults.colors(),
    shape: RoundedCornerShape = InformerDefaults.shape,
) {
    // onClick and buttonContent are both non-null here, so the delegated button is always shown
    // and enabled.
    MediumInformer(
        text = text,
        modifier = modifier,
        onClick = onClick,
        icon = {
            Icon(
                painter = painterResource(R.drawable.ic_informer_medium),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
        },
        buttonContent = {
            InformerDefaults.buttonContent(buttonText)
        },
        contentPadding = contentPadding,
        colors = colors,
        shape = shape,
    )
}
