package ru.evlarex.dorretro.presentation.doctor.about;

import android.view.View;

import ru.evlarex.dorretro.databinding.FragmentAboutDoctorBinding;

/**
 * One listener class serves two click actions, picked by kind; target must match the cast used by
 * that kind.
 */
public final class DoctorAboutClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DoctorAboutClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((FragmentAboutDoctorBinding) this.target).searchInput.clearFocus();
                return;
            default:
                // Any other kind expects an AboutDoctorFragment whose view model is held in a
                // Lazy (read through its getter), so the first click may create it.
                AboutDoctorViewModel aboutDoctorViewModel = ((AboutDoctorFragment) this.target).getAboutDoctorViewModel();
                String query = aboutDoctorViewModel.getSearchQuery().getValue();
                // Reloads services using the current search query, which may be null if none was
                // entered.
                aboutDoctorViewModel.searchServices(aboutDoctorViewModel.getDoctorId(), query);
                return;
        }
    }
}
