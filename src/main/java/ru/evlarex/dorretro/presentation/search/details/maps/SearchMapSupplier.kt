/*
 * Produces on demand the values, bindings and side effects the fragment needs, with the id fixed
 * at construction selecting which one and the result typed as Any so the caller casts it. Marker
 * bindings are inflated anew on each call, against the container without being attached to it. Ids
 * 11 and 12 act rather than supply, launching the location permission request or refreshing the
 * map, and return whatever those calls return. Any id not listed yields the behavior of the
 * fragment's bottom sheet.
 */
package ru.evlarex.dorretro.presentation.search.details.maps

import android.Manifest
import android.graphics.drawable.LayerDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.R
import ru.evlarex.dorretro.databinding.MapShortInfoMarkerBinding
import ru.evlarex.dorretro.databinding.ViewMapGroupMarkerClinicBinding
import ru.evlarex.dorretro.databinding.ViewMapGroupMarkerDoctorBinding
import ru.dorretro.core.ui.extensions.resolveAttributeData
import ru.dorretro.core.ui.utils.DimensUtils
import ru.dorretro.core.ui.utils.FragmentListenerUtils

/**
 * Supplies the values and callbacks of [SearchMapFragment], chosen by [id].
 */
class SearchMapSupplier(
    val fragment: SearchMapFragment,
    val id: Int,
) : () -> Any? {

    /**
     * Branches that use binding need the fragment's view to exist, and those using requireContext
     * or requireActivity need the fragment attached.
     */
    override fun invoke(): Any = with(fragment) {
        when(this@SearchMapSupplier.id) {
            0 -> DimensUtils.dpToPx(requireContext(), 400f)
            1 -> FragmentListenerUtils.requireListener(fragment, SearchMapContract::class.java)
            // Safe calls pass null for the source type and params when searchRequestInfo or its
            // searchResult is missing.
            2 -> parametersOf(whereFilterViewModel.searchRequestInfo?.searchResult?.sourceType, whereFilterViewModel.searchRequestInfo?.searchResult?.params, whereFilterViewModel.filters)
            3 -> parametersOf(fragment, requireActivity(), fragment)
            // Passing false means the container only supplies layout params; the inflated view is
            // not added to it here.
            4 -> ViewMapGroupMarkerClinicBinding.inflate(layoutInflater, binding!!.container, false)
            5 -> ViewMapGroupMarkerDoctorBinding.inflate(layoutInflater, binding!!.container, false)
            6 -> MapShortInfoMarkerBinding.inflate(layoutInflater, binding!!.container, false)
            7 -> requireContext().getColor(R.color.white)
            8 -> requireContext().resolveAttributeData(R.attr.iconRadiusRequestDisable)
            9 -> requireContext().resolveAttributeData(R.attr.iconRadiusRequest)
            10 -> requireContext().resolveAttributeData(R.attr.badgeBackgroundTint)
            11 -> permissionLauncher.launch(arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ))
            12 -> viewModel.refreshMap()
            // The result is cast to LayerDrawable, so this resource and the next must be layer
            // lists.
            13 -> requireContext().getDrawable(R.drawable.icon_default_map_marker) as LayerDrawable
            14 -> requireContext().getDrawable(R.drawable.icon_default_map_clinic_marker) as LayerDrawable
            else -> BottomSheetBehavior.from(binding!!.bottomSheet)
        }
    }
}
