/*
 * Supplies scroll measurements on demand for a HomeScrollListener. It fetches the RecyclerView
 * from the listener's provider on every call, so each result reflects the current layout instead
 * of a cached view. The result is returned boxed, since Function0 yields an Object.
 */
package ru.evlarex.dorretro.presentation.main.home;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

public final class ScrollMetricsFunction implements Function0
{

    // 0: visible height of the list, otherwise: scroll range measured in list heights
    public final int kind;
    public final HomeScrollListener listener;

    public ScrollMetricsFunction(HomeScrollListener homeScrollListener, int kind)
    {
        this.kind = kind;
        this.listener = homeScrollListener;
    }

    @Override
    public final Object invoke()
    {
        switch (this.kind)
        {
            case 0:
            {
                RecyclerView recyclerView = (RecyclerView) this.listener.recyclerViewProvider.invoke();
                return recyclerView.getHeight();
            }
            default:
            {
                RecyclerView recyclerView = (RecyclerView) this.listener.recyclerViewProvider.invoke();
                // The float cast forces a fractional ratio before rounding. For example, a range
                // of 2500 px over a 1000 px height gives 2.5, which rounds to 3. A height of 0
                // gives infinity or NaN, and roundToInt throws on NaN.
                return MathKt.roundToInt((float) recyclerView.computeVerticalScrollRange() / recyclerView.getHeight());
            }
        }
    }
}
