/*
 * Answers two image-count questions about a HeaderImageStateImpl. Variant 0 is true when at least
 * one image exists, and any other variant is true when more than one does. The image list is read
 * on each call.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.headerimage;

import kotlin.jvm.functions.Function0;

public final class HeaderImageCountCheck implements Function0 {
    // Selects which of the merged functions this instance computes
    public final int variant;
    public final HeaderImageStateImpl state;

    public HeaderImageCountCheck(HeaderImageStateImpl headerImageStateImpl, int variant) {
        this.variant = variant;
        this.state = headerImageStateImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // For example, with exactly one image, variant 0 yields true and the other variant
                // yields false.
                return Boolean.valueOf(this.state.getImages().size() > 0);
            default:
                return Boolean.valueOf(this.state.getImages().size() > 1);
        }
    }
}
