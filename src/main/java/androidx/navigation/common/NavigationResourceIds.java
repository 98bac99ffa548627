/*
 * Holds fixed arrays of resource id ints grouped under names, alongside an empty attr class.
 */
package androidx.navigation.common;

public final class NavigationResourceIds {

    public static final class attr {
    }

    public static final class styleable {
        /**
         * Each array lists its ids in ascending order, and NavAction and NavGraph both contain
         * 16842960.
         */
        public static final int[] NavAction = {16842960, 2130969060, 2130969145, 2130969158, 2130969376, 2130969696,
                2130969697, 2130969698, 2130969699, 2130969700, 2130969762};
        public static final int[] FragmentContainerView = {16842755, 16843245, 2130968645, 2130969639};
        public static final int[] NavArgument = {16844014, 2130968580, 2130969566, 2130970143};
        public static final int[] NavInclude = {2130969888};
        public static final int[] NavGraph = {16842753, 16842960, 2130969768};
    }
}
