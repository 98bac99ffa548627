/*
 * Binds a LinearLayout root holding a RadioButton and an icon ImageView. bind looks up the radio
 * button, then the image, and throws a NullPointerException naming the missing ID; if both exist
 * it builds the binding, passing the radio button before the image as the constructor expects.
 */
package ru.evlarex.dorretro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

public final class ViewBottomSheetRadioItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView iconImage;

    public final RadioButton radioButton;

    public ViewBottomSheetRadioItemBinding(LinearLayout rootView, RadioButton radioButton,
            ImageView iconImage) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.radioButton = radioButton;
    }

    public static ViewBottomSheetRadioItemBinding bind(View rootView) {
        // Each failed lookup breaks out to the single throw below with id already set to the ID
        // just searched; if only bottom_sheet_radio_image is absent, the message names it.
        int id = R.id.bottom_sheet_radio_button;
        missingId: {
            RadioButton radioButton = ((RadioButton) ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_radio_button));
            if (radioButton == null) {
                break missingId;
            }

            id = R.id.bottom_sheet_radio_image;
            ImageView imageView = ((ImageView) ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_radio_image));
            if (imageView == null) {
                break missingId;
            }

            return new ViewBottomSheetRadioItemBinding((LinearLayout) rootView, radioButton, imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
