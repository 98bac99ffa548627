/*
 * Binding for a patient form title item whose root and titleView fields are both
 * PatientFormTitleView instances, with getRoot returning the root. It is created through its
 * public constructor, which takes the root first and the title view second.
 */
package ru.dorretro.feature.telemed.symptomator.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.dorretro.feature.telemed.symptomator.patientform.PatientFormTitleView;

public final class ItemPatientFormTitleBinding implements ViewBinding {
    public final PatientFormTitleView rootView;
    public final PatientFormTitleView titleView;

    public ItemPatientFormTitleBinding(PatientFormTitleView patientFormTitleView, PatientFormTitleView patientFormTitleView2) {
        this.rootView = patientFormTitleView;
        this.titleView = patientFormTitleView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
