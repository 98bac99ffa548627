/*
 * Specializes PagedResponse to Doctor items with Unit meta, passing all four values straight
 * through.
 */
package ru.evlarex.domain.clinics.doctors

import ru.evlarex.domain.common.model.Doctor
import ru.evlarex.domain.response.clinicordoctor.model.PagedResponse

class PagedDoctorsResponse(
  items: List<Doctor>,
  total: Int?,
  nextPage: Int?,
  meta: Unit?
) : PagedResponse<Doctor, Unit>(items, total, nextPage, meta)
