/*
 * Groups the module's resource identifiers by type in nested classes. Only styleable has members.
 * One of them re-exports the module's R array for StateViewGroup, and the rest are literal int
 * arrays.
 */
package ru.dorretro.core.ui;

public final class AppResources {

    /**
     * These resource-type classes declare no members, so any code referencing a constant through
     * them will not compile until one is added.
     */
    public static final class anim {
    }

    public static final class attr {
    }

    public static final class color {
    }

    public static final class dimen {
    }

    public static final class drawable {
    }

    public static final class id {
    }

    public static final class integer {
    }

    public static final class layout {
    }

    public static final class mipmap {
    }

    public static final class navigation {
    }

    public static final class plurals {
    }

    public static final class raw {
    }

    public static final class string {
    }

    public static final class style {
    }

    public static final class styleable {
        /** StateViewGroup's attributes, in the index order StateViewGroup reads them. */
        public static final int[] StateViewGroup = ru.dorretro.core.ui.R.styleable.StateViewGroup;

        /**
         * Eight ids in ascending order. The same ascending order holds in every literal array
         * below, and an id's position in its array is the index it is read back by.
         */
        public static final int[] attrIdsA = {16843087, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968768, 2130968770};
        public static final int[] attrIdsB = {2130968762, 2130968763, 2130968764};
        public static final int[] attrIdsC = {2130968789, 2130968790, 2130968791, 2130968792};
        public static final int[] attrIdsD = {2130969249, 2130969250, 2130969251, 2130969252};
        public static final int[] attrIdsE = {2130968618, 2130969085, 2130969086, 2130969087};
        /**
         * attrIdsF and attrIdsI each hold a single id.
         */
        public static final int[] attrIdsF = {2130969738};
        public static final int[] attrIdsG = {2130969674, 2130969675, 2130969676, 2130969678, 2130969679, 2130969680, 2130969739};
        public static final int[] attrIdsH = {2130969770, 2130969771, 2130969772, 2130969773, 2130969774, 2130969775};
        public static final int[] attrIdsI = {2130969865};
        public static final int[] attrIdsJ = {2130969937, 2130969938, 2130969939, 2130969940, 2130969941, 2130969942, 2130969943};
        public static final int[] attrIdsK = {2130969984, 2130969985};
        /**
         * Seven ids. The first three values also appear in attrIdsA, at its first position and its
         * last two positions.
         */
        public static final int[] attrIdsL = {16843087, 2130968768, 2130968770, 2130970137, 2130970138, 2130970139, 2130970140};
    }
}
