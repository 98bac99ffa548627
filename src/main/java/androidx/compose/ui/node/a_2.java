/*
 * Supplies default-argument handling for creating an owned layer, plus four helpers that derive
 * the intrinsic sizes of a layout modifier node. Each intrinsic helper wraps the measurable so it
 * reports a min or max intrinsic width or height. It also wraps the scope with that scope's own
 * layout direction. It then runs the node's C with constraints built from the given size and reads
 * one dimension of the result.
 */
package androidx.compose.ui.node;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.IntrinsicsMeasureScope;
import androidx.compose.ui.unit.ConstraintsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class a_2 {
    /**
     * Bit 4 of i marks graphicsLayer as omitted, so it becomes null, and bit 8 marks z as omitted,
     * so it becomes false. With i = 12 both defaults apply; with i = 0 the caller's values go to
     * owner.c unchanged.
     */
    public static OwnedLayer e(Owner owner, Function2 function2, Function0 function0, GraphicsLayer graphicsLayer, boolean z, int i) {
        if ((i & 4) != 0) {
            graphicsLayer = null;
        }
        return owner.c(function2, function0, graphicsLayer, (i & 8) != 0 ? false : z);
    }

    /**
     * c and a differ only in Min versus Max; both pass i as the first constraint argument and read
     * b(). d and b mirror them with Width, passing i as the second argument and reading c().
     */
    public static int c(LayoutModifierNode layoutModifierNode, IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return layoutModifierNode.C(new IntrinsicsMeasureScope(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), new NodeMeasuringIntrinsics.DefaultIntrinsicMeasurable(intrinsicMeasurable, NodeMeasuringIntrinsics.IntrinsicMinMax.Min, NodeMeasuringIntrinsics.IntrinsicWidthHeight.Height), ConstraintsKt.b(i, 0, 13)).b();
    }

    public static int d(LayoutModifierNode layoutModifierNode, IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return layoutModifierNode.C(new IntrinsicsMeasureScope(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), new NodeMeasuringIntrinsics.DefaultIntrinsicMeasurable(intrinsicMeasurable, NodeMeasuringIntrinsics.IntrinsicMinMax.Min, NodeMeasuringIntrinsics.IntrinsicWidthHeight.Width), ConstraintsKt.b(0, i, 7)).c();
    }

    public static int a(LayoutModifierNode layoutModifierNode, IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return layoutModifierNode.C(new IntrinsicsMeasureScope(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), new NodeMeasuringIntrinsics.DefaultIntrinsicMeasurable(intrinsicMeasurable, NodeMeasuringIntrinsics.IntrinsicMinMax.Max, NodeMeasuringIntrinsics.IntrinsicWidthHeight.Height), ConstraintsKt.b(i, 0, 13)).b();
    }

    public static int b(LayoutModifierNode layoutModifierNode, IntrinsicMeasureScope intrinsicMeasureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        return layoutModifierNode.C(new IntrinsicsMeasureScope(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), new NodeMeasuringIntrinsics.DefaultIntrinsicMeasurable(intrinsicMeasurable, NodeMeasuringIntrinsics.IntrinsicMinMax.Max, NodeMeasuringIntrinsics.IntrinsicWidthHeight.Width), ConstraintsKt.b(0, i, 7)).c();
    }
}
