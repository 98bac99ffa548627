/*
 * Reacts to map window resizes by re-observing the model's map size live data on the fragment's
 * view lifecycle; the reported width and height are not used.
 */
package ru.evlarex.dorretro.presentation.clinic.info

import com.yandex.mapkit.map.MapWindow
import com.yandex.mapkit.map.SizeChangedListener

class ClinicMapSizeListener(
    val fragment: ClinicsInfoFragment
) : SizeChangedListener {
    // Each resize replaces the previous observer with a fresh one-shot observer
    override fun onMapWindowSizeChanged(window: MapWindow, width: Int, height: Int) {
        val data = fragment.model.mapSizeLiveData
        // Removing every observer for this owner first keeps a single observer registered, however
        // many resize events arrive.
        data.removeObservers(fragment.viewLifecycleOwner)
        data.observe(
            fragment.viewLifecycleOwner,
            ClinicsInfoFragmentSizeChangedListenerLambdaLambdaInlinedObserveOnceClosure4x3x1(data, fragment)
        )
    }
}
