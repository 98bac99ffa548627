/*
 * Forwards a clinic filter checkbox change to the adapter's listener, keyed by the clinic's
 * integer id, after recording the new checked state on the view holder.
 */
package app.search;

import android.widget.CompoundButton;

import ru.evlarex.domain.common.model.Clinic;
import ru.evlarex.dorretro.presentation.clinic.doctors.search.filter.SearchDoctorFilterAdapter;
import ru.evlarex.dorretro.presentation.clinic.doctors.search.filter.SearchDoctorFilterAdapter.FilterViewHolder;

public final class DoctorFilterCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final Clinic clinic;
  public final FilterViewHolder viewHolder;
  public final SearchDoctorFilterAdapter adapter;

  public DoctorFilterCheckListener(Clinic clinic2, FilterViewHolder filterViewHolder,
      SearchDoctorFilterAdapter searchDoctorFilterAdapter) {
    this.clinic = clinic2;
    this.viewHolder = filterViewHolder;
    this.adapter = searchDoctorFilterAdapter;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    int i = FilterViewHolder.initMarker;
    Number id = this.clinic.clinicId;
    // With no clinic id the change is dropped entirely, and the view holder's checked flag is left
    // untouched.
    if (id == null) {
      return;
    }
    int intValue = id.intValue();
    this.viewHolder.checked = z;
    // An already listed clinic is not reported again when it gets checked
    if (!this.adapter.filterList.contains(intValue) || !z) {
      boolean checked = this.viewHolder.checked;
      // Unchecking is forwarded even for listed ids: id 5 with filterList holding 5 reports (5,
      // false).
      this.adapter.listener.onFilterChecked(intValue, checked);
    }
  }
}
