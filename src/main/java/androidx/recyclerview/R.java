package androidx.recyclerview;

public final class R {
    /**
     * Generated attribute id; the value must match the compiled resource table.
     */
    public static final class attr {
        public static final int recyclerViewStyle = 2130903722;
    }

    public static final class styleable {
        /**
         * Attribute id sets used to resolve styled attributes; each array is read by position.
         */
        public static final int[] ColorStateListItem = {16843173, 16843551, 2130903085};
        public static final int[] FontFamily = {2130903420, 2130903421, 2130903422, 2130903423, 2130903424, 2130903425, 2130903426};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903418, 2130903427, 2130903428, 2130903429, 2130903924};
        public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] GradientColorItem = {16843173, 16844052};
        /**
         * Each RecyclerView_ constant is an index into the RecyclerView array below, so changing that
         * array's order means renumbering these.
         */
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;
        /**
         * The ids stay in ascending order, as obtainStyledAttributes expects, and are read by position
         * through the index constants above.
         */
        public static final int[] RecyclerView = {16842948, 16842987, 16842993, 2130903392, 2130903393, 2130903394, 2130903395, 2130903396, 2130903515, 2130903727, 2130903767, 2130903773};
    }
}
