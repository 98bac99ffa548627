/*
 * Composables that draw the parts of a bottom sheet: a drag handle, titles, dividers and three
 * column layouts that arrange them around caller content. Each layout puts a SlideDownButton
 * centred at the top, then an optional title, then the caller's content, with colours and text
 * styles taken from NpTheme. The frame and content layouts take the divider's alpha as a lambda
 * and apply it in a graphics layer. A changing alpha then alters only how the divider is drawn and
 * never its size, so the layout does not shift.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.core.ui.R

/**
 * Clipping and the background use the same shape, so both the content and the fill stop at the
 * rounded corners. Handle, content and divider are spaced 8dp apart.
 */
@Composable
fun BottomSheetFrame(
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    onSlideDown: (() -> Unit)? = null,
    dividerAlpha: () -> Float,
    values: PaddingValues = BottomSheetDecorationDefaults.framePadding,
    shape: RoundedCornerShape = BottomSheetDecorationDefaults.shape
) {
    Column(modifier = modifier
        .fillMaxWidth(1F)
        .clip(shape)
        .background(NpTheme.colors.sheetBackground, shape),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Only the top padding goes above the handle. The handle can be clicked only when
        // onSlideDown is not null.
        SlideDownButton(
            modifier = Modifier
                .padding(top = values.calculateTopPadding())
                .align(Alignment.CenterHorizontally),
            onClick = onSlideDown
        )
        // Start and end are resolved against the current layout direction, so in a right-to-left
        // layout the start padding lands on the right.
        Box(modifier = Modifier.padding(
            start = values.calculateStartPadding(LocalLayoutDirection.current),
            end = values.calculateEndPadding(LocalLayoutDirection.current)
        )) {
            content()
        }
        // The alpha lambda is called inside the graphicsLayer block, so a new value changes only
        // the drawing of the layer. At alpha 0 the divider is hidden but still takes its height
        // and bottom padding.
        Divider(
            modifier = Modifier
                .padding(bottom = values.calculateBottomPadding())
                .graphicsLayer { alpha = dividerAlpha() },
            color = NpTheme.colors.divider
        )
    }
}

/**
 * Only the top padding of values is read here, as a spacer height above the handle.
 */
@Composable
fun BottomSheetContent(
    modifier: Modifier = Modifier,
    onSlideDown: (() -> Unit)? = null,
    dividerAlpha: () -> Float = { 0f },
    values: PaddingValues = BottomSheetDecorationDefaults.contentPadding,
    title: AnnotatedString = BottomSheetDecorationDefaults.title,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth(1F),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Spacer(modifier = Modifier.height(values.calculateTopPadding()))
        SlideDownButton(modifier = Modifier.align(Alignment.CenterHorizontally), onClick = onSlideDown)
        // The divider only re-draws when the derived alpha changes
        val currentDividerAlpha by remember { derivedStateOf { dividerAlpha() } }
        // A title with no non-whitespace characters adds neither the text nor its 16dp padding.
        if (title.isNotBlank()) {
            AnnotatedText(title, modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp))
        }
        Spacer(modifier = Modifier.height(8.dp))
        // With the default dividerAlpha of 0f the divider is invisible but still sits 8dp below
        // the title.
        Divider(color = NpTheme.colors.divider, modifier = Modifier
            .graphicsLayer { alpha = currentDividerAlpha })
        // The content runs in the Column's scope, so callers can use align or weight on their
        // children.
        content()
    }
}

/**
 * Unlike the frame, all of values is applied as padding around the whole column, so the handle is
 * inset as well.
 */
@Composable
fun BottomSheetAppBar(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String = "",
    onClose: (() -> Unit)? = null,
    values: PaddingValues = BottomSheetDecorationDefaults.contentPadding,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = modifier
        .fillMaxWidth(1F)
        .padding(values),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        SlideDownButton(modifier = Modifier.align(Alignment.CenterHorizontally), onClick = onClose)
        Spacer(modifier = Modifier.height(16.dp))
        // When the title is blank, the spacer below it is dropped too, and the content starts 16dp
        // under the handle.
        if (title.isNotBlank()) {
            TitleWithSubtitle(
                text = title,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                subtitle = subtitle
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        content()
    }
}

/**
 * A fixed 50 by 16 dp icon tagged "BtnSlideDown" so UI tests can find it.
 */
@Composable
fun SlideDownButton(
    modifier: Modifier = Modifier,
    tint: Color = NpTheme.colors.divider,
    onClick: (() -> Unit)? = null
) {
    Icon(
        modifier = modifier
            .testTag("BtnSlideDown")
            .size(width = 50.dp, height = 16.dp)
            .clickable(
                enabled = onClick != null,
                onClick = onClick ?: { }
            ),
        painter = painterResource(id = R.drawable.ic_slide_down),
        contentDescription = null,
        tint = tint
    )
}

/**
 * Draws nothing for blank text, so callers may pass an empty title without adding a check.
 */
@Composable
fun AnnotatedText(text: AnnotatedString, modifier: Modifier = Modifier) {
    if (text.isNotBlank()) {
        Text(
            modifier = modifier,
            text = text,
            color = NpTheme.colors.textPrimary,
            style = NpTheme.typography.title
        )
    }
}

@Composable
fun TitleWithSubtitle(text: String, modifier: Modifier = Modifier, subtitle: String = "") {
    // The 4dp spacing only appears when both title and subtitle are shown.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
        if (text.isNotBlank()) {
            Text(
                text = text,
                color = NpTheme.colors.textPrimary,
                style = NpTheme.typography.title
            )
        }
        if (subtitle.isNotBlank()) {
            Text(
                text = subtitle,
                color = NpTheme.colors.textSecondary,
                style = NpTheme.typography.subtitle
            )
        }
    }
}

/**
 * The drag handle drawn at the top of a bottom sheet (the slide-down mark, not clickable).
 */
@Composable
fun BottomSheetDragHandle(modifier: Modifier = Modifier) {
    SlideDownButton(modifier = modifier)
}

/**
 * A bottom sheet title in the title style and the primary text colour.
 */
@Composable
fun BottomSheetTitle(text: String, modifier: Modifier = Modifier) {
    // Wraps the plain string in an AnnotatedString with no spans and reuses the styled overload.
    BottomSheetTitle(text = AnnotatedString(text), modifier = modifier)
}

/**
 * A bottom sheet title with styled spans, in the title style and the primary text colour.
 */
@Composable
fun BottomSheetTitle(text: AnnotatedString, modifier: Modifier = Modifier) {
    // Unlike AnnotatedText, there is no blank check, so an empty string still places a Text
    // element.
    Text(
        text = text,
        modifier = modifier,
        color = NpTheme.colors.textPrimary,
        style = NpTheme.typography.title,
    )
}

