/*
 * Maps an integer selector to a value built on demand for the appointment details fragment: a
 * listener required from the host, file adapters, Koin parameter sets read from fragment
 * arguments, a recommendations adapter sized to the screen, listener closures and a map marker
 * image. Nothing is cached here, so each call runs its branch again and caching is left to whoever
 * holds the provider. Kind 3 differs: it performs an action, undoing a pending file deletion, and
 * returns Unit.
 */
package ru.evlarex.dorretro.presentation.appointmentdetails

import android.os.Build
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import org.koin.core.parameter.parametersOf
import ru.evlarex.domain.analytics.models.AnalyticsRepeatBookingSource
import ru.evlarex.domain.doc.model.Document
import ru.evlarex.dorretro.presentation.clinic.ClinicMapUtils
import ru.evlarex.dorretro.presentation.main.home.adapter.RecommendationSplitIconTextAdapter
import ru.dorretro.core.ui.utils.DimensUtils
import ru.dorretro.core.ui.utils.FragmentListenerUtils

/**
 * Supplies lazily created values for [AppointmentDetailsFragment], selected by [kind].
 */
class DetailsLazyProvider(val fragment: AppointmentDetailsFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> FragmentListenerUtils.requireListener(fragment, AppointmentDetailsListener::class.java)
            1 -> AppointmentFilesAdapter(fragment.documentsListener)
            // Concatenation order places the no-files adapter's rows before the file rows.
            2 -> ConcatAdapter(fragment.noFilesAdapter, fragment.filesAdapter)
            3 -> {
                val filesViewModel = fragment.viewModel
                // cancel() yields the file whose deletion was pending, or null when none was; only
                // a non-null file is updated back in the list, with false passed as the second
                // argument.
                val lastTriedToDeleteFile: Document.File? = filesViewModel.deleteFileAction.cancel()
                if (lastTriedToDeleteFile != null) {
                    filesViewModel.updateDocumentInList(lastTriedToDeleteFile, false)
                }
                Unit
            }
            4 -> {
                // A missing argument bundle gives null rather than -1; the -1 default applies only
                // when the bundle exists but lacks the key.
                val appointmentId = fragment.arguments?.getInt("key.appointment.id", -1)
                val startSource = fragment.arguments?.let {
                    // API 33 offers a type-checked getSerializable; older versions read untyped
                    // and safe-cast, so a value of the wrong type becomes null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getSerializable("key.start.source", AnalyticsRepeatBookingSource::class.java)
                    } else {
                        it.getSerializable("key.start.source") as? AnalyticsRepeatBookingSource
                    }
                }
                // Parameter order is appointment id, start source, then the scroll flag, which
                // falls back to false when arguments are absent.
                parametersOf(
                    appointmentId,
                    startSource,
                    fragment.arguments?.getBoolean("key.scroll_to_informer") ?: false
                )
            }
            5 -> {
                val screenWidth = DimensUtils.getScreenWidth(fragment.requireContext())
                // binding is force-unwrapped, so this kind must only be invoked while the
                // fragment's view exists, otherwise it throws.
                val paddingStart = fragment.binding!!.recommendationsList.paddingStart
                val paddingStart1 = fragment.binding!!.recommendationsList.paddingStart
                val clickListener = RecommendationClickListener(fragment)
                // Two items share the row width left after the list paddings
                val itemWidth = (screenWidth - paddingStart - paddingStart1) / 2
                RecommendationSplitIconTextAdapter(itemWidth, clickListener)
            }
            6 -> parametersOf(fragment.lifecycleScope)
            7 -> AppointmentDetailsFragmentAppointmentListenerClosure2x1(fragment)
            // Kind 8 passes 2 to the marker factory; any kind outside 0 to 8 falls through to the
            // documents listener closure.
            8 -> ClinicMapUtils.createMarkerImage(fragment.requireContext(), 2)
            else -> AppointmentDetailsFragmentDocumentsListenerClosure2x1(fragment)
        }
    }
}
