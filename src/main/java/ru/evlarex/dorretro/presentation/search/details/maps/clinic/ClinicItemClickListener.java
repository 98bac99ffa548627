/*
 * Handles clicks on views inside a clinic list item on the map. It forwards each click to the
 * adapter's listener along with the clinic id or phone number, and for most actions also the
 * adapter's search parameters. kind picks the action: 0 is a clinic click, 1 calls the first
 * phone, 2 and 3 open details with the final flag set to false and true, and any other value
 * requests an appointment. Every branch does nothing when the id or number it needs is null.
 */
package ru.evlarex.dorretro.presentation.search.details.maps.clinic;

import android.view.View;

import kotlin.collections.CollectionsKt;

import ru.evlarex.domain.common.model.Clinic;
import ru.evlarex.domain.common.model.Phone;

public final class ClinicItemClickListener implements View.OnClickListener {
   // Selects which of the clinic item's clickable views this listener serves
   public final int kind;
   public final Clinic clinicOnMap;
   public final ClinicsAdapter adapter;

   public ClinicItemClickListener(Clinic clinicOnMap, ClinicsAdapter adapter, int kind) {
      this.kind = kind;
      this.clinicOnMap = clinicOnMap;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      ClinicsAdapter adapter = this.adapter;
      Clinic clinic = this.clinicOnMap;
      switch(this.kind) {
      case 0: {
         Number clinicId = clinic.id;
         if (clinicId != null) {
            adapter.listener.onClinicClick(clinicId.intValue());
         }
         break;
      }
      case 1: {
         // Only the first phone is used. firstOrNull returns null for an empty list, so a clinic
         // with no phones ignores the tap.
         Phone phone = (Phone)CollectionsKt.firstOrNull(clinic.phones);
         if (phone != null) {
            String number = phone.number;
            if (number != null) {
               adapter.listener.onPhoneClick(number, clinic);
            }
         }
         break;
      }
      case 2: {
         Integer clinicId = clinic.id;
         if (clinicId != null) {
            adapter.listener.onDetailsClick(clinicId, adapter.searchParams, false);
         }
         break;
      }
      case 3: {
         Integer clinicId = clinic.id;
         if (clinicId != null) {
            adapter.listener.onDetailsClick(clinicId, adapter.searchParams, true);
         }
         break;
      }
      default: {
         Integer clinicId = clinic.id;
         if (clinicId != null) {
            // Passes null in the middle argument, so only the clinic id and the search parameters
            // reach the appointment callback.
            adapter.listener.onAppointmentClick(clinicId, null, adapter.searchParams);
         }
      }
      }

   }
}
