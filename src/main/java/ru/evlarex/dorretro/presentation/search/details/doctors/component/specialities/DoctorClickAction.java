/*
 * Wraps a doctor card click as a no-argument callback that forwards either the whole doctor UI
 * model or only its id to a one-argument listener. The constructor that is used fixes the variant
 * in kind, and invoke reads kind on every call.
 */
package ru.evlarex.dorretro.presentation.search.details.doctors.component.specialities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.dorretro.core.ui.model.PromoblockSubscriptionDoctorUiModel;

public final class DoctorClickAction implements Function0 {
   // 0: passes the doctor model, otherwise passes the doctor id
   public final int kind;
   public final Function1 onSelectedId;
   public final SearchSpecialitiesPagerModel.Doctor doctor;

   /**
    * Putting the listener first selects the variant that sends the full model (kind 0).
    */
   public DoctorClickAction(Function1 onSelectedId, SearchSpecialitiesPagerModel.Doctor doctor) {
      this.kind = 0;
      this.onSelectedId = onSelectedId;
      this.doctor = doctor;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.kind) {
      case 0:
         PromoblockSubscriptionDoctorUiModel model = this.doctor.getDoctor();
         this.onSelectedId.invoke(model);
         result = Unit.INSTANCE;
         break;
      default:
         Integer doctorId = this.doctor.getDoctor().getId();
         this.onSelectedId.invoke(doctorId);
         result = Unit.INSTANCE;
      }

      return result;
   }

   /**
    * Putting the doctor first selects the id-sending variant (kind 1). The two constructors differ
    * only in parameter order, so swapping the arguments changes what the listener receives.
    */
   public DoctorClickAction(SearchSpecialitiesPagerModel.Doctor doctor, Function1 onSelectedId) {
      this.kind = 1;
      this.doctor = doctor;
      this.onSelectedId = onSelectedId;
   }
}
