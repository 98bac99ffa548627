/*
 * Marks the search details toolbar title view as selected when run; being a Runnable, it can be
 * posted to run later instead of at once.
 */
package ru.evlarex.dorretro.presentation.search.details;

import ru.evlarex.dorretro.databinding.ActivitySearchDetailsBinding;

public final class MarqueeStarter implements Runnable {
    public final ActivitySearchDetailsBinding binding;

    public MarqueeStarter(ActivitySearchDetailsBinding activitySearchDetailsBinding) {
        this.binding = activitySearchDetailsBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.binding.layoutToolbar.titleView.setSelected(true);
    }
}
