/*
 * Handles taps on placemark clusters and always consumes them. A second tap on the selected
 * cluster only deselects it, while any other tap first clears the old cluster highlight. When
 * every placemark shares one coordinate or the zoom is at least 17, the placemarks' clinics or
 * doctors, chosen by the view model's source type, are shown in a list. The cluster is
 * highlighted, the placemark highlight cleared and the camera focused on the cluster. Otherwise
 * the camera zooms in by 2 at the cluster.
 */
package ru.evlarex.dorretro.presentation.search.details.maps

import com.yandex.mapkit.map.Cluster
import com.yandex.mapkit.map.ClusterTapListener
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.map.model.ClinicOnMap
import ru.evlarex.domain.map.model.DoctorOnMap

class MapClusterTapListener(private val fragment: SearchMapFragment): ClusterTapListener {
    override fun onClusterTap(cluster: Cluster): Boolean {
        val point = cluster.appearance.geometry
        when {
            cluster == fragment.selectedCluster -> {
                fragment.resetSelection()
                fragment.selectCluster(fragment.selectedCluster, false)
                return true
            }
        }
        fragment.selectCluster(fragment.selectedCluster, false)

        // An empty cluster stops here, which also keeps first() below from throwing.
        if (cluster.size == 0) {
            return true
        }

        val firstPoint = cluster.placemarks.first().geometry

        // Coordinates are compared exactly, so placemarks a tiny distance apart count as separate
        // places.
        var isOneClinic = true
        cluster.placemarks.forEach {
            if (!(it.geometry.latitude == firstPoint.latitude && it.geometry.longitude == firstPoint.longitude)) {
                isOneClinic = false
            }
        }

        val currentZoom = fragment.currentZoom()

        if (isOneClinic || currentZoom >= 17f) {
            when(fragment.searchViewModel().sourceType) {
                SourceType.DOCTORS -> {
                    val doctors = ArrayList<DoctorOnMap>()
                    cluster.placemarks.forEach { placemarkMapObject ->
                        val doctor = placemarkMapObject.userData as? DoctorOnMap
                        if (doctor != null) {
                            doctors.add(doctor)
                        }
                    }
                    // If no userData matches the source type, nothing is highlighted and the
                    // camera stays put.
                    if (doctors.isNotEmpty()) {
                        fragment.selectCluster(cluster, true)
                        fragment.selectPlacemark(fragment.selectedPlacemark, false)
                        fragment.showClinicDoctors(doctors)
                        fragment.focusOnPoint(point)
                    }
                }
                SourceType.CLINICS -> {
                    val clinics = ArrayList<ClinicOnMap>()
                    cluster.placemarks.forEach { placemarkMapObject ->
                        val clinic = placemarkMapObject.userData as? ClinicOnMap
                        if (clinic != null) {
                            clinics.add(clinic)
                        }
                    }

                    if (clinics.isNotEmpty()) {
                        fragment.selectCluster(cluster, true)
                        fragment.selectPlacemark(fragment.selectedPlacemark, false)
                        fragment.showClinics(clinics)
                        fragment.focusOnPoint(point)
                    }
                }
                null -> {}
            }
        } else if (currentZoom < 17f) {
            // Example: a tap at zoom 15 moves the camera to 17, so the next tap on that spot
            // reaches the list threshold.
            fragment.moveCamera(point, currentZoom + 2f)
        }
        return true
    }
}
