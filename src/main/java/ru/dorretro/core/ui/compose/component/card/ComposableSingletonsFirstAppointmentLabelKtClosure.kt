/*
 * Draws a flower icon as an ImageVector made of five filled paths on a 50 by 38 viewport with a 50
 * by 38 dp default size, so one viewport unit maps to one dp. The first invoke builds the vector
 * and stores it in flowerIcon, and later invokes find that value non-null and skip the building.
 * Paths are added in order, and each one paints over the ones before it: two outer petal layers,
 * two closed loops around the centre, then a shape made only of straight edges on top.
 */
package ru.dorretro.core.ui.compose.component.card

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import ru.evlarex.data.db.booking.createPathBuilder

/** The flower icon, built on first use. */
private var flowerIcon: ImageVector? = null

/**
 * A composable function object that holds no state of its own; the built vector lives in the
 * file-level flowerIcon, so every instance shares one icon.
 */
internal class ComposableSingletonsFirstAppointmentLabelKtClosure : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        // tint = Color.Unspecified keeps each path's own fill colour instead of applying one tint,
        // and contentDescription = null marks the icon as decorative for accessibility.
        Icon(
            // The icon is built once and cached in the top-level property
            imageVector = flowerIcon ?: ImageVector
                .Builder(
                    name = "ImageFlower",
                    defaultWidth = 50.dp,
                    defaultHeight = 38.dp,
                    viewportWidth = 50f,
                    viewportHeight = 38f
                )
                .apply {
                    // First path, the bottom petal layer. Each curveTo takes two control points
                    // and then the end point, so this call bends toward (14.5543, 3.5657) and
                    // (17.4743, 9.2748) and ends at (18.9343, 11.9301).
                    var pathBuilder: PathBuilder = createPathBuilder(14.5543f, 1.9725f)
                    pathBuilder.curveTo(14.5543f, 3.5657f, 17.4743f, 9.2748f, 18.9343f, 11.9301f)
                    pathBuilder.lineTo(16.4324f, 16.5771f)
                    pathBuilder.curveTo(14.9724f, 15.9132f, 11.4265f, 14.4528f, 8.9228f, 13.9217f)
                    pathBuilder.curveTo(5.7932f, 13.2579f, 1.4142f, 13.9217f, 0.1628f, 17.9048f)
                    pathBuilder.curveTo(-1.0887f, 21.8878f, 5.1685f, 25.207f, 8.9228f, 25.8708f)
                    pathBuilder.curveTo(11.9262f, 26.4019f, 14.7628f, 24.7644f, 15.8057f, 23.8793f)
                    pathBuilder.lineTo(20.8114f, 25.8708f)
                    pathBuilder.curveTo(19.56f, 26.9772f, 16.5565f, 29.7211f, 14.5543f, 31.8454f)
                    // End points reach y 39.8115 here and 43.1307 in the next curve, past the
                    // viewport height of 38, so this lobe extends below the icon's default 38 dp
                    // bottom.
                    pathBuilder.curveTo(12.0514f, 34.5008f, 11.4257f, 37.1562f, 11.4257f, 39.8115f)
                    pathBuilder.curveTo(11.4257f, 42.4669f, 14.5543f, 44.4584f, 17.0571f, 43.1307f)
                    pathBuilder.curveTo(19.56f, 41.803f, 22.0629f, 38.4838f, 23.3143f, 35.8285f)
                    pathBuilder.curveTo(24.3154f, 33.7042f, 24.5657f, 30.5177f, 24.5657f, 29.1901f)
                    // horizontalLineTo keeps the current y, so this edge runs from (24.5657,
                    // 29.1901) to (31.4486, 29.1901) and is 6.8829 units long.
                    pathBuilder.horizontalLineTo(31.4486f)
                    pathBuilder.curveTo(33.1172f, 31.4029f, 36.9549f, 36.094f, 38.9572f, 37.1562f)
                    pathBuilder.curveTo(41.4601f, 38.4838f, 44.5887f, 38.4838f, 46.4658f, 34.5008f)
                    pathBuilder.curveTo(48.343f, 30.5177f, 45.2144f, 27.8624f, 42.0858f, 25.8708f)
                    pathBuilder.curveTo(39.5829f, 24.2776f, 33.9515f, 24.3219f, 31.4486f, 24.5432f)
                    // verticalLineTo keeps the current x, so this edge runs straight up from
                    // (31.4486, 24.5432) to (31.4486, 19.2324).
                    pathBuilder.verticalLineTo(19.2324f)
                    pathBuilder.curveTo(34.7858f, 19.4537f, 41.9606f, 19.498f, 43.9629f, 17.9048f)
                    pathBuilder.curveTo(46.4658f, 15.9132f, 47.0915f, 13.9217f, 47.7172f, 11.2663f)
                    pathBuilder.curveTo(48.343f, 8.611f, 45.8401f, 3.3003f, 42.0858f, 3.9641f)
                    pathBuilder.curveTo(39.0824f, 4.4952f, 34.16f, 10.3812f, 32.0743f, 13.2579f)
                    pathBuilder.curveTo(30.1972f, 12.8153f, 26.568f, 11.3991f, 27.0686f, 9.2748f)
                    pathBuilder.curveTo(27.5692f, 7.1506f, 27.0696f, 1.3087f, 25.8172f, -1.3467f)
                    // These points reach y -4.0021 and -6.3919, above the viewport's top edge at
                    // 0.
                    pathBuilder.curveTo(24.5647f, -4.0021f, 22.4383f, -6.3919f, 18.9343f, -5.3297f)
                    // This curve ends exactly at the start point (14.5543, 1.9725), so the
                    // following close() adds no visible edge.
                    pathBuilder.curveTo(14.5543f, -4.002f, 14.5543f, -0.019f, 14.5543f, 1.9725f)
                    pathBuilder.close()
                    // Fill only: stroke = null draws no outline, which leaves the stroke width,
                    // cap, join and miter values without visible effect. Trimming from 0.0 to 1.0
                    // with offset 0.0 keeps the whole path, and Color(Long) reads its number as a
                    // packed ARGB value. The later addPath calls differ only in fill colour and
                    // fill type.
                    addPath(
                        pathData = pathBuilder.nodes,
                        pathFillType = PathFillType.NonZero,
                        name = "",
                        fill = SolidColor(Color(4293615138)),
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4.0f,
                        trimPathStart = 0.0f,
                        trimPathEnd = 1.0f,
                        trimPathOffset = 0.0f
                    )
                    // Second path, a petal layer painted over the first. It starts at (24.8415,
                    // 8.9519), and its last lineTo returns to that point. Some of its points also
                    // fall outside the viewport, such as x 51.0756 and y -5.9113 and 44.8929.
                    pathBuilder = createPathBuilder(24.8415f, 8.9519f)
                    pathBuilder.curveTo(24.8415f, 5.7994f, 24.2023f, 0.8464f, 26.7592f, -2.5325f)
                    pathBuilder.curveTo(29.3161f, -5.9113f, 32.5124f, -5.9102f, 34.4302f, -5.2347f)
                    pathBuilder.curveTo(36.3479f, -4.5591f, 39.5442f, -1.8565f, 38.2658f, 4.2235f)
                    pathBuilder.curveTo(36.9873f, 10.3034f, 33.7909f, 11.43f, 31.8732f, 13.6819f)
                    pathBuilder.lineTo(32.5124f, 17.7352f)
                    pathBuilder.curveTo(34.4302f, 17.0596f, 39.0328f, 15.9788f, 42.1012f, 17.0596f)
                    pathBuilder.curveTo(45.9367f, 18.4108f, 51.0756f, 21.3888f, 49.8023f, 25.1663f)
                    pathBuilder.curveTo(48.529f, 28.9438f, 42.4975f, 28.9438f, 39.8413f, 28.9438f)
                    pathBuilder.curveTo(37.4593f, 28.9438f, 32.7363f, 27.7532f, 31.0487f, 26.3382f)
                    pathBuilder.curveTo(32.3495f, 28.2306f, 35.1923f, 32.9594f, 35.1923f, 36.2485f)
                    pathBuilder.curveTo(35.1923f, 40.9774f, 33.1257f, 43.5418f, 31.2079f, 44.2174f)
                    pathBuilder.curveTo(29.2902f, 44.8929f, 22.9237f, 43.4062f, 22.9237f, 37.3262f)
                    pathBuilder.curveTo(22.9237f, 32.4623f, 24.2022f, 27.1929f, 24.8415f, 25.1663f)
                    pathBuilder.horizontalLineTo(21.006f)
                    pathBuilder.curveTo(18.8751f, 27.6433f, 17.1706f, 31.9218f, 12.6958f, 34.624f)
                    pathBuilder.curveTo(8.2211f, 37.3262f, 5.0248f, 35.9751f, 4.3856f, 33.2729f)
                    pathBuilder.curveTo(3.7463f, 30.5707f, 6.9424f, 25.8418f, 10.1387f, 24.4907f)
                    pathBuilder.curveTo(13.3351f, 23.1396f, 16.3185f, 21.3382f, 17.1709f, 20.4374f)
                    pathBuilder.lineTo(16.5317f, 17.0596f)
                    // This segment from (16.5317, 17.0596) is only about 0.034 units long, a small
                    // fraction of a dp.
                    pathBuilder.lineTo(16.4976f, 17.056f)
                    pathBuilder.curveTo(14.3525f, 16.8294f, 9.8164f, 16.3501f, 6.6376f, 14.3342f)
                    pathBuilder.curveTo(3.4418f, 12.3076f, 2.4673f, 6.2508f, 5.0247f, 3.5486f)
                    pathBuilder.curveTo(7.5822f, 0.8464f, 12.6956f, 2.873f, 15.2526f, 6.2508f)
                    pathBuilder.curveTo(17.2982f, 8.953f, 19.0881f, 11.8804f, 19.7274f, 13.0063f)
                    pathBuilder.lineTo(24.8415f, 8.9519f)
                    pathBuilder.close()
                    addPath(
                        pathData = pathBuilder.nodes,
                        pathFillType = PathFillType.NonZero,
                        name = "",
                        fill = SolidColor(Color(4294800959)),
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4.0f,
                        trimPathStart = 0.0f,
                        trimPathEnd = 1.0f,
                        trimPathOffset = 0.0f
                    )
                    // Third path, a loop of five cubic curves around the middle whose end points
                    // span x 15.27 to 37.1836 and y 8.3592 to 28.2795. Its last curve ends at the
                    // start point (25.8944, 8.3592).
                    pathBuilder = createPathBuilder(25.8944f, 8.3592f)
                    pathBuilder.curveTo(31.658f, 8.2749f, 35.5434f, 11.1348f, 37.1836f, 16.4274f)
                    pathBuilder.curveTo(38.7144f, 21.367f, 36.9362f, 25.3165f, 32.5351f, 28.2795f)
                    pathBuilder.curveTo(28.3751f, 31.0803f, 22.5738f, 30.9358f, 19.253f, 28.2795f)
                    pathBuilder.curveTo(15.9321f, 25.6233f, 13.7146f, 21.244f, 15.27f, 16.4274f)
                    pathBuilder.curveTo(16.8992f, 11.3825f, 20.3815f, 8.4399f, 25.8944f, 8.3592f)
                    pathBuilder.close()
                    // For a single closed outline that does not cross itself, EvenOdd fills the
                    // same area as NonZero.
                    addPath(
                        pathData = pathBuilder.nodes,
                        pathFillType = PathFillType.EvenOdd,
                        name = "",
                        fill = SolidColor(Color(4294963660)),
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4.0f,
                        trimPathStart = 0.0f,
                        trimPathEnd = 1.0f,
                        trimPathOffset = 0.0f
                    )
                    // Fourth path, a smaller loop whose end points span x 17.9291 to 35.1964 and y
                    // 11.6809 to 28.2833. It lies mostly within the third loop and paints over its
                    // middle.
                    pathBuilder = createPathBuilder(27.2276f, 28.2833f)
                    pathBuilder.curveTo(31.212f, 27.6179f, 34.5323f, 24.9625f, 35.1964f, 21.6422f)
                    pathBuilder.curveTo(35.8605f, 18.3218f, 33.8683f, 13.6733f, 31.8746f, 11.6809f)
                    pathBuilder.curveTo(29.8809f, 9.6885f, 24.2564f, 9.1409f, 20.5869f, 11.6809f)
                    pathBuilder.curveTo(16.7882f, 14.3104f, 16.5533f, 17.9612f, 17.9291f, 22.306f)
                    pathBuilder.curveTo(19.3701f, 26.8568f, 23.2431f, 28.9487f, 27.2276f, 28.2833f)
                    pathBuilder.close()
                    addPath(
                        pathData = pathBuilder.nodes,
                        pathFillType = PathFillType.EvenOdd,
                        name = "",
                        fill = SolidColor(Color(4294948608)),
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4.0f,
                        trimPathStart = 0.0f,
                        trimPathEnd = 1.0f,
                        trimPathOffset = 0.0f
                    )
                    // Fifth path: it starts from a new PathBuilder with an explicit moveTo and
                    // uses only horizontal and vertical lines. The lines trace two uprights
                    // running from y 14.334 to 24.295, one starting at x 21.25 and one from x
                    // 28.2076 to 30.8639, joined by a crossbar from y 18.3184 to 20.9747.
                    pathBuilder = PathBuilder()
                    pathBuilder.moveTo(23.9063f, 18.3184f)
                    pathBuilder.verticalLineTo(14.334f)
                    pathBuilder.horizontalLineTo(21.25f)
                    pathBuilder.verticalLineTo(24.295f)
                    pathBuilder.horizontalLineTo(24.5704f)
                    pathBuilder.verticalLineTo(20.9747f)
                    pathBuilder.horizontalLineTo(28.2076f)
                    pathBuilder.verticalLineTo(24.295f)
                    pathBuilder.horizontalLineTo(30.8639f)
                    pathBuilder.verticalLineTo(14.334f)
                    pathBuilder.horizontalLineTo(28.2076f)
                    pathBuilder.verticalLineTo(18.3184f)
                    // This edge returns to the start (23.9063, 18.3184). The left upright is
                    // 23.9063 - 21.25 = 2.6563 wide above the crossbar but 24.5704 - 21.25 =
                    // 3.3204 wide below it.
                    pathBuilder.horizontalLineTo(23.9063f)
                    pathBuilder.close()
                    // This shape lies within the fourth path's end-point bounds and is added last,
                    // so it is drawn on top of the centre.
                    addPath(
                        pathData = pathBuilder.nodes,
                        pathFillType = PathFillType.EvenOdd,
                        name = "",
                        fill = SolidColor(Color(4294967295)),
                        fillAlpha = 1.0f,
                        stroke = null,
                        strokeAlpha = 1.0f,
                        strokeLineWidth = 0.0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4.0f,
                        trimPathStart = 0.0f,
                        trimPathEnd = 1.0f,
                        trimPathOffset = 0.0f
                    )
                }
                .build().also { builtIcon ->
                    flowerIcon = builtIcon
                },
            contentDescription = null,
            modifier = Modifier.padding(end = 4.dp),
            tint = Color.Unspecified
        )
    }
}
