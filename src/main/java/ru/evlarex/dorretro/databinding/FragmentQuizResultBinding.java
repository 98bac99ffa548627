/*
 * Binds the quiz-result layout, rooted in a ConstraintLayout, to seventeen required child views.
 * Among them are header and content containers, a guideline, a scroll view, several text views, a
 * divider, a links RecyclerView, two MaterialButtons and a QuizSkeletonView. inflate inflates
 * detached, attaches by hand when asked and passes the root to bind. bind checks each id in a
 * fixed order and throws a NullPointerException naming the first absent one. Only when all are
 * found does it build the binding, so every public field refers to a found view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.quiz.view.QuizSkeletonView;

/**
 * Binding of fragment_quiz_result.xml: the header with the close button and title, the guideline
 * below it, the scrolling result (image, texts, links, share and close buttons) and its skeleton.
 */
public final class FragmentQuizResultBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as ConstraintLayout; bind casts the given view to this
   * type last.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headerBackground;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView textTitle;

  /**
   * Guideline is a View subclass, so it is found by id like the others, and its absence fails bind
   * as well.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout contentBackground;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView textReached;

  @NonNull
  public final TextView textReachedSubject;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textInfo;

  /**
   * Declared only as View, so any view type carrying this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView textLinksTitle;

  @NonNull
  public final RecyclerView recyclerLinks;

  /**
   * Two MaterialButtons are bound: this one by id btn_share and the field below by id button.
   */
  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final QuizSkeletonView skeletonView;

  /**
   * bind is the only caller; this assigns the seventeen checked views and performs no checks of
   * its own.
   */
  private FragmentQuizResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headerBackground,
      @NonNull ImageView closeButton,
      @NonNull TextView textTitle,
      @NonNull Guideline guideline,
      @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout contentBackground,
      @NonNull ImageView img,
      @NonNull TextView textReached,
      @NonNull TextView textReachedSubject,
      @NonNull TextView textStatus,
      @NonNull TextView textInfo,
      @NonNull View divider,
      @NonNull TextView textLinksTitle,
      @NonNull RecyclerView recyclerLinks,
      @NonNull MaterialButton btnShare,
      @NonNull MaterialButton button,
      @NonNull QuizSkeletonView skeletonView) {
    this.rootView = rootView;
    this.headerBackground = headerBackground;
    this.closeButton = closeButton;
    this.textTitle = textTitle;
    this.guideline = guideline;
    this.scrollView = scrollView;
    this.contentBackground = contentBackground;
    this.img = img;
    this.textReached = textReached;
    this.textReachedSubject = textReachedSubject;
    this.textStatus = textStatus;
    this.textInfo = textInfo;
    this.divider = divider;
    this.textLinksTitle = textLinksTitle;
    this.recyclerLinks = recyclerLinks;
    this.btnShare = btnShare;
    this.button = button;
    this.skeletonView = skeletonView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own ConstraintLayout. parent, if
    // present, only supplies LayoutParams, and adding is done next.
    View root = inflater.inflate(R.layout.fragment_quiz_result, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizResultBinding bind(@NonNull View rootView) {
    // Keeps the id being searched; a break leaves it on the failed view for the message below.
    int id;
    missingId: {
      id = R.id.header_background;
      // Searches below the root only. A root that is not a ViewGroup makes this first lookup
      // return null, so the error then names header_background.
      LinearLayout headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The field types are enforced on assignment: a view under this id of another class raises
      // ClassCastException rather than the missing-view error.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.content_background;
      LinearLayout contentBackground = ViewBindings.findChildViewById(rootView, id);
      if (contentBackground == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text_reached;
      TextView textReached = ViewBindings.findChildViewById(rootView, id);
      if (textReached == null) {
        break missingId;
      }

      id = R.id.text_reached_subject;
      TextView textReachedSubject = ViewBindings.findChildViewById(rootView, id);
      if (textReachedSubject == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.text_links_title;
      TextView textLinksTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLinksTitle == null) {
        break missingId;
      }

      id = R.id.recycler_links;
      RecyclerView recyclerLinks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLinks == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.skeleton_view;
      // Last lookup; passing it means all seventeen views exist.
      QuizSkeletonView skeletonView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every lookup, so a missing view is always
      // reported before a wrong root type.
      return new FragmentQuizResultBinding((ConstraintLayout) rootView, headerBackground,
          closeButton, textTitle, guideline, scrollView, contentBackground, img, textReached,
          textReachedSubject, textStatus, textInfo, divider, textLinksTitle, recyclerLinks,
          btnShare, button, skeletonView);
    }
    // Example: with text_status absent, the checks through text_reached_subject pass, id is left
    // at R.id.text_status, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
