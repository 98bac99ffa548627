/*
 * Acts as a two-argument function whose branch is picked by the arity given at construction.
 * Branches 0 and 3 accept a Workplace and a String, and branches 2 and 5 accept a Doctor and a
 * Workplace. Those four only cast their arguments and return Unit. Branches 1 and 4 serve as
 * appointment-mode lookups: they give an empty flow for a null workplace and otherwise a one-item
 * flow built from FakeDoctorCardDataProvider. The else branch casts a non-null Workplace and
 * WorkplaceService and returns Unit.
 */
package ru.evlarex.dorretro.presentation.favorites.doctors

import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import ru.dorretro.core.ui.compose.component.doctor.model.FakeDoctorCardDataProvider

@Suppress("ALL", "SUPPRESS")
public class WorkplaceFunctions(
  public val arity: Int
) : (Any?, Any?) -> Any? {
    /**
     * The result is typed Any?, so the caller must cast it to Unit or to a Flow, depending on the
     * branch it uses.
     */
    public override operator fun invoke(p1: Any?, p2: Any?): Any? {
    when (arity) {
      0 -> {
        val workplace: ru.evlarex.domain.common.model.Workplace = p1 as ru.evlarex.domain.common.model.Workplace
        val text: kotlin.String = p2 as kotlin.String
        return Unit
      }
      
      1 -> {
        // Both casts are nullable here, so null arguments are accepted and handled below.
        val workplace: ru.evlarex.domain.common.model.Workplace? = p1 as ru.evlarex.domain.common.model.Workplace?
        val service: ru.evlarex.domain.workplace.model.WorkplaceService? = p2 as ru.evlarex.domain.workplace.model.WorkplaceService?
        if (workplace == null) return emptyFlow<Nothing>()
        // A non-null workplace always gets a fixed Rta appointment mode built with its defaults,
        // whatever the service is.
        val value: ru.evlarex.domain.common.model.AppointmentMode.Rta = FakeDoctorCardDataProvider
            .createRtaAppointmentMode()
        // The flow emits a single successful Result and then completes.
        return flowOf(Result.success(value))
      }
      
      2 -> {
        val doctor: ru.evlarex.domain.common.model.Doctor = p1 as ru.evlarex.domain.common.model.Doctor
        val workplace: ru.evlarex.domain.common.model.Workplace = p2 as ru.evlarex.domain.common.model.Workplace
        return Unit
      }
      
      3 -> {
        val workplace: ru.evlarex.domain.common.model.Workplace = p1 as ru.evlarex.domain.common.model.Workplace
        val text: kotlin.String = p2 as kotlin.String
        return Unit
      }
      
      4 -> {
        val workplace: ru.evlarex.domain.common.model.Workplace? = p1 as ru.evlarex.domain.common.model.Workplace?
        val service: ru.evlarex.domain.workplace.model.WorkplaceService? = p2 as ru.evlarex.domain.workplace.model.WorkplaceService?
        if (workplace == null) return emptyFlow<Nothing>()
        // Same behaviour as branch 1: an Rta mode from the provider's defaults, with the service
        // ignored.
        val value: ru.evlarex.domain.common.model.AppointmentMode.Rta = FakeDoctorCardDataProvider
            .createRtaAppointmentMode()
        return flowOf(Result.success(value))
      }
      
      5 -> {
        val doctor: ru.evlarex.domain.common.model.Doctor = p1 as ru.evlarex.domain.common.model.Doctor
        val workplace: ru.evlarex.domain.common.model.Workplace = p2 as ru.evlarex.domain.common.model.Workplace
        return Unit
      }
      
      else -> {
        val workplace: ru.evlarex.domain.common.model.Workplace = p1 as ru.evlarex.domain.common.model.Workplace
        // Unlike branches 1 and 4, these casts are non-null, so a null workplace or service
        // throws.
        val service: ru.evlarex.domain.workplace.model.WorkplaceService = p2 as ru.evlarex.domain.workplace.model.WorkplaceService
        return Unit
      }
    }
    
  }

}
