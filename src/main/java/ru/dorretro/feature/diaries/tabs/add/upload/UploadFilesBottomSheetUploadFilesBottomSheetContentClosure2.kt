/*
 * Draws a bottom-sheet section with two tappable rows, a picture option and a photo option, each
 * followed by a divider. The class is itself a composable function of a ColumnScope, so an
 * instance holding the two click callbacks can be passed wherever column content is expected. Each
 * row's icon is an ImageVector built from path commands on the first composition and kept in a
 * file-level variable, so later compositions skip the path building. The title, icon and callback
 * for each row go together to UploadOptionItem.
 */
package ru.dorretro.feature.diaries.tabs.add.upload

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dorretro.core.compose.theme.NpTheme
import ru.dorretro.feature.diaries.R

/** The picture icon, built on first use and cached. */
private var picture: ImageVector? = null

/** The photo icon, built on first use and cached. */
private var photo: ImageVector? = null

/**
 * Holds the callbacks for the two rows. Neither is called here; each is only passed to
 * UploadOptionItem.
 */
internal class UploadFilesBottomSheetUploadFilesBottomSheetContentClosure2(
    val onPictureClick: () -> Unit,
    val onPhotoClick: () -> Unit
) : @Composable (ColumnScope) -> Unit {

    /**
     * Runs on every composition of the parent. The null checks below limit icon building to the
     * first run, while string lookups and rows are redone every time.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Both children stack in this order in a column at the top start.
        Column {
                // Read on each composition, so the title follows the current resources rather than
                // a value captured once.
                val pictureTitle = stringResource(R.string.diary_upload_picture)
                // The picture icon is built once and cached
                var picture: ImageVector? = ru.dorretro.feature.diaries.tabs.add.upload.picture
                // Null only until the first build finishes. This block is the only place the cache
                // is assigned, and it always assigns a built vector, so every later composition
                // goes straight to the row.
                if (picture == null) {
                    // Default size is 24×24 dp with a 24×24 viewport, so one path unit equals one
                    // dp at default size; the start point (9, 2) lands 9 dp from the left and 2 dp
                    // from the top.
                    val builder =
                        ImageVector.Builder("24/Outlined/Picture", 24.dp, 24.dp, 24.0F, 24.0F)
                    // A single solid fill colour. The photo icon below uses the same value, so the
                    // two icons match.
                    val color = SolidColor(Color(4279376456L))
                    val pathBuilder = PathBuilder()
                    pathBuilder.apply {
                    // Outer frame: starts at (9, 2), runs left along the top and around four
                    // rounded corners back to the start. The result is a rounded square spanning 2
                    // to 22 on both axes; the bottom-left arc ends at (4, 21.464), and the two
                    // relative curves after it bring y to 22.
                    moveTo(9.0F, 2.0F)
                    horizontalLineToRelative(-0.07F)
                    curveToRelative(-1.355F, 0.0F, -2.471F, 0.0F, -3.355F, 0.119F)
                    curveToRelative(-0.928F, 0.124F, -1.747F, 0.396F, -2.403F, 1.053F)
                    curveToRelative(-0.657F, 0.656F, -0.929F, 1.475F, -1.053F, 2.403F)
                    curveToRelative(-0.12F, 0.884F, -0.119F, 2.0F, -0.119F, 3.354F)
                    verticalLineToRelative(7.117F)
                    curveToRelative(0.0F, 0.896F, 0.0F, 1.634F, 0.054F, 2.234F)
                    curveToRelative(0.057F, 0.624F, 0.178F, 1.194F, 0.482F, 1.72F)
                    arcTo(4.0F, 4.0F, 0.0F, false, false, 4.0F, 21.464F)
                    curveToRelative(0.526F, 0.304F, 1.096F, 0.425F, 1.72F, 0.482F)
                    curveToRelative(0.6F, 0.054F, 1.338F, 0.054F, 2.234F, 0.054F)
                    horizontalLineTo(18.0F)
                    arcToRelative(4.0F, 4.0F, 0.0F, false, false, 4.0F, -4.0F)
                    verticalLineTo(8.93F)
                    curveToRelative(0.0F, -1.355F, 0.0F, -2.471F, -0.119F, -3.355F)
                    curveToRelative(-0.125F, -0.928F, -0.396F, -1.747F, -1.053F, -2.403F)
                    curveToRelative(-0.656F, -0.657F, -1.475F, -0.929F, -2.403F, -1.053F)
                    curveToRelative(-0.884F, -0.12F, -2.0F, -0.119F, -3.354F, -0.119F)
                    close()
                    // Inner contour of the frame. It is traced the other way round from the outer
                    // edge, so only the band between the two is filled, which gives an outline.
                    // Its lower part bends up into two humps in the curves that follow.
                    moveTo(4.586F, 4.586F)
                    curveToRelative(0.222F, -0.223F, 0.55F, -0.39F, 1.255F, -0.485F)
                    curveTo(6.576F, 4.002F, 7.558F, 4.0F, 9.0F, 4.0F)
                    horizontalLineToRelative(6.0F)
                    curveToRelative(1.442F, 0.0F, 2.424F, 0.002F, 3.159F, 0.1F)
                    curveToRelative(0.706F, 0.096F, 1.033F, 0.263F, 1.255F, 0.486F)
                    curveToRelative(0.223F, 0.222F, 0.39F, 0.55F, 0.485F, 1.255F)
                    curveTo(19.998F, 6.576F, 20.0F, 7.558F, 20.0F, 9.0F)
                    verticalLineToRelative(6.586F)
                    lineToRelative(-0.465F, -0.465F)
                    lineToRelative(-0.046F, -0.046F)
                    curveToRelative(-0.627F, -0.627F, -1.167F, -1.167F, -1.658F, -1.542F)
                    curveToRelative(-0.525F, -0.4F, -1.11F, -0.705F, -1.831F, -0.705F)
                    reflectiveCurveToRelative(-1.306F, 0.304F, -1.832F, 0.705F)
                    curveToRelative(-0.357F, 0.274F, -0.742F, 0.635F, -1.167F, 1.054F)
                    lineToRelative(-1.465F, -1.466F)
                    lineToRelative(-0.047F, -0.046F)
                    curveToRelative(-0.627F, -0.627F, -1.167F, -1.167F, -1.658F, -1.542F)
                    curveToRelative(-0.525F, -0.4F, -1.11F, -0.705F, -1.831F, -0.705F)
                    reflectiveCurveToRelative(-1.306F, 0.304F, -1.831F, 0.705F)
                    curveToRelative(-0.491F, 0.375F, -1.031F, 0.915F, -1.658F, 1.542F)
                    lineToRelative(-0.047F, 0.046F)
                    lineToRelative(-0.464F, 0.465F)
                    verticalLineTo(9.0F)
                    curveToRelative(0.0F, -1.442F, 0.002F, -2.424F, 0.1F, -3.159F)
                    curveToRelative(0.096F, -0.706F, 0.263F, -1.033F, 0.486F, -1.255F)
                    // Relative moves start from wherever the previous command ended. Changing any
                    // segment above therefore shifts this sub-path and the one at the next
                    // relative move, which fill the areas beneath the two humps.
                    moveToRelative(13.535F, 11.95F)
                    lineToRelative(1.843F, 1.842F)
                    arcToRelative(2.0F, 2.0F, 0.0F, false, true, -1.585F, 1.586F)
                    lineToRelative(-3.963F, -3.963F)
                    curveToRelative(0.4F, -0.394F, 0.701F, -0.676F, 0.966F, -0.878F)
                    curveToRelative(0.348F, -0.265F, 0.51F, -0.295F, 0.618F, -0.295F)
                    reflectiveCurveToRelative(0.27F, 0.03F, 0.618F, 0.296F)
                    curveToRelative(0.371F, 0.282F, 0.817F, 0.725F, 1.503F, 1.411F)
                    moveToRelative(-5.828F, 0.171F)
                    lineTo(15.586F, 20.0F)
                    horizontalLineTo(8.0F)
                    curveToRelative(-0.953F, 0.0F, -1.6F, -0.001F, -2.1F, -0.046F)
                    curveToRelative(-0.485F, -0.044F, -0.73F, -0.123F, -0.9F, -0.222F)
                    arcTo(2.0F, 2.0F, 0.0F, false, true, 4.268F, 19.0F)
                    curveToRelative(-0.098F, -0.17F, -0.178F, -0.415F, -0.222F, -0.9F)
                    curveToRelative(-0.038F, -0.423F, -0.045F, -0.954F, -0.046F, -1.686F)
                    lineToRelative(1.879F, -1.879F)
                    curveToRelative(0.686F, -0.686F, 1.132F, -1.129F, 1.503F, -1.412F)
                    curveToRelative(0.348F, -0.265F, 0.51F, -0.295F, 0.618F, -0.295F)
                    reflectiveCurveToRelative(0.27F, 0.03F, 0.618F, 0.296F)
                    curveToRelative(0.371F, 0.282F, 0.817F, 0.725F, 1.503F, 1.412F)
                    close()
                    // Small circle: one radius-2 arc goes down 4 units to (14.5, 9.5) and the
                    // second comes back up, giving a full circle centred at (14.5, 7.5).
                    moveTo(14.5F, 5.5F)
                    arcToRelative(2.0F, 2.0F, 0.0F, true, false, 0.0F, 4.0F)
                    arcToRelative(2.0F, 2.0F, 0.0F, false, false, 0.0F, -4.0F)
                    }
                    // No stroke colour is given, so only the fill is drawn, at full opacity.
                    builder.addPath(pathData = pathBuilder.nodes, fill = color, fillAlpha = 1.0F, strokeLineMiter = 4.0F)
                    // Turns the collected path into an ImageVector that later compositions reuse
                    // through the cache.
                    picture = builder.build()
                    // Storing it in the file-level variable is what makes later compositions skip
                    // this block. The cache is shared by every instance of this class, not held
                    // per instance.
                    ru.dorretro.feature.diaries.tabs.add.upload.picture = picture
                }
                // First row: the title, the cached icon and onPictureClick go together to
                // UploadOptionItem.
                UploadOptionItem(pictureTitle, picture, onPictureClick)
                // The divider colour is read from the app theme.
                HorizontalDivider(color = NpTheme.colors.divider)
                val photoTitle = stringResource(R.string.diary_upload_photo)
                // The photo icon is built once and cached
                var photo: ImageVector? = ru.dorretro.feature.diaries.tabs.add.upload.photo
                // Same one-time build as the picture icon, but with its own cache variable, so
                // building one icon never replaces the other.
                if (photo == null) {
                    val builder2 =
                        ImageVector.Builder("24/Outlined/Photo", 24.dp, 24.dp, 24.0F, 24.0F)
                    val color2 = SolidColor(Color(4279376456L))
                    val pathBuilder5 = PathBuilder()
                    pathBuilder5.apply {
                    // Camera body outline: starts at (10.953, 3) and crosses the top bump. It then
                    // runs down the left side at x = 2, along the bottom at y = 20, and up the
                    // right side at x = 22.
                    moveTo(10.953F, 3.0F)
                    horizontalLineToRelative(-0.075F)
                    curveToRelative(-0.464F, 0.0F, -0.813F, 0.0F, -1.152F, 0.058F)
                    arcToRelative(4.0F, 4.0F, 0.0F, false, false, -1.914F, 0.897F)
                    curveToRelative(-0.262F, 0.223F, -0.486F, 0.491F, -0.782F, 0.847F)
                    lineToRelative(-0.048F, 0.058F)
                    lineToRelative(-0.536F, 0.642F)
                    arcTo(1.38F, 1.38F, 0.0F, false, true, 5.384F, 6.0F)
                    arcTo(3.384F, 3.384F, 0.0F, false, false, 2.0F, 9.384F)
                    verticalLineToRelative(3.686F)
                    curveToRelative(0.0F, 1.355F, 0.0F, 2.471F, 0.119F, 3.355F)
                    curveToRelative(0.124F, 0.928F, 0.396F, 1.747F, 1.053F, 2.403F)
                    curveToRelative(0.656F, 0.657F, 1.475F, 0.928F, 2.403F, 1.053F)
                    curveToRelative(0.884F, 0.119F, 2.0F, 0.119F, 3.354F, 0.119F)
                    horizontalLineToRelative(6.141F)
                    curveToRelative(1.355F, 0.0F, 2.471F, 0.0F, 3.355F, -0.119F)
                    curveToRelative(0.928F, -0.125F, 1.747F, -0.396F, 2.403F, -1.053F)
                    curveToRelative(0.657F, -0.656F, 0.928F, -1.475F, 1.053F, -2.403F)
                    curveToRelative(0.12F, -0.884F, 0.119F, -2.0F, 0.119F, -3.355F)
                    lineTo(22.0F, 9.385F)
                    arcTo(3.384F, 3.384F, 0.0F, false, false, 18.616F, 6.0F)
                    curveToRelative(-0.41F, 0.0F, -0.8F, -0.182F, -1.062F, -0.498F)
                    lineToRelative(-0.536F, -0.642F)
                    lineToRelative(-0.048F, -0.058F)
                    curveToRelative(-0.296F, -0.356F, -0.52F, -0.624F, -0.782F, -0.847F)
                    arcToRelative(4.0F, 4.0F, 0.0F, false, false, -1.914F, -0.897F)
                    curveTo(13.935F, 3.0F, 13.586F, 3.0F, 13.122F, 3.0F)
                    close()
                    // Inner outline of the body, running 2 units inside the outer one: x = 4 and
                    // 20 at the sides, y = 5 at the top and y = 18 at the bottom.
                    moveTo(10.066F, 5.029F)
                    curveToRelative(0.148F, -0.026F, 0.316F, -0.029F, 0.887F, -0.029F)
                    horizontalLineToRelative(2.094F)
                    curveToRelative(0.571F, 0.0F, 0.739F, 0.003F, 0.887F, 0.029F)
                    arcToRelative(2.0F, 2.0F, 0.0F, false, true, 0.958F, 0.448F)
                    curveToRelative(0.115F, 0.098F, 0.224F, 0.225F, 0.59F, 0.663F)
                    lineToRelative(0.535F, 0.643F)
                    arcTo(3.38F, 3.38F, 0.0F, false, false, 18.617F, 8.0F)
                    curveTo(19.38F, 8.0F, 20.0F, 8.62F, 20.0F, 9.384F)
                    lineTo(20.0F, 13.0F)
                    curveToRelative(0.0F, 1.443F, -0.002F, 2.424F, -0.1F, 3.159F)
                    curveToRelative(-0.096F, 0.706F, -0.263F, 1.033F, -0.486F, 1.255F)
                    curveToRelative(-0.222F, 0.223F, -0.55F, 0.39F, -1.255F, 0.485F)
                    curveToRelative(-0.735F, 0.099F, -1.716F, 0.101F, -3.159F, 0.101F)
                    lineTo(9.0F, 18.0F)
                    curveToRelative(-1.442F, 0.0F, -2.424F, -0.002F, -3.159F, -0.1F)
                    curveToRelative(-0.706F, -0.096F, -1.033F, -0.263F, -1.255F, -0.486F)
                    curveToRelative(-0.223F, -0.222F, -0.39F, -0.55F, -0.485F, -1.256F)
                    curveTo(4.002F, 15.425F, 4.0F, 14.443F, 4.0F, 13.0F)
                    lineTo(4.0F, 9.384F)
                    curveTo(4.0F, 8.619F, 4.62F, 8.0F, 5.384F, 8.0F)
                    arcToRelative(3.38F, 3.38F, 0.0F, false, false, 2.599F, -1.217F)
                    lineToRelative(0.535F, -0.643F)
                    curveToRelative(0.366F, -0.438F, 0.475F, -0.565F, 0.59F, -0.663F)
                    arcToRelative(2.0F, 2.0F, 0.0F, false, true, 0.957F, -0.448F)
                    // Lens: two radius-2 arcs run from (14, 12) to (10, 12) and back, making a
                    // circle centred at (12, 12).
                    moveTo(14.0F, 12.0F)
                    arcToRelative(2.0F, 2.0F, 0.0F, true, true, -4.0F, 0.0F)
                    arcToRelative(2.0F, 2.0F, 0.0F, false, true, 4.0F, 0.0F)
                    // Moves 2 units right to (16, 12), then draws a radius-4 circle with the same
                    // centre, so the lens is two concentric circles of radius 2 and 4.
                    moveToRelative(2.0F, 0.0F)
                    arcToRelative(4.0F, 4.0F, 0.0F, true, true, -8.0F, 0.0F)
                    arcToRelative(4.0F, 4.0F, 0.0F, false, true, 8.0F, 0.0F)
                    }
                    // Same fill settings as the picture icon.
                    builder2.addPath(pathData = pathBuilder5.nodes, fill = color2, fillAlpha = 1.0F, strokeLineMiter = 4.0F)
                    photo = builder2.build()
                    ru.dorretro.feature.diaries.tabs.add.upload.photo = photo
                }
                // Second row, wired to onPhotoClick. The divider after it closes the section below
                // the last row.
                UploadOptionItem(photoTitle, photo, onPhotoClick)
                HorizontalDivider(color = NpTheme.colors.divider)
        }
    }
}
