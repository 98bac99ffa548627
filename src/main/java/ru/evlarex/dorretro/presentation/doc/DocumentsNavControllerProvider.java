package ru.evlarex.dorretro.presentation.doc;

import androidx.navigation.ActivityKt;
import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;
import ru.evlarex.dorretro.R;

/**
 * Both ids return the same result: the NavController of the activity's navigation host view.
 */
public final class DocumentsNavControllerProvider implements Function0 {

    public final int id;
    public final DocumentsActivity activity;

    public DocumentsNavControllerProvider(DocumentsActivity documentsActivity, int id) {
        this.id = id;
        this.activity = documentsActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                // Touches the constant so that DocumentsActivity is initialized.
                int defaultIndex = DocumentsActivity.DEFAULT_INDEX;
                // The id is that of the navigation host. This throws
                // if the activity has no NavController on that view.
                NavController navController = ActivityKt.findNavController(this.activity, R.id.main_nav_host_fragment);
                return navController;
            }
            default: {
                int defaultIndex = DocumentsActivity.DEFAULT_INDEX;
                NavController navController = ActivityKt.findNavController(this.activity, R.id.main_nav_host_fragment);
                return navController;
            }
        }
    }
}
