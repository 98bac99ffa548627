package ru.evlarex.dorretro.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.evlarex.dorretro.presentation.main.bonuses.component.PromoCodeCardView;

/**
 * Root is a PromoCodeCardView; the action button is kept, the ComposeView argument is not stored.
 */
public final class ViewPromoCodeCardBinding implements ViewBinding {
    public final PromoCodeCardView rootView;

    public final MaterialButton actionButton;

    public ViewPromoCodeCardBinding(PromoCodeCardView rootView, MaterialButton actionButton,
            ComposeView composeView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
