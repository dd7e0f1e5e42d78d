// Stand-in for xtooltip's close policy (it.sephiroth.android.library:xtooltip), which no registry
// here serves; see Tooltip.java.
package it.sephiroth.android.library.xtooltip;

public final class ClosePolicy {

    public static final ClosePolicy TOUCH_ANYWHERE_CONSUME = new ClosePolicy(true, true);

    final boolean inside;
    final boolean outside;

    public ClosePolicy(boolean inside, boolean outside) {
        this.inside = inside;
        this.outside = outside;
    }
}
