/*
 * Wraps the inflated payment form layout and keeps direct references to its root, page view, error
 * group and progress bar, so callers reach them without repeated lookups. Both inflate overloads
 * end in bind, which performs every lookup once. getRoot hands the root view to whoever attaches
 * or displays it.
 */
package ru.dorretro.feature.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import ru.dorretro.feature.subscription.R;

/**
 * Binding for the payment form screen: the payment page, its error group and the loading spinner.
 */
public final class FragmentPaymentFormBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final WebView webView;
    public final Group groupError;
    public final ProgressBar progressBar;

    public FragmentPaymentFormBinding(ConstraintLayout rootView, WebView webView, Group groupError, ProgressBar progressBar) {
        this.rootView = rootView;
        this.webView = webView;
        this.groupError = groupError;
        this.progressBar = progressBar;
    }

    public static FragmentPaymentFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPaymentFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and added by hand afterwards, so a passed parent
        // still supplies layout params. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_payment_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPaymentFormBinding bind(View view) {
        // The root itself is cast to ConstraintLayout, so the layout's top element must be one.
        return new FragmentPaymentFormBinding(
            (ConstraintLayout) view,
            (WebView) view.findViewById(R.id.web_view),
            (Group) view.findViewById(R.id.group_error),
            (ProgressBar) view.findViewById(R.id.progress_bar)
        );
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
