package app;

import com.lordavo.anothernote.R;

/** View ids that the activities look up through their view caches. */
public final class ViewIds {
    public static final int toolbar = R.id.toolbar;

    private ViewIds() {
    }
}
