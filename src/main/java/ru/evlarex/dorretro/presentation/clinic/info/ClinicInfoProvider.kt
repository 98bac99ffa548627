package ru.evlarex.dorretro.presentation.clinic.info

import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.presentation.clinic.ClinicMapUtils

/**
 * Shared initializer of the fragment: selector 0 creates the map placemark icon,
 * any other value builds the Koin parameters of the call feedback logger.
 */
class ClinicInfoProvider(
    private val fragment: ClinicsInfoFragment,
    private val selector: Int,
) : () -> Any? {

    /**
     * Called lazily from the fragment's delegates; both branches need the fragment attached,
     * because of requireContext and requireActivity.
     */
    override fun invoke(): Any? {
        return when (this.selector) {
            0 -> {
                val context = fragment.requireContext()
                // The 6 is passed straight to ClinicMapUtils.createMarkerImage; its meaning is set
                // there.
                ClinicMapUtils.createMarkerImage(context, 6)
            }
            else -> {
                parametersOf(fragment, fragment.childFragmentManager, fragment.requireActivity())
            }
        }
    }
}
