/*
 * Marks the promotions toolbar title as selected when run.
 */
package ru.evlarex.dorretro.presentation.promotions.list;

import ru.evlarex.dorretro.databinding.LayoutToolbarPromotionsListBinding;

public final class SelectToolbarRunnable implements Runnable {
    public final LayoutToolbarPromotionsListBinding binding;

    public SelectToolbarRunnable(LayoutToolbarPromotionsListBinding layoutToolbarPromotionsListBinding) {
        this.binding = layoutToolbarPromotionsListBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A TextView set to marquee ellipsizing scrolls its text only while selected, so this
        // keeps a long title moving.
        binding.title.setSelected(true);
    }
}
