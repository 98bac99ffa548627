/*
 * Collects map coordinates for a clinic and its affiliated and daughter clinics, turns them into a
 * bounding box, and renders marker drawables into bitmaps for the map. The list from
 * getClinicCoords is the intended input to calculateBoundingBox. createMarkerImage is separate and
 * is driven only by bit flags. The object holds no state.
 */
package ru.evlarex.dorretro.presentation.clinic

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.runtime.image.ImageProvider
import ru.evlarex.domain.common.model.Clinic
import ru.evlarex.domain.common.model.Coords
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.utils.DimensUtils

object ClinicMapUtils {
    /**
     * Coordinates come in order: the clinic itself, then affiliated clinics, then daughter
     * clinics. Any entry whose latitude or longitude equals exactly 0.0 is dropped.
     */
    fun getClinicCoords(clinic: Clinic): List<Coords> = (listOf(clinic) + clinic.affiliatedClinics + clinic.daughterClinics)
        .map { it.coords }
        .filter { it.lon != 0.0 && it.lat != 0.0 }
        .toList()

    /**
     * Southwest corner from minima, then northeast from maxima, as BoundingBox takes them; an empty
     * list collapses both corners to (0.0, 0.0).
     */
    fun calculateBoundingBox(coords: List<Coords>): BoundingBox = BoundingBox(
        Point(
            coords.minByOrNull { it.lat }?.lat ?: 0.0,
            coords.minByOrNull { it.lon }?.lon ?: 0.0
        ),
        Point(
            coords.maxByOrNull { it.lat }?.lat ?: 0.0,
            coords.maxByOrNull { it.lon }?.lon ?: 0.0
        )
    )

    // Flag 2 picks the other marker drawable, flag 4 keeps the drawable's intrinsic size.
    fun createMarkerImage(
        context: Context,
        markerFlags: Int
    ): ImageProvider {
        // For example, markerFlags 6 sets both bits and gives the selected drawable at intrinsic
        // size. markerFlags 2 gives the selected drawable at 32dp.
        val resMarkerId = if (markerFlags and 2 != 0) {
            R.drawable.dorretro_marker_selected
        } else {
            R.drawable.dorretro_marker
        }
        // Null means no override. Otherwise both sides become 32dp converted to pixels, so the
        // marker is square.
        val selectedMarkerSize = if (markerFlags and 4 != 0) null else 32f
        val overridePx = selectedMarkerSize?.let { DimensUtils.dpToPx(context, it) }

        var bitmap: Bitmap? = null
        context.getDrawable(resMarkerId)?.let {
            // The bounds match the bitmap size below, so the drawable fills the whole bitmap.
            it.setBounds(0, 0, overridePx ?: it.intrinsicWidth, overridePx ?: it.intrinsicHeight)
            bitmap = Bitmap.createBitmap(
                overridePx ?: it.intrinsicWidth,
                overridePx ?: it.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap!!)
            it.draw(canvas)
        }
        return ImageProvider.fromBitmap(bitmap)
    }
}
