/*
 * Builds one of four dependencies for a ClinicDoctorsFragment, picked by variant: the doctors
 * adapter, Koin parameters holding the clinic id, a nested pagination scroll listener, or Koin
 * parameters for a navigator. Each invoke builds a new object from the fragment's current state.
 * The adapter and the scroll listener read the fragment's view lifecycle owner and binding, so
 * they can only be built once the fragment's view exists.
 */
package ru.evlarex.dorretro.presentation.clinic.doctors

import org.koin.core.parameter.parametersOf
import ru.dorretro.core.ui.NestedPaginationScrollListener
import ru.dorretro.core.ui.extensions.getIntOrNull

// The variant selects which fragment dependency this provider creates.
class ClinicDoctorsProvider(val fragment: ClinicDoctorsFragment, val variant: Int) : () -> Any {

    override fun invoke(): Any {
        // The third argument is true when arguments exist and the flag is false or absent, because
        // getBoolean defaults to false. It is false when the arguments Bundle itself is null,
        // because null == false is false.
        fun doctorsAdapter() = ClinicDoctorsAdapter(
            fragment,
            fragment.viewLifecycleOwner,
            fragment.arguments?.getBoolean("KEY_HAS_AFFILIATED_OR_DAUGHTER") == false,
            ClinicDoctorsFragmentDoctorsAdapterClosure2x1(
                2,
                fragment.doctorsViewModel,
                ClinicDoctorsViewModel::class.java,
                "getAppointmentModeFlow",
                "getAppointmentModeFlow(Lru/evlarex/domain/common/model/Workplace;Lru/evlarex/domain/workplace/model/WorkplaceService;)Lkotlinx/coroutines/flow/Flow;",
                0
            )
        )

        // With no arguments, the parameter is null.
        fun clinicId() = parametersOf(fragment.arguments?.getIntOrNull("KEY_CLINIC_ID"))

        fun chooseServiceNavigator() =
            parametersOf(fragment, fragment.h1(), fragment.W1())

        // Ties the view model's pagination helper to the doctors recycler, so that scrolling
        // drives paging.
        fun nestedPaginationScrollListener() = NestedPaginationScrollListener(
            fragment.doctorsViewModel.paginationHelper,
            fragment.binding.recyclerDoctors,
            null,
            null
        )

        // Any variant other than 0, 1 or 2, for example 3 or -1, yields the navigator parameters.
        return when (variant) {
            0 -> doctorsAdapter()
            1 -> clinicId()
            2 -> nestedPaginationScrollListener()
            else -> chooseServiceNavigator()
        }
    }
}
