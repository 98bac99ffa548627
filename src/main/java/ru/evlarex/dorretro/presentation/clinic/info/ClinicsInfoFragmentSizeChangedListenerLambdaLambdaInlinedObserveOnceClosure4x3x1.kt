/*
 * An observer of a coordinate MediatorLiveData that detaches itself on its first value. With no
 * coordinates it hides the map group and shows the appointment spacer. Otherwise it adds one
 * placemark per coordinate, using the fragment's lazily created icon, and moves the camera. It
 * reads fragment.binding, so it must fire while the fragment's view exists.
 */
package ru.evlarex.dorretro.presentation.clinic.info

import androidx.core.view.isVisible
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.yandex.mapkit.Animation
import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.ScreenRect
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.runtime.image.ImageProvider
import ru.evlarex.domain.common.model.Coords
import ru.evlarex.dorretro.presentation.clinic.ClinicMapUtils
import ru.dorretro.core.ui.utils.DimensUtils

/**
 * One-shot observer of the clinic coordinates: puts the markers on the map and moves
 * the camera to them, or hides the map when there are no coordinates.
 */
class ClinicsInfoFragmentSizeChangedListenerLambdaLambdaInlinedObserveOnceClosure4x3x1(
    mediator: MediatorLiveData<List<Coords>>,
    fragment: ClinicsInfoFragment,
) : Observer<List<Coords>> {
    private val fragment: ClinicsInfoFragment = fragment
    private val mediator: MediatorLiveData<List<Coords>> = mediator

    override fun onChanged(value: List<Coords>) {
        val data = value
        // Removing the observer first makes later emissions ignored, so markers are added only
        // once.
        mediator.removeObserver(this)
        val binding = fragment.binding!!
        val size = data.size
        // An empty list leaves the map hidden and shows the spacer instead.
        if (size == 0) {
            binding.spaceAppointment.isVisible = true
            binding.groupMap.isVisible = false
        } else {
            // The first read here creates the icon. The ImageProvider casts below rely on selector
            // 0 of ClinicInfoProvider producing one.
            val markerImage = fragment.placemarkIcon
            when (size) {
                1 -> {
                    binding.spaceAppointment.isVisible = false
                    val sw = binding.mapView
                    val map = sw.mapWindow.map
                    val point = Point(data.first().lat, data.first().lon)
                    map.mapObjects.addPlacemark().apply {
                        geometry = point
                        setIcon(markerImage as ImageProvider)
                    }
                    with(map) {
                        // With one point there is no box to fit. The camera centers on it at zoom
                        // 15 with azimuth 0 and tilt 0, without animation.
                        move(CameraPosition(point, 15.0f, 0.0f, 0.0f))
                    }
                }
                else -> {
                    binding.spaceAppointment.isVisible = false
                    val sw = fragment.binding!!.mapView.mapWindow

                    for (coord in data) {
                        sw.map.mapObjects.addPlacemark().apply {
                            geometry = Point(coord.lat, coord.lon)
                            setIcon(markerImage as ImageProvider)
                        }
                    }

                    // Converts the 32 dp icon size to pixels. For example, at density 2.0 the
                    // result is 64.
                    val placemarkIconSize = DimensUtils.dpToPx(fragment.requireContext(), 32.0f)

                    with(sw) {
                        // minX and minY are the lower-right corner of a rect inset by the icon
                        // size on every side. For example, a 1080x600 window with a 64 px inset
                        // gives (64,64) to (1016,536). This keeps edge markers fully visible.
                        val minX = width() - placemarkIconSize
                        val minY = height() - placemarkIconSize
                        val rect = ScreenRect(
                            ScreenPoint(placemarkIconSize.toFloat(), placemarkIconSize.toFloat()),
                            ScreenPoint(minX.toFloat(), minY.toFloat())
                        )
                        setFocusRect(rect)

                        // The focus rect is set before the camera position is computed from the
                        // bounding box of all coordinates. A SMOOTH animation with duration 0
                        // applies the move at once, and no callback is given.
                        sw.map.move(
                            sw.map.cameraPosition(
                                Geometry.fromBoundingBox(
                                    ClinicMapUtils.calculateBoundingBox(
                                        coords = data
                                    )
                                )
                            ),
                            Animation(Animation.Type.SMOOTH, 0.0f),
                            null
                        )
                    }
                }
            }
        }
    }
}
