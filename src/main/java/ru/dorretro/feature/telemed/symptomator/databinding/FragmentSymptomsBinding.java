/*
 * View binding for the fragment_symptoms layout. inflate loads it detached, optionally adds it to
 * parent, and then calls bind. bind wraps the single ComposeView as both root and content, so the
 * two fields hold one object.
 */
package ru.dorretro.feature.telemed.symptomator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import ru.dorretro.feature.telemed.symptomator.R;

public final class FragmentSymptomsBinding implements ViewBinding {
    public final ComposeView contentView;
    public final ComposeView rootView;

    public FragmentSymptomsBinding(ComposeView composeView, ComposeView composeView2) {
        this.rootView = composeView;
        this.contentView = composeView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentSymptomsBinding inflate(LayoutInflater inflater) {
        // Passing a null parent means the layout root's params are not applied.
        return inflate(inflater, null, false);
    }

    public static FragmentSymptomsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding by hand keeps the result as the layout root. Requesting
        // attachment with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_symptoms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The layout's root is the ComposeView itself, so it is both root and content.
     */
    public static FragmentSymptomsBinding bind(View rootView) {
        // A root that is not a ComposeView throws ClassCastException on the next cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ComposeView contentView = (ComposeView) rootView;
        return new FragmentSymptomsBinding(contentView, contentView);
    }
}
