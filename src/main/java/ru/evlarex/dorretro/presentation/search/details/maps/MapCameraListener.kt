/*
 * Reacts to camera moves on the search map: a user gesture clears the placemark and cluster
 * highlights, and each finished move recomputes the search area. That area is the focus region
 * widened in screen pixels, converted back to coordinates and clamped. It is then stored in the
 * search view model's screenCoords and published on its screenCoordsFlow, but only when no filters
 * are active and the visible corners have left the stored area. The fragment's zoom is refreshed
 * after every finished move while the binding exists.
 */
package ru.evlarex.dorretro.presentation.search.details.maps

import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.Map
import ru.evlarex.domain.common.model.Coords
import ru.evlarex.dorretro.presentation.search.details.maps.model.MapScreenCoords

class MapCameraListener(val fragment: SearchMapFragment) : CameraListener {
    override fun onCameraPositionChanged(
        map: Map,
        cameraPosition: CameraPosition,
        cameraUpdateReason: CameraUpdateReason,
        finished: Boolean
    ) {
        // A user's pan or zoom, even mid-gesture, un-highlights the selected placemark and cluster;
        // the app's own moves (focusing a tapped marker) keep the sheet they opened.
        if (cameraUpdateReason == CameraUpdateReason.GESTURES) {
            fragment.resetSelection()
            fragment.selectPlacemark(fragment.selectedPlacemark, false)
            fragment.resetSelection()
            fragment.selectCluster(fragment.selectedCluster, false)
        }
        // finished is false on intermediate frames, so the area is computed once per move rather
        // than on every frame.
        if (finished) {
            fragment.binding?.let {
                val visibleRegion = it.mapView.mapWindow.focusRegion
                val topLeftScreenPoint = fragment.binding!!.mapView.mapWindow.worldToScreen(visibleRegion.topLeft)
                val bottomRightScreenPoint = fragment.binding!!.mapView.mapWindow.worldToScreen(visibleRegion.bottomRight)

                // The search area is extended beyond the visible region by 30% of the bottom-right screen point
                val (offsetX, offsetY) = if (bottomRightScreenPoint != null) {
                    // Example: a bottom-right corner at pixel (1080, 1920) gives an offset of
                    // (324, 576), so a top-left at (0, 0) widens to (-324, -576) and the
                    // bottom-right to (1404, 2496).
                    val x = bottomRightScreenPoint.x * 0.3f
                    val y = bottomRightScreenPoint.y * 0.3f
                    Pair(x, y)
                } else {
                    Pair(null, null)
                }

                // A corner that cannot be converted stays null, which skips the search update
                // below; the zoom is still refreshed.
                val extendedPointTopLeft = if (topLeftScreenPoint != null && offsetX != null && offsetY != null) {
                    val newTopLeftScreenPoint = ScreenPoint(topLeftScreenPoint.x - offsetX, topLeftScreenPoint.y - offsetY)
                    fragment.binding!!.mapView.mapWindow.screenToWorld(newTopLeftScreenPoint)
                } else {
                    null
                }

                val extendedPointBottomRight = if (bottomRightScreenPoint != null && offsetX != null && offsetY != null) {
                    val newBottomRightScreenPoint = ScreenPoint(bottomRightScreenPoint.x + offsetX, bottomRightScreenPoint.y + offsetY)
                    fragment.binding!!.mapView.mapWindow.screenToWorld(newBottomRightScreenPoint)
                } else {
                    null
                }

                if (extendedPointTopLeft != null && extendedPointBottomRight != null) {
                    val visibleTopLeft = Coords(visibleRegion.topLeft.latitude, visibleRegion.topLeft.longitude)
                    val visibleBottomRight = Coords(visibleRegion.bottomRight.latitude, visibleRegion.bottomRight.longitude)
                    // Off-screen points can convert to coordinates outside the valid ranges, so
                    // each one is clamped before use.
                    val extendedScreenCoords = MapScreenCoords(
                        Coords(
                            extendedPointTopLeft.latitude.coerceIn(Coords.LATITUDE_RANGE),
                            extendedPointTopLeft.longitude.coerceIn(Coords.LONGITUDE_RANGE)
                        ),
                        Coords(
                            extendedPointBottomRight.latitude.coerceIn(Coords.LATITUDE_RANGE),
                            extendedPointBottomRight.longitude.coerceIn(Coords.LONGITUDE_RANGE)
                        ),
                    )

                    with(fragment.searchViewModel()) {
                        if (!hasFilters) {
                            var isNewSearchNeeded = false
                            // The stored area is the widened one, so pans that keep both visible
                            // corners inside it start no new search; with no stored area a search
                            // always starts.
                            this.screenCoords?.let {
                                isNewSearchNeeded =
                                    !it.contains(visibleTopLeft) || !it.contains(visibleBottomRight)
                            } ?: run {
                                isNewSearchNeeded = true
                            }
                            if (isNewSearchNeeded) {
                                // Storing and publishing the same area keeps the next containment
                                // check in step with the last search.
                                this.screenCoords = extendedScreenCoords
                                screenCoordsFlow.value = extendedScreenCoords
                            }
                        }
                    }
                }

                fragment.updateZoom(fragment.currentZoom())
            }
        }
    }
}
