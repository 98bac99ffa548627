/*
 * Binds the item_response row. The two-argument inflate inflates it detached, looks up nine
 * required descendant views by id in a fixed order, and wraps them with the ConstraintLayout root
 * in one holder of final fields. The three-argument inflate calls it and then adds the finished
 * root to parent if asked, so a missing view fails before anything is attached. Field names and
 * the ids they are read from do not match one to one (textCommentsCount comes from
 * response_date_text, for example), so check the lookups before renaming either.
 */
package ru.evlarex.dorretro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evlarex.dorretro.R;
import ru.evlarex.dorretro.presentation.response.view.ResponseStatusView;
import ru.evlarex.dorretro.presentation.response.view.ResponseTitleView;
import ru.evlarex.dorretro.presentation.response.view.ResponseUserView;

/**
 * Обёртка над раскладкой item_response.xml.
 */
public final class ItemResponseBinding implements ViewBinding {
    /**
     * Root of the inflated row; getRoot returns it, and the three-argument inflate adds it to
     * parent.
     */
    @NonNull public final ConstraintLayout rootLayout;

    /**
     * Holds the view found under answers_list.
     */
    @NonNull public final RecyclerView recyclerWhomResponseLeft;
    /**
     * Holds the view found under comments_list.
     */
    @NonNull public final RecyclerView recyclerOwnerComments;
    /**
     * Holds the view found under response_date_text.
     */
    @NonNull public final TextView textCommentsCount;
    /**
     * Holds the view found under response_time_text.
     */
    @NonNull public final TextView textLikesCount;
    /**
     * Holds the view found under response_title_text.
     */
    @NonNull public final TextView textSource;
    /**
     * Holds the view found under response_author_text.
     */
    @NonNull public final TextView textEdit;
    /**
     * Holds the view found under response_body_text.
     */
    @NonNull public final TextView textResponse;
    /**
     * Holds the view found under response_status_view.
     */
    @NonNull public final ResponseStatusView viewResponseStatus;
    /**
     * Holds the view found under response_title_view.
     */
    @NonNull public final ResponseTitleView titleView;
    /**
     * Holds the view found under response_rating_view.
     */
    @NonNull public final ResponseUserView viewResponseUser;

    /**
     * Stores the views as given, with no null or type checks. The argument order is the only thing
     * that ties each view to its field, so direct callers must match it exactly.
     */
    public ItemResponseBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView recyclerWhomResponseLeft,
            @NonNull RecyclerView recyclerOwnerComments,
            @NonNull TextView textCommentsCount,
            @NonNull TextView textLikesCount,
            @NonNull TextView textSource,
            @NonNull TextView textEdit,
            @NonNull TextView textResponse,
            @NonNull ResponseStatusView viewResponseStatus,
            @NonNull ResponseTitleView titleView,
            @NonNull ResponseUserView viewResponseUser) {
        this.rootLayout = rootLayout;
        this.recyclerWhomResponseLeft = recyclerWhomResponseLeft;
        this.recyclerOwnerComments = recyclerOwnerComments;
        this.textCommentsCount = textCommentsCount;
        this.textLikesCount = textLikesCount;
        this.textSource = textSource;
        this.textEdit = textEdit;
        this.textResponse = textResponse;
        this.viewResponseStatus = viewResponseStatus;
        this.titleView = titleView;
        this.viewResponseUser = viewResponseUser;
    }

    /**
     * Inflates the row and, when attachToParent is true, adds it to parent (then non-null).
     */
    @NonNull
    public static ItemResponseBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // All lookups run inside this call, so a NullPointerException for a missing view is thrown
        // before parent is touched.
        ItemResponseBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            // addView is called on parent itself, so attachToParent true with a null parent throws
            // here.
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    @NonNull
    public static ItemResponseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Passing parent with attachToRoot false gives the root layout params from parent without
        // adding it.
        View root = inflater.inflate(R.layout.item_response, parent, false);
        // Remembers the id of the first required child that is missing
        int missingId = R.id.answers_list;
        // missingId is set to each id just before that id is searched. When a lookup returns null,
        // the nested ifs fall through with missingId naming it. For example, if answers_list and
        // comments_list are found but response_date_text is not, missingId ends as
        // response_date_text.
        RecyclerView recyclerWhomResponseLeft = ViewBindings.findChildViewById(root, R.id.answers_list);
        if (recyclerWhomResponseLeft != null) {
            missingId = R.id.comments_list;
            RecyclerView recyclerOwnerComments = ViewBindings.findChildViewById(root, R.id.comments_list);
            if (recyclerOwnerComments != null) {
                missingId = R.id.response_date_text;
                TextView textCommentsCount = ViewBindings.findChildViewById(root, R.id.response_date_text);
                if (textCommentsCount != null) {
                    missingId = R.id.response_time_text;
                    TextView textLikesCount = ViewBindings.findChildViewById(root, R.id.response_time_text);
                    if (textLikesCount != null) {
                        missingId = R.id.response_title_text;
                        TextView textSource = ViewBindings.findChildViewById(root, R.id.response_title_text);
                        if (textSource != null) {
                            missingId = R.id.response_author_text;
                            TextView textEdit = ViewBindings.findChildViewById(root, R.id.response_author_text);
                            if (textEdit != null) {
                                missingId = R.id.response_body_text;
                                TextView textResponse = ViewBindings.findChildViewById(root, R.id.response_body_text);
                                if (textResponse != null) {
                                    missingId = R.id.response_status_view;
                                    ResponseStatusView viewResponseStatus = ViewBindings.findChildViewById(root, R.id.response_status_view);
                                    if (viewResponseStatus != null) {
                                        missingId = R.id.response_title_view;
                                        ResponseTitleView titleView = ViewBindings.findChildViewById(root, R.id.response_title_view);
                                        if (titleView != null) {
                                            missingId = R.id.response_rating_view;
                                            ResponseUserView viewResponseUser = ViewBindings.findChildViewById(root,
                                                    R.id.response_rating_view);
                                            if (viewResponseUser != null) {
                                                // Reached only when all nine lookups succeeded; the
                                                // root cast throws ClassCastException if the layout
                                                // root is not a ConstraintLayout.
                                                return new ItemResponseBinding(
                                                        (ConstraintLayout) root,
                                                        recyclerWhomResponseLeft,
                                                        recyclerOwnerComments,
                                                        textCommentsCount,
                                                        textLikesCount,
                                                        textSource,
                                                        textEdit,
                                                        textResponse,
                                                        viewResponseStatus,
                                                        titleView,
                                                        viewResponseUser
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String resourceName = root.getResources().getResourceName(missingId);
        // The message names only the first missing view, even if later ones are absent too,
        // because the search stops at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
