// Stand-in for the chart library's resource ids: the marker layouts the wrappers name.
package com.github.mikephil.charting.components;

public final class R {
    public static final class layout {
        public static final int custom_marker_view_1 = 1;
        public static final int custom_marker_view_2 = 2;
        public static final int custom_marker_view_3 = 3;
        public static final int custom_marker_view_4 = 4;
    }
}
