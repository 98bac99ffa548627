/*
 * Gives the receipt-upload success screen typed, final references to its title, promo container,
 * glare image and two buttons. inflate creates the fragment_success_receipt_upload tree and passes
 * its root to bind. bind finds the five ids in declared order and constructs the binding only when
 * all are present, otherwise it throws with the name of the first id not found. The root must be a
 * FrameLayout, as the cast in bind requires.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout fragment_success_receipt_upload.xml.
 * SuccessReceiptUploadFragment: the result title, the done and exit buttons, the promo container and its glare image.
 */
public final class FragmentSuccessReceiptUploadBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the view bind was called with.
     */
    @NonNull private final FrameLayout rootView;

    @NonNull public final TextView tvTitle;
    /**
     * Found by id like the rest, so a layout without cl_promo_container fails in bind even though
     * iv_glare is looked up separately.
     */
    @NonNull public final ConstraintLayout clPromoContainer;
    @NonNull public final ImageView ivGlare;
    @NonNull public final MaterialButton btnDone;
    @NonNull public final MaterialButton btnExit;

    private FragmentSuccessReceiptUploadBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle, @NonNull ConstraintLayout clPromoContainer, @NonNull ImageView ivGlare, @NonNull MaterialButton btnDone, @NonNull MaterialButton btnExit) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.clPromoContainer = clPromoContainer;
        this.ivGlare = ivGlare;
        this.btnDone = btnDone;
        this.btnExit = btnExit;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSuccessReceiptUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to resolve the root's layout_* attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSuccessReceiptUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so that root is the inflated layout's root and not parent.
        View root = inflater.inflate(R.layout.fragment_success_receipt_upload, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSuccessReceiptUploadBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out here with id still naming that view; success returns from
        // inside the block.
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.cl_promo_container;
            ConstraintLayout clPromoContainer = ViewBindings.findChildViewById(rootView, id);
            if (clPromoContainer == null) {
                break missingId;
            }

            id = R.id.iv_glare;
            ImageView ivGlare = ViewBindings.findChildViewById(rootView, id);
            if (ivGlare == null) {
                break missingId;
            }

            id = R.id.btn_done;
            MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.btn_exit;
            MaterialButton btnExit = ViewBindings.findChildViewById(rootView, id);
            if (btnExit == null) {
                break missingId;
            }

            // All five were found. The cast requires a FrameLayout root, or it throws
            // ClassCastException.
            return new FragmentSuccessReceiptUploadBinding((FrameLayout) rootView, tvTitle, clPromoContainer, ivGlare, btnDone, btnExit);
        }
        // Example: with tv_title, cl_promo_container and iv_glare found but btn_done absent, the
        // message names btn_done and btn_exit is never searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
