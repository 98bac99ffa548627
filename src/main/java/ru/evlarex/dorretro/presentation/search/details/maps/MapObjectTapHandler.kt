/*
 * Handles taps on single placemarks and always consumes them. Tapping the highlighted placemark
 * again only deselects it. Any other tap moves the highlight to the tapped placemark, clears any
 * cluster highlight and shows its clinic or doctor in a one-item list, focusing the camera on the
 * tap point.
 */
package ru.evlarex.dorretro.presentation.search.details.maps

import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import ru.evlarex.domain.map.model.ClinicOnMap
import ru.evlarex.domain.map.model.DoctorOnMap

class MapObjectTapHandler(private val fragment: SearchMapFragment) : MapObjectTapListener {
    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        val clinic = (mapObject.userData as? ClinicOnMap)
        val doctor = (mapObject.userData as? DoctorOnMap)

        when(mapObject) {
            fragment.selectedPlacemark -> {
                fragment.resetSelection()
                fragment.selectPlacemark(fragment.selectedPlacemark, false)
                return true
            }
        }

        fragment.selectPlacemark(fragment.selectedPlacemark, false)
        fragment.selectPlacemark(mapObject as? PlacemarkMapObject, true)

        // The clinic check comes first; userData that is neither still moves the highlight but
        // shows nothing and leaves the camera in place.
        if (clinic != null) {
            fragment.selectCluster(fragment.selectedCluster, false)
            fragment.showClinics(listOf(clinic))
            fragment.focusOnPoint(point)
            return true
        } else if (doctor != null) {
            fragment.selectCluster(fragment.selectedCluster, false)
            fragment.showClinicDoctors(listOf(doctor))
            fragment.focusOnPoint(point)
        }
        return true
    }
}
