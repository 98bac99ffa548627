/*
 * Applies each ContentState to three views: content, full-screen error and progress bar. Each view
 * is visible only while its own flag is set. Because the flags are checked separately, several
 * views or none may be visible together. binding!! requires the fragment's view to exist while
 * this collector runs.
 */
package ru.evlarex.dorretro.presentation.doctor.appointment

import android.view.View
import ru.dorretro.core.ui.model.ContentState

internal class DoctorAppointmentFragmentSetObserversClosure1x1(
    private val fragment: DoctorAppointmentFragment,
) : suspend (ContentState) -> Unit {
    override suspend fun invoke(contentState: ContentState) {
        fragment.binding!!.layoutContent.visibility =
            if (contentState.isContent) View.VISIBLE else View.GONE
        fragment.binding!!.fullScreenError.visibility =
            if (contentState.isError) View.VISIBLE else View.GONE
        fragment.binding!!.progressBar.visibility =
            if (contentState.isLoading) View.VISIBLE else View.GONE
    }
}
