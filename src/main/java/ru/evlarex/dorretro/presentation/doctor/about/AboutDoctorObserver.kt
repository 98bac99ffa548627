/*
 * Renders one slice of a doctor screen into the fragment's view binding, with the slice picked by
 * kind when the observer is built. Kind 0 takes a doctor and fills the description,
 * specialisation, education and workplace sections. Kind 1 takes a list of services, and any other
 * kind takes a content state that toggles loading, error and list views. Every branch reads
 * fragment._binding with !!, so invoke must only run while the fragment's view exists. The doctor
 * branch also writes to the fragment's educationInfoAdapter and its shared lastWorkplaces list.
 */
package ru.evlarex.dorretro.presentation.doctor.about

import android.text.SpannableString
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import java.util.Locale
import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.common.model.Workplace
import ru.evlarex.domain.doctors.model.DoctorService
import ru.evlarex.dorretro.R
import ru.dorretro.core.ui.model.ContentState

/**
 * @param kind 0: doctor data, 1: services list, otherwise: content state
 */
class AboutDoctorObserver(val fragment: AboutDoctorFragment, val kind: Int) : Function1<Any?, Unit> {

  /**
   * The cast of value depends on kind; a value of any other type, including null where it is not
   * allowed, throws ClassCastException.
   */
  override fun invoke(value: Any?) {
    when (kind) {
      0 -> {
        val doctor = value as Doctor
        // Словесное описание врача
        val isDescriptionEmpty = doctor.detailText.isNullOrEmpty()
        val isSpecEmpty = doctor.specialisations.isNullOrEmpty()
        val isEducationEmpty = doctor.education.isNullOrEmpty()
        // The flags are computed once and reused for several views below; educationAdditional is
        // checked with isEmpty, so it is a non-null collection here.
        val isEducationAdditionalEmpty = doctor.educationAdditional.isEmpty()

        val currentBinding = fragment._binding!!

        with(currentBinding) {
          // The title wording depends on hasHigherEducation, but the title is shown only when a
          // description exists.
          aboutDoctorTitleText.text = (fragment.getString(
            if (doctor.hasHigherEducation)
              R.string.about_doctor_doctor_description_title
            else
              R.string.about_doctor_med_worker_description_title,
          ))
          aboutDoctorTitleText.isVisible = isDescriptionEmpty.not()
          // This is only the starting chevron state; the layout checks below can show it again
          // when the description is present.
          chevronImage.visibility = if (isDescriptionEmpty) View.GONE else View.VISIBLE

          with(description) {
            isVisible = isDescriptionEmpty.not()
            // detailText is parsed as compact-mode HTML, and a null description becomes empty
            // text.
            text = SpannableString(
              doctor.detailText?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) } ?: "",
            )

            // lineCount and sizes are only reliable after layout, so an unmeasured or pending view
            // defers the check to a one-shot layout listener; otherwise the check runs at once.
            if (!isLaidOut || isLayoutRequested) {
              this.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                  v: View?,
                  left: Int,
                  top: Int,
                  right: Int,
                  bottom: Int,
                  oldLeft: Int,
                  oldTop: Int,
                  oldRight: Int,
                  oldBottom: Int,
                ) {
                  // Runs only for the first layout pass
                  this@with.removeOnLayoutChangeListener(this)
                  // The chevron appears when the text needs more than four lines, for example 6
                  // lines shows it and 3 lines hides it.
                  chevronImage.isVisible = description.lineCount > 4
                  this@with.post {
                    // Posting waits until the current layout pass ends so the container height is
                    // final; with minLines 4 and lineHeight 20 the threshold is 80, and a 60-pixel
                    // container shows the chevron.
                    val maxHeight = this@with.minLines * this@with.lineHeight
                    if (descriptionContainer.height < maxHeight) {
                      chevronImage.visibility = View.VISIBLE
                    }
                  }
                }
              })
            } else {
              chevronImage.isVisible = description.lineCount > 4
              this@with.post {
                val maxHeight = this@with.minLines * this@with.lineHeight
                if (descriptionContainer.height < maxHeight) {
                  chevronImage.visibility = View.VISIBLE
                }
              }
            }
          }
          additionalSpecsTitleText.isVisible = isSpecEmpty.not()
          specialisationDescription.isVisible = isSpecEmpty.not()
          // The first character is capitalised with the default locale, so "хирург" becomes
          // "Хирург"; null specialisations leaves the text null.
          specialisationDescription.text = doctor.specialisations?.replaceFirstChar { char ->
            if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
          }

          educationTitleText.isVisible = isEducationEmpty.not()
          // The education chevron needs both main and additional education to be present.
          chevronEducationImage.isVisible = isEducationEmpty.not() && isEducationAdditionalEmpty.not()
          educationDescription.isVisible = isEducationEmpty.not()
          educationDescription.text = doctor.education

          educationRecycler.isVisible = isEducationAdditionalEmpty
          // An empty list is not submitted, so the adapter keeps whatever list it had before.
          if (doctor.educationAdditional.isNotEmpty()) fragment.educationInfoAdapter.submitList(doctor.educationAdditional)

          lastWorkplacesView.isVisible = doctor.workplacesLast.isNotEmpty()
          // The list's contents are replaced in place, so any holder of the same list reference
          // sees the new workplaces.
          fragment.lastWorkplaces.clear()
          fragment.lastWorkplaces.addAll(doctor.workplacesLast)
        }
      }
      1 -> {
        // A null or empty list hides layoutSearch and leaves the services adapter's previous list
        // untouched.
        val workplaces = value as List<DoctorService>?

        fragment._binding!!.apply {
          if (workplaces.isNullOrEmpty()) layoutSearch.isVisible = false
          else {
            layoutSearch.isVisible = true
            fragment.servicesAdapter.submitList(workplaces)
          }
        }
      }
      else -> {
        val content = value as ContentState

        fragment._binding!!.apply {
          // Each flag drives its own view independently; isInvisible keeps the recycler's space in
          // the layout while it is hidden.
          progressBar.isVisible = content.isLoading
          stubLocations.root.isVisible = content.isError
          servicesRecycler.isInvisible = content.isContent.not()
        }
      }
    }
  }
}
