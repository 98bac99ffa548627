/*
 * Implements a Coil transformation that fills the requested pixel size with the input bitmap. The
 * bitmap is scaled to cover the target while keeping its aspect ratio, and the overflow is
 * cropped. Horizontally the image is always centred. CropType chooses whether the top edge, the
 * centre or the bottom edge stays aligned vertically.
 */
package ru.dorretro.core.ui.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import androidx.core.graphics.createBitmap
import coil3.size.Dimension
import coil3.size.Size
import coil3.transform.Transformation
import kotlin.math.max

/**
 * Обрезание изображения от угла или от центра с сохранением пропорций до размера на странице
 *
 * @param cropType Тип обрезания
 * @see CropType
 */
class CropTransformation(private val cropType: CropType) : Transformation() {

    override val cacheKey: String = CropTransformation::class.java.name + "-" + cropType

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        // A non-pixel target dimension falls back to the input's own size.
        val width = (size.width as? Dimension.Pixels)?.px ?: input.width
        val height = (size.height as? Dimension.Pixels)?.px ?: input.height
        val config = input.config ?: Bitmap.Config.ARGB_8888

        val output = createBitmap(width = width, height = height, config = config)
        output.setHasAlpha(true)

        // The larger ratio makes the image cover the target. For example, a 100x200 input drawn
        // into 200x200 gives scale = max(2, 1) = 2, so the image is drawn at 200x400. With CENTER
        // its top is at -100, and with BOTTOM it is at -200.
        val scale = max(
            a = width.toFloat() / input.width,
            b = height.toFloat() / input.height,
        )
        val scaledWidth = scale * input.width
        val scaledHeight = scale * input.height
        val left = (width - scaledWidth) / 2f
        val top = when (cropType) {
            CropType.TOP -> 0f
            CropType.CENTER -> (height - scaledHeight) / 2f
            CropType.BOTTOM -> height - scaledHeight
        }
        val targetRect = RectF(left, top, left + scaledWidth, top + scaledHeight)

        Canvas(output).drawBitmap(input, null, targetRect, null)

        return output
    }

    enum class CropType {
        TOP, CENTER, BOTTOM,
    }
}
