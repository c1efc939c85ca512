// Stand-in for the R class of the cesgroup NumberPickerView library: its child view ids, kept in the app's R.
package cn.com.cesgroup.numpickerview;

public final class R {
    public static final class id {
        public static int button_add = com.app.R.id.button_add;
        public static int button_sub = com.app.R.id.button_sub;
        public static int middle_count = com.app.R.id.middle_count;
    }
}
