/*
 * Builds one object per kind from the fragment's state. Kind 0 is a pagination scroll listener, 1
 * the doctor id argument, 2 the Koin parameters, 3 the rating listener, and 4 and 5 the two list
 * adapters. Any other kind joins the header adapter and the state adapter into a ConcatAdapter.
 */
package ru.evlarex.dorretro.presentation.doctor.responses

import androidx.recyclerview.widget.ConcatAdapter
import org.koin.core.parameter.parametersOf
import ru.evlarex.dorretro.presentation.response.list.ResponsesAdapter
import ru.evlarex.dorretro.presentation.response.list.ResponsesStateAdapter
import ru.dorretro.core.ui.NestedPaginationScrollListener
import ru.dorretro.core.ui.extensions.getIntOrNull

/**
 * Lazy initializer for the fragment's dependencies; [kind] selects which one is created.
 */
class DoctorResponsesProvider(
    private val fragment: DoctorResponsesFragment,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // The listener uses the view model's pagination helper and the doctor reviews recycler. It
        // reports scrolled positions through onScrolledToResponseItem and reads the last visible
        // position from getLastKnownVisibleResponseItem.
        0 -> NestedPaginationScrollListener(
            fragment.responsesViewModel.paginationHelper,
            fragment.binding.recyclerDoctorReviews,
            DoctorResponsesFragmentNestedPaginationScrollListenerClosure2x1(
                1,
                fragment.responsesViewModel,
                DoctorResponsesViewModel::class.java,
                "onScrolledToResponseItem",
                "onScrolledToResponseItem(I)V",
                0,
            ),
            DoctorResponsesFragmentNestedPaginationScrollListenerClosure2x2(
                0,
                fragment.responsesViewModel,
                DoctorResponsesViewModel::class.java,
                "getLastKnownVisibleResponseItem",
                "getLastKnownVisibleResponseItem()I",
                0,
            ),
        )
        // This is null when the fragment has no arguments.
        1 -> fragment.arguments?.getIntOrNull("KEY_DOCTOR_ID")
        2 -> parametersOf(fragment.doctorId.value)
        3 -> DoctorResponsesRatingListener(fragment)
        // The fragment is passed twice, and the authorization state comes from the doctor view
        // model.
        4 -> ResponsesAdapter(
            fragment,
            ResponsesAdapter.ResponseTo.DOCTOR,
            null,
            fragment,
            fragment.doctorViewModel.isAuthorized,
        )
        // Missing arguments or a missing key leave the higher-education flag false, because of the
        // == true check. The state adapter wraps the value of responsesAdapter, so that adapter is
        // read here.
        5 -> ResponsesStateAdapter(
            true,
            fragment.arguments?.getBoolean("KEY_HAS_HIGHER_EDUCATION") == true,
            fragment,
            fragment.responsesAdapter.value,
            fragment.doctorViewModel.isAuthorized,
        )
        else -> ConcatAdapter(fragment.headerAdapter.value, fragment.responsesStateAdapter.value)
    }
}
