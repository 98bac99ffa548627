/*
 * Routes a click to one of five actions, picked by the id fixed at construction rather than by the
 * clicked view, and runs each inside the fragment's scope so its members are reached directly. Id
 * 0 checks both location permissions and either continues at once or shows a message dialog whose
 * callbacks launch the permission request or refresh the map. Ids 1 and 2 step the zoom around the
 * current camera target, id 3 toggles the bottom sheet, and any other id notifies the contract.
 */
package ru.evlarex.dorretro.presentation.search.details.maps

import android.Manifest
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.evlarex.dorretro.R.string as S
import ru.dorretro.core.ui.extensions.hasPermissions

/**
 * Handles the clicks of [SearchMapFragment]'s views, chosen by [id].
 */
class SearchMapClickListener(
    val fragment: SearchMapFragment,
    val id: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(fragment) {
            // The clicked view is ignored, so which action runs depends only on the id this
            // instance was built with.
            when(this@SearchMapClickListener.id) {
                0 -> {
                    val permission = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    val isGranted = requireContext().hasPermissions(*permission)
                    if (isGranted) {
                        onLocationPermissionGranted()
                    } else {
                        // The first callback asks again for the same two permissions checked
                        // above; the second refreshes the map instead.
                        appDialogManager.showMessageDialog(
                            requireContext(),
                            getString(S.allow_application_access_to_location),
                            { permissionLauncher.launch(permission) },
                            viewModel::refreshMap
                        )
                    }
                }
                1 -> {
                    val zoom = currentZoom()
                    // Zoom rises by 2 only while below 21: 20.5 becomes 22.5, while 21.0 leaves
                    // the camera unchanged.
                    if (zoom < 21.0f) {
                        val nextZoom = zoom + 2.0f
                        // The camera target is kept, so the zoom centres on the current map
                        // centre, and updateZoom gets the same new value.
                        moveToPoint(binding!!.mapView.mapWindow.map.cameraPosition.target, nextZoom)
                        updateZoom(nextZoom)
                    }
                }
                2 -> {
                    val zoom = currentZoom()
                    // Zoom falls by 2 only while above 1.468: 3.0 becomes 1.0, while 1.468 leaves
                    // the camera unchanged.
                    if (zoom > 1.468f) {
                        val nextZoom = zoom - 2.0f
                        moveToPoint(binding!!.mapView.mapWindow.map.cameraPosition.target, nextZoom)
                        updateZoom(nextZoom)
                    }
                }
                3 -> {
                    val state = bottomSheetBehavior().state
                    // Any state other than collapsed, such as expanded, dragging or settling,
                    // makes the sheet collapse.
                    bottomSheetBehavior().state = if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                        BottomSheetBehavior.STATE_EXPANDED
                    } else {
                        BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
                else -> contract.onBottomSheetDismissed()
            }
        }
    }
}
