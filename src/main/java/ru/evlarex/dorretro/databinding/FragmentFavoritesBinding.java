/*
 * Binds an inflated fragment_favorites tree to typed references for its app bar, back button, tab
 * layout and pager. The inflate overloads create the view tree and hand its root to bind. bind
 * finds each child by id in a fixed order and builds the binding only when all four are present. A
 * missing view ends bind with a NullPointerException naming the resource id, so a layout change
 * that drops or renames one of these ids fails at inflation time.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import ru.evlarex.dorretro.R;

/**
 * View binding of layout fragment_favorites.xml.
 */
public final class FragmentFavoritesBinding implements ViewBinding {
    /**
     * Must be a LinearLayout, because bind casts the root to that type; a different root element
     * throws ClassCastException there.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final AppBarLayout appBar;
    @NonNull public final ImageView backButton;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final ViewPager2 viewPager;

    private FragmentFavoritesBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar, @NonNull ImageView backButton, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.backButton = backButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root carries no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater always receives false here. Attaching happens through addView after
        // inflation, so a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFavoritesBinding bind(@NonNull View rootView) {
        int id;
        // In this labeled block, each failed lookup breaks out with id still set to the id just
        // tried, which skips construction.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentFavoritesBinding((LinearLayout) rootView, appBar, backButton, tabLayout, viewPager);
        }
        // getResourceName turns the int id into its full resource name, for example one ending in
        // id/tab_layout, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
