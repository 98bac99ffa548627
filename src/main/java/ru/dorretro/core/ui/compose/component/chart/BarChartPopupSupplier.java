/*
 * Computes one of six popup-related values from a shared BarChartPopupState each time invoke runs,
 * with selector choosing which one. The state is read at call time, so each call reflects the
 * current snapshot values. Selector 0 turns the configured vertical-line percentages into x pixel
 * positions against the laid-out bars. Selector 1 maps the visible data through valueSelector, and
 * 2 yields a float from barTopState. Selector 3 passes the selected index with the visible data to
 * CollectionsKt.H, and 4 finds the laid-out bar for that index. Any other selector gives an x
 * coordinate for the popup: the centre of a rect plus the chart offset.
 */
package ru.dorretro.core.ui.compose.component.chart;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.IntOffset;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import ru.dorretro.core.ui.compose.component.chart.barchart.BarChartLayoutResult;

public final class BarChartPopupSupplier implements Function0 {
    /**
     * Fixed at construction; 0 to 4 pick a case below, and every other value falls through to
     * default.
     */
    public final int selector;
    public final BarChartPopupState popupState;

    public BarChartPopupSupplier(BarChartPopupState barChartPopupState, int i) {
        this.selector = i;
        this.popupState = barChartPopupState;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            // This case works only when a layout result exists, both data and bars are non-empty,
            // endPadding exceeds startPadding and the bar count equals the data count, since bar i
            // is read for data item i; any other case returns an empty list.
            case 0: {
                BarChartPopupState barChartPopupState = popupState;
                BarChartLayoutResult barChartLayoutResult =
                        (BarChartLayoutResult) ((SnapshotMutableStateImpl) barChartPopupState.selectedItem).getValue();
                Object result;
                if (barChartLayoutResult == null) {
                    result = EmptyList.INSTANCE;
                } else {
                    List list = barChartPopupState.visibleChartData;
                    int size = list.size();
                    ArrayList bars = barChartLayoutResult.bars;
                    if (!bars.isEmpty() && size != 0) {
                        float endPadding = barChartPopupState.endPadding;
                        float startPadding = barChartPopupState.startPadding;
                        if (!(endPadding <= startPadding)) {
                            if (bars.size() != size) {
                                return EmptyList.INSTANCE;
                            }
                            // startPadding and endPadding act as the value range that the
                            // percentages are mapped onto.
                            float range = endPadding - startPadding;
                            Iterable percentages = barChartPopupState.verticalLinePercentages;
                            ArrayList positions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(percentages, 10));
                            for (Number percentage : (Iterable<Number>) percentages) {
                                // A percentage becomes a value inside that range; for example,
                                // start 0, end 200 and 25 give 0.25 * 200 + 0 = 50.
                                float value = percentage.floatValue() / 100.0F * range + startPadding;
                                int count = list.size();
                                Object firstItem = CollectionsKt.C(list);
                                Function1 startValueGetter = barChartPopupState.startValueGetter;
                                Pair pair;
                                resolved: {
                                    // Values at or before firstItem's start pin to rect.a of the
                                    // bar pair picked by the same CollectionsKt.C call, flagged as
                                    // not inside.
                                    if (value <= ((Number) startValueGetter.invoke(firstItem)).floatValue()) {
                                        Float left = ((Rect) ((Pair) CollectionsKt.C(bars)).d).a;
                                        pair = new Pair<>(left, Boolean.FALSE);
                                    } else {
                                        Object lastItem = CollectionsKt.M(list);
                                        Function1 endValueGetter = barChartPopupState.endValueGetter;
                                        // The end is clamped the same way: values at or past
                                        // lastItem's end pin to rect.c of the matching bar. Only
                                        // values between the two ends scan the bars.
                                        if (!(value >= ((Number) endValueGetter.invoke(lastItem)).floatValue())) {
                                            for (int index = 0; index < count; index++) {
                                                Object item = list.get(index);
                                                float barStart = ((Number) startValueGetter.invoke(item)).floatValue();
                                                float barEnd = ((Number) endValueGetter.invoke(item)).floatValue();
                                                Rect rect = (Rect) ((Pair) bars.get(index)).d;
                                                float fraction = 0.5F;
                                                // Within a bar the line is placed proportionally
                                                // between rect.a and rect.c. Start 10, end 30 and
                                                // value 15 give fraction 0.25, so with rect.a 100
                                                // and rect.c 140 the x is 110. A zero-length bar
                                                // keeps fraction 0.5, the rect's midpoint, and
                                                // counts as inside.
                                                if (barStart <= value && value <= barEnd) {
                                                    float length = barEnd - barStart;
                                                    if (length > 0.0F) {
                                                        fraction = RangesKt.coerceIn((value - barStart) / length, 0.0F, 1.0F);
                                                    }
                                                    // Strictly inside the bar, not on one of its edges
                                                    boolean inside = fraction != 0.0F && fraction != 1.0F;
                                                    float left = rect.a;
                                                    Float x = (rect.c - left) * fraction + left;
                                                    pair = new Pair<>(x, inside);
                                                    break resolved;
                                                }
                                                // Gaps are only checked towards the next item, so
                                                // the last item has no trailing gap here.
                                                if (index < count - 1) {
                                                    float nextBarStart = ((Number) startValueGetter.invoke(list.get(index + 1)))
                                                            .floatValue();
                                                    float barSpacingPx = barChartLayoutResult.barSpacingPx;
                                                    // Value lies in the gap between this bar and the next one
                                                    if (value > barEnd && value < nextBarStart) {
                                                        float gap = nextBarStart - barEnd;
                                                        if (gap > 0.0F) {
                                                            // The gap maps onto barSpacingPx past rect.c. Bar
                                                            // end 30, next start 40 and value 35 give fraction
                                                            // 0.5, and with 8 px spacing the x is rect.c + 4. A
                                                            // line in a gap is never flagged as inside.
                                                            fraction = RangesKt.coerceIn((value - barEnd) / gap, 0.0F, 1.0F);
                                                        }
                                                        Float x = barSpacingPx * fraction + rect.c;
                                                        pair = new Pair<>(x, Boolean.FALSE);
                                                        break resolved;
                                                    }
                                                    if (value == barEnd && value == nextBarStart) {
                                                        // When the value sits on both edges at once, the
                                                        // line goes half a spacing past rect.c; 8 px spacing
                                                        // gives rect.c + 4.
                                                        Float x = barSpacingPx / 2.0F + rect.c;
                                                        pair = new Pair<>(x, Boolean.FALSE);
                                                        break resolved;
                                                    }
                                                }
                                            }
                                            // No bar or gap matched this value; the null x is
                                            // dropped when the result list is built below.
                                            pair = new Pair<>(null, Boolean.FALSE);
                                        } else {
                                            Float right = ((Rect) ((Pair) CollectionsKt.M(bars)).d).c;
                                            pair = new Pair<>(right, Boolean.FALSE);
                                        }
                                    }
                                }
                                // positions keeps one pair per percentage, in percentage order.
                                positions.add(pair);
                            }
                            if (!positions.isEmpty()) {
                                // Empty when every line lies strictly inside a bar
                                Iterator it = positions.iterator();
                                // The loop stops at the first pair whose Boolean is false; only if
                                // no such pair exists does the whole result become empty.
                                do {
                                    if (!it.hasNext()) {
                                        return EmptyList.INSTANCE;
                                    }
                                } while ((Boolean) ((Pair) it.next()).d);
                                ArrayList xs = new ArrayList<>();
                                result = xs;
                                // Once any line falls outside a bar, every non-null x is kept,
                                // including those of lines inside bars.
                                for (Pair pair : (ArrayList<Pair>) positions) {
                                    Float x = (Float) pair.a;
                                    if (x != null) {
                                        xs.add(x);
                                    }
                                }
                                return result;
                            }
                            // An empty percentage list also yields an empty result.
                            return EmptyList.INSTANCE;
                        }
                    }
                    result = EmptyList.INSTANCE;
                }
                return result;
            }
            case 1: {
                BarChartPopupState barChartPopupState = popupState;
                // Returns a new list of valueSelector results, one per visible item, in the same
                // order.
                Iterable iterable2 = barChartPopupState.visibleChartData;
                ArrayList arrayList5 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (Object item : iterable2) {
                    arrayList5.add(barChartPopupState.valueSelector.invoke(item));
                }
                return arrayList5;
            }
            case 2: {
                // Falls back to 1.0f when CollectionsKt.T yields null for the barTopState list.
                Float f3 = (Float) CollectionsKt.T((List) popupState.barTopState.getValue());
                return Float.valueOf(f3 != null ? f3.floatValue() : 1.0f);
            }
            case 3: {
                Object obj2;
                BarChartPopupState barChartPopupState = popupState;
                // With no selection the result is null; otherwise the index goes to
                // CollectionsKt.H together with visibleChartData.
                Integer num = (Integer) ((SnapshotMutableStateImpl) barChartPopupState.selectedValue).getValue();
                if (num == null) {
                    obj2 = null;
                } else {
                    obj2 = CollectionsKt.H(num.intValue(), barChartPopupState.visibleChartData);
                }
                return obj2;
            }
            case 4: {
                Object obj2 = null;
                BarChartPopupState barChartPopupState = popupState;
                Integer num = (Integer) ((SnapshotMutableStateImpl) barChartPopupState.selectedValue).getValue();
                if (num == null) {
                    return obj2;
                }
                int intValue = num.intValue();
                BarChartLayoutResult layoutResult =
                        (BarChartLayoutResult) ((SnapshotMutableStateImpl) barChartPopupState.selectedItem).getValue();
                if (layoutResult == null) {
                    return obj2;
                }
                // Bars are matched by comparing the int value of each pair's a component with the
                // selected index, and the first match wins; no selection, no layout result or no
                // match gives null.
                for (Object bar : layoutResult.bars) {
                    if (((Number) ((Pair) bar).a).intValue() == intValue) {
                        obj2 = bar;
                        break;
                    }
                }
                return (Pair) obj2;
            }
            default: {
                BarChartPopupState barChartPopupState = popupState;
                Pair pair = (Pair) barChartPopupState.popupLeftState.getValue();
                if (pair != null) {
                    // Takes the upper 32 bits of the chart offset's long field as a float x shift.
                    float f4 = (int) (((IntOffset) ((SnapshotMutableStateImpl) barChartPopupState.chartOffset).getValue()).a >> 32);
                    Rect rect = (Rect) pair.d;
                    float f5 = rect.a;
                    // The result is the centre between rect.a and rect.c plus that shift: offset
                    // 20, rect.a 100 and rect.c 140 give 20 + 100 + 20 = 140. Without a
                    // popupLeftState pair the result is null.
                    return Float.valueOf((rect.c - f5) / 2.0f + (f4 + f5));
                }
                return null;
            }
        }
    }
}
