/*
 * Moves the calendar's ViewPager2 one page per click, with the direction fixed when the listener
 * is built, so one class serves both the back and the forward button of one calendar binding.
 */
package ru.evlarex.dorretro.presentation.schedule.calendar;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import ru.evlarex.dorretro.databinding.ViewCalendarBinding;

public final class CalendarPageButtonListener implements View.OnClickListener {
    public final int direction;
    public final ViewCalendarBinding binding;

    public CalendarPageButtonListener(ViewCalendarBinding viewCalendarBinding, int direction) {
        this.direction = direction;
        this.binding = viewCalendarBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ViewCalendarBinding viewCalendarBinding = this.binding;
        // Direction 0 steps back one page and any other value steps forward: from page 3,
        // direction 0 selects page 2 and direction 1 selects page 4.
        switch (this.direction) {
            case 0:
                ViewPager2 pagerBack = viewCalendarBinding.pager;
                pagerBack.setCurrentItem(pagerBack.getCurrentItem() - 1);
                return;
            default:
                ViewPager2 pagerForward = viewCalendarBinding.pager;
                pagerForward.setCurrentItem(pagerForward.getCurrentItem() + 1);
                return;
        }
    }
}
