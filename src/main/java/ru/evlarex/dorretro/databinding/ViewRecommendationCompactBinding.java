/*
 * Gives typed access to the compact recommendation layout: title, question icon, description, a
 * plain View with id dot, frequency and whom texts, price info, promotion text and a booking
 * button. inflate puts the layout's views into the given parent and binds the parent itself, so
 * the binding's root is the caller's view. bind resolves the nine ids in declaration order. It
 * returns the binding only when every one is found and otherwise throws a NullPointerException
 * with the name of the first absent id.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout view_recommendation_compact.xml.
 */
public final class ViewRecommendationCompactBinding implements ViewBinding {
    /**
     * Root passed to bind. After inflate it is the parent that received the layout's views, so it
     * may hold other children as well.
     */
    @NonNull private final View rootView;

    @NonNull public final TextView textTitle;
    @NonNull public final ImageView imgQuestion;
    @NonNull public final TextView textDescription;
    @NonNull public final View dot;
    @NonNull public final TextView textFrequency;
    @NonNull public final TextView textWhom;
    @NonNull public final TextView textPriceInfo;
    @NonNull public final TextView textPromotion;
    @NonNull public final Button btnBook;

    private ViewRecommendationCompactBinding(@NonNull View rootView, @NonNull TextView textTitle, @NonNull ImageView imgQuestion, @NonNull TextView textDescription, @NonNull View dot, @NonNull TextView textFrequency, @NonNull TextView textWhom, @NonNull TextView textPriceInfo, @NonNull TextView textPromotion, @NonNull Button btnBook) {
        this.rootView = rootView;
        this.textTitle = textTitle;
        this.imgQuestion = imgQuestion;
        this.textDescription = textDescription;
        this.dot = dot;
        this.textFrequency = textFrequency;
        this.textWhom = textWhom;
        this.textPriceInfo = textPriceInfo;
        this.textPromotion = textPromotion;
        this.btnBook = btnBook;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRecommendationCompactBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // There is no attachToRoot flag: a non-null parent makes the inflater add the views to it
        // directly, and parent is what gets bound.
        inflater.inflate(R.layout.view_recommendation_compact, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewRecommendationCompactBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in this order, so if several views are absent the exception reports
            // text_title first, then img_question, and so on down to btn_book.
            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.img_question;
            ImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
            if (imgQuestion == null) {
                break missingId;
            }

            id = R.id.text_description;
            TextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }

            id = R.id.dot;
            // Typed as a plain View, so any view class with this id is accepted, while the other
            // lookups need their declared widget type or throw ClassCastException.
            View dot = ViewBindings.findChildViewById(rootView, id);
            if (dot == null) {
                break missingId;
            }

            id = R.id.text_frequency;
            TextView textFrequency = ViewBindings.findChildViewById(rootView, id);
            if (textFrequency == null) {
                break missingId;
            }

            id = R.id.text_whom;
            TextView textWhom = ViewBindings.findChildViewById(rootView, id);
            if (textWhom == null) {
                break missingId;
            }

            id = R.id.text_price_info;
            TextView textPriceInfo = ViewBindings.findChildViewById(rootView, id);
            if (textPriceInfo == null) {
                break missingId;
            }

            id = R.id.text_promotion;
            TextView textPromotion = ViewBindings.findChildViewById(rootView, id);
            if (textPromotion == null) {
                break missingId;
            }

            id = R.id.btn_book;
            Button btnBook = ViewBindings.findChildViewById(rootView, id);
            if (btnBook == null) {
                break missingId;
            }

            return new ViewRecommendationCompactBinding(rootView, textTitle, imgQuestion, textDescription, dot, textFrequency, textWhom, textPriceInfo, textPromotion, btnBook);
        }
        // Reached only through a break. id then still holds the failed lookup's id, and
        // getResourceName turns it into the full name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
