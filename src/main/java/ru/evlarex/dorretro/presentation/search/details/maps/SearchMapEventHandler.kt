/*
 * Applies values observed by the search map fragment to its map and views, with the id chosen at
 * construction deciding how the incoming value is cast and used. Most branches unwrap an Event
 * through getContentIfNotHandled, so content already taken does nothing, while ids 0 and 7 and the
 * fallback use the raw value on every call. The branches share the fragment's map state:
 * cityPlacemark is replaced rather than added, the clustered collection is cleared and refilled,
 * and every camera move here uses a smooth half-second animation.
 */
package ru.evlarex.dorretro.presentation.search.details.maps

import android.graphics.PointF
import androidx.core.view.isVisible
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.Map
import ru.evlarex.domain.Event
import ru.evlarex.domain.analytics.models.events.TapPhoneAnalytics
import ru.evlarex.domain.common.model.Coords
import ru.evlarex.domain.map.model.MarkerPoint
import ru.evlarex.domain.placemetns.BoundingBox
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.R.string as S
import ru.evlarex.dorretro.presentation.clinic.ClinicMapUtils

/**
 * Handles the observed values of [SearchMapFragment], chosen by [id].
 */
class SearchMapEventHandler(
    val fragment: SearchMapFragment,
    val id: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?) = with(fragment) {
        when(this@SearchMapEventHandler.id) {
            0 -> {
                val coords = event as Coords
                val imageProvider = ClinicMapUtils.createMarkerImage(requireContext(), 4)
                val userPoint = Point(coords.lat, coords.lon)
                // Removing the old placemark first keeps a single marker for these coords on the
                // map.
                cityPlacemark?.let { binding!!.mapView.mapWindow.map.mapObjects.remove(it) }
                cityPlacemark = binding!!.mapView.mapWindow.map.mapObjects.addPlacemark().apply {
                    geometry = userPoint
                    setIcon(imageProvider)
                }

                // The camera centres on the point at zoom 13 with azimuth and tilt reset to 0.
                binding!!.mapView.mapWindow.map.move(
                    CameraPosition(userPoint, 13.0f, 0.0f, 0.0f),
                    Animation(Animation.Type.SMOOTH, 0.5f),
                    null
                )
            }

            1 -> (event as Event<List<MarkerPoint<*, *>>?>).getContentIfNotHandled()?.let {
                // Clearing first makes each list replace the previous markers rather than add to
                // them; an empty list leaves the map with none.
                clusterizedPlacemarkCollection.clear()

                it.forEach { marker ->
                    clusterizedPlacemarkCollection.addPlacemark().apply {
                        geometry = marker.point
                        setView(createClusterView(marker.rating, marker.responseCount, marker.price, false))
                        // Anchor (0.5, 1) places the bottom-centre of the marker view on its
                        // point.
                        setIconStyle(IconStyle().setAnchor(PointF(0.5f, 1f)))
                        addTapListener(markerTapListener)
                        // The marker's userData is stored on the placemark so it can be read back
                        // from it later.
                        userData = marker.userData
                    }
                }

                // Clustering runs once, after every placemark of the list is in the collection.
                clusterizedPlacemarkCollection.clusterPlacemarks(60.0, 19)
            }

            2 -> (event as Event<Boolean>).getContentIfNotHandled()?.let { isProgress ->
                binding!!.loadingIndicator.setVisibleAnimated(isProgress)
            }

            // A null point leaves the camera where it is.
            3 -> (event as Event<Pair<Point?, Boolean>>).getContentIfNotHandled()?.let { (point, isSelect) ->
                point?.let {
                    // When isSelect is false, cameraListener is detached during this move and
                    // re-added by the callback, whose safe calls skip the re-add if the binding is
                    // gone by then; when true the listener stays attached and no callback is
                    // passed.
                    val cameraCallback = if (!isSelect) {
                        binding!!.mapView.mapWindow.map.removeCameraListener(cameraListener)
                        // The listener comes back once the move has finished.
                        Map.CameraCallback { binding?.mapView?.mapWindow?.map?.addCameraListener(cameraListener) }
                    } else {
                        null
                    }
                    binding!!.mapView.mapWindow.map.move(
                        CameraPosition(it, 13.0f, 0.0f, 0.0f),
                        Animation(Animation.Type.SMOOTH, 0.5f),
                        cameraCallback
                    )
                }
            }

            4 -> (event as Event<BoundingBox>).getContentIfNotHandled()?.let { bbox ->
                val lowerLeft = bbox.lowerLeft
                val upperRight = bbox.upperRight
                // If either corner is missing the camera is not moved.
                if (lowerLeft != null && upperRight != null) {

                    val lowerLeftPoint = Point(lowerLeft.lat, lowerLeft.lon)
                    val upperRightPoint = Point(upperRight.lat, upperRight.lon)

                    // The map computes the position that fits the box, then zoom drops by 0.3,
                    // e.g. 12.0 becomes 11.7, so the box fills slightly less of the view.
                    val cameraPosition: CameraPosition = binding!!.mapView.mapWindow.map.cameraPosition(
                        Geometry.fromBoundingBox(
                            com.yandex.mapkit.geometry.BoundingBox(
                                lowerLeftPoint,
                                upperRightPoint
                            )
                        )
                    )
                    val newCameraPosition = CameraPosition(
                        cameraPosition.target,
                        cameraPosition.zoom - 0.3f,
                        cameraPosition.azimuth,
                        cameraPosition.tilt
                    )


                    binding!!.mapView.mapWindow.map.move(
                        newCameraPosition,
                        Animation(Animation.Type.SMOOTH, 0.5f),
                        null
                    )
                }
            }

            5 -> (event as Event<Unit>).getContentIfNotHandled()?.let {
                // The dialog's only button has a null listener, so pressing it just closes the
                // dialog.
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(R.string.search_map_location_disabled)
                    .setPositiveButton(S.ok, null)
                    .show()
            }

            6 -> (event as Event<Boolean>).getContentIfNotHandled()?.let {
                binding!!.noticeLayout.root.isVisible = it
            }

            // The value is a plain Int, not an Event, so each emission is applied even when
            // repeated.
            7 -> binding!!.indicatorView.setIndicatorCount(event as Int)
            else -> log(event as TapPhoneAnalytics)
        }
        // Every branch ends here, so the handler returns Unit for all ids.
        Unit
    }
}
