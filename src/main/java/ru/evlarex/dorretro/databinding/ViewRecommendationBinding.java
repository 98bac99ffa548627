package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout view_recommendation.xml.
 */
public final class ViewRecommendationBinding implements ViewBinding {
    @NonNull private final View rootView;


    private ViewRecommendationBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRecommendationBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.view_recommendation, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewRecommendationBinding bind(@NonNull View rootView) {
        return new ViewRecommendationBinding((View) rootView);
    }
}
