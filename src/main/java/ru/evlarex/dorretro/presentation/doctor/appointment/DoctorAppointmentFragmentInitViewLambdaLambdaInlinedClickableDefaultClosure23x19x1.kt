/*
 * A clickable text span that opens the report-inaccuracy sheet from the doctor's appointment page.
 * On click it takes the workplace shown on the view pager's current page, but only if the
 * appointment adapter has items, and uses its clinic id. The doctor id and that clinic id go into
 * the analytics params and also into the sheet factory. With an empty adapter or no clinic, the
 * clinic id passed is null.
 */
package ru.evlarex.dorretro.presentation.doctor.appointment

import android.text.style.ClickableSpan
import android.view.View
import ru.evlarex.domain.analytics.models.ActiveScreenType
import ru.evlarex.domain.analytics.models.events.DoctorSubPage
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.dorretro.databinding.FragmentDoctorAppointmentBinding
import ru.evlarex.dorretro.presentation.common.report.ReportInaccuracyAnalyticParams
import ru.evlarex.dorretro.presentation.common.report.ReportInaccuracyBottomSheet

class DoctorAppointmentFragmentInitViewLambdaLambdaInlinedClickableDefaultClosure23x19x1(
    private val fragment: DoctorAppointmentFragment,
    private val binding: FragmentDoctorAppointmentBinding,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        val workplace: Workplace? = if (fragment.appointmentAdapter.itemCount > 0) {
            // The pager's current page index picks the entry from the adapter's current list, so
            // the report concerns the clinic the user is looking at.
            fragment.appointmentAdapter.currentList[binding.viewPager.currentItem]
        } else {
            null
        }
        val param = ReportInaccuracyAnalyticParams(
            ActiveScreenType.DOCTOR_CARD,
            fragment.doctorViewModel.doctorId,
            workplace?.clinic?.id,
            DoctorSubPage.APPOINTMENT
        )
        // The sheet goes on the child fragment manager, so it belongs to this fragment.
        ReportInaccuracyBottomSheet.newInstance(
            param,
            fragment.doctorViewModel.doctorId,
            workplace?.clinic?.id
        ).show(fragment.childFragmentManager, "ReportInaccuracyBottomSheet")
    }
}
