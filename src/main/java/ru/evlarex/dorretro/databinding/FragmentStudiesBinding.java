/*
 * Binds the studies screen's layout, fragment_studies: a toolbar, the studies list, a
 * StudiesSkeletonView and a full-screen error view under a LinearLayout root. Instances come from
 * inflate, which inflates the layout and then calls bind, or from bind called directly on an
 * existing tree. bind checks the four ids in order and throws on the first one it cannot find.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import ru.dorretro.core.ui.view.FullScreenErrorView;
import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.studies.StudiesSkeletonView;

/**
 * All four child views are required and final. getRoot returns the LinearLayout root, which is the
 * view that bind was given.
 */
public final class FragmentStudiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView recyclerStudies;

  @NonNull
  public final StudiesSkeletonView skeleton;

  @NonNull
  public final FullScreenErrorView viewError;

  private FragmentStudiesBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull RecyclerView recyclerStudies, @NonNull StudiesSkeletonView skeleton, @NonNull FullScreenErrorView viewError) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerStudies = recyclerStudies;
    this.skeleton = skeleton;
    this.viewError = viewError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the returned root's layout_* attributes are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is done below so that bind always
    // receives this layout's root, not the parent.
    View root = inflater.inflate(R.layout.fragment_studies, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudiesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block early means a lookup failed, and id names the view that was not found.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recyclerStudies;
      RecyclerView recyclerStudies = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStudies == null) {
        break missingId;
      }

      id = R.id.skeleton;
      StudiesSkeletonView skeleton = ViewBindings.findChildViewById(rootView, id);
      if (skeleton == null) {
        break missingId;
      }

      id = R.id.viewError;
      FullScreenErrorView viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException instead
      // of returning.
      return new FragmentStudiesBinding((LinearLayout) rootView, toolbar, recyclerStudies, skeleton, viewError);
    }
    // Example: if toolbar and recyclerStudies are found but skeleton is not, the message carries
    // the resource name of R.id.skeleton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
