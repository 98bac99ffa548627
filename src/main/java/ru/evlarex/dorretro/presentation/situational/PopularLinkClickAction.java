/*
 * Turns a two-argument click callback into a no-argument action by capturing the list position and
 * the PopularLink it should report, so a click handler can run it without knowing either value.
 * Both switch branches box index to an Integer and call onClick(index, link), so variant does not
 * change the outcome.
 */
package ru.evlarex.dorretro.presentation.situational;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.evlarex.domain.popular.model.PopularLink;

public final class PopularLinkClickAction implements Function0 {
    // Selects which lambda body this instance runs.
    public final int variant;
    public final Function2 onClick;
    public final int index;
    public final PopularLink link;

    public PopularLinkClickAction(Function2 onClick, int index, PopularLink link, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.index = index;
        this.link = link;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    Integer position = index;
                    onClick.invoke(position, link);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Integer position = index;
                    onClick.invoke(position, link);
                    return Unit.INSTANCE;
                }
        }
    }
}
