/*
 * Holds the three views of a clinic card, a name text, an address text and an arrow icon, under a
 * LinearLayout root. The two inflate overloads build the tree and pass it to bind, which resolves
 * each view in turn and throws NullPointerException on the first one it cannot find. The
 * constructor is public, so an instance can also be assembled from views the caller already has,
 * without any lookup.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * Binding for the clinic card of a response (layout clinic_info).
 */
public final class ClinicInfoBinding implements ViewBinding {
    /**
     * Public here, so callers can use the LinearLayout directly as well as through getRoot, which
     * returns it only as a View.
     */
    public final LinearLayout rootView;

    public final TextView nameTV;

    public final TextView addressTV;

    public final ImageView arrowIV;

    /**
     * No null checks run on this path; only bind guarantees that every field is filled.
     */
    public ClinicInfoBinding(LinearLayout rootView, TextView nameTV, TextView addressTV, ImageView arrowIV) {
        this.rootView = rootView;
        this.nameTV = nameTV;
        this.addressTV = addressTV;
        this.arrowIV = arrowIV;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ClinicInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ClinicInfoBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only shapes the layout params; with attachToParent true it must be non-null for
        // the addView call.
        View root = inflater.inflate(R.layout.clinic_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ClinicInfoBinding bind(@NonNull View rootView) {
        // Each lookup throws at once, so a missing nameTV stops bind before addressTV and arrowIV
        // are tried, and the message names nameTV.
        TextView nameTV = ViewBindings.findChildViewById(rootView, R.id.nameTV);
        if (nameTV == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.nameTV));
        }
        TextView addressTV = ViewBindings.findChildViewById(rootView, R.id.addressTV);
        if (addressTV == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.addressTV));
        }
        ImageView arrowIV = ViewBindings.findChildViewById(rootView, R.id.arrowIV);
        if (arrowIV == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.arrowIV));
        }
        // The root must be a LinearLayout; it is cast, not looked up by id.
        return new ClinicInfoBinding((LinearLayout) rootView, nameTV, addressTV, arrowIV);
    }
}
