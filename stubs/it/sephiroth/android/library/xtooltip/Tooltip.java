// Stand-in for xtooltip's Tooltip (it.sephiroth.android.library:xtooltip), which no registry here
// serves. It shows the text in a popup window under the anchor and closes it on a touch, as the
// close policy says; the arrow and overlay are not drawn.
package it.sephiroth.android.library.xtooltip;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.appcompat.view.ContextThemeWrapper;

public class Tooltip {

    public enum Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    private final PopupWindow popup;

    private Tooltip(Builder builder) {
        Context context = builder.styleId != 0 ? new ContextThemeWrapper(builder.context, builder.styleId) : builder.context;
        TextView text = new TextView(context);
        text.setText(builder.textRes);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        if (builder.maxWidth > 0) text.setMaxWidth(builder.maxWidth);
        popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(builder.closePolicy.outside);
        popup.setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN && builder.closePolicy.inside) {
                popup.dismiss();
                return true;
            }
            return false;
        });
    }

    /**
     * Gravity and fitToScreen are ignored and the popup always drops below parent, while xtooltip
     * places it on the side gravity names and keeps it on screen when asked.
     */
    public void show(View parent, Gravity gravity, boolean fitToScreen) {
        popup.showAsDropDown(parent);
    }

    public void dismiss() {
        popup.dismiss();
    }

    public static class Builder {
        private final Context context;
        private View anchor;
        private int textRes;
        private int styleId;
        private boolean arrow = true;
        private boolean overlay = true;
        private ClosePolicy closePolicy = ClosePolicy.TOUCH_ANYWHERE_CONSUME;
        private int maxWidth;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchor(View view) {
            anchor = view;
            return this;
        }

        public Builder text(int textRes) {
            this.textRes = textRes;
            return this;
        }

        public Builder styleId(int styleId) {
            this.styleId = styleId;
            return this;
        }

        public Builder arrow(boolean arrow) {
            this.arrow = arrow;
            return this;
        }

        public Builder overlay(boolean overlay) {
            this.overlay = overlay;
            return this;
        }

        public Builder closePolicy(ClosePolicy policy) {
            closePolicy = policy;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Tooltip create() {
            return new Tooltip(this);
        }
    }
}
