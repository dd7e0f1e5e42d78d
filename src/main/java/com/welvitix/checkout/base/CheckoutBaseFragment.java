/*
 * Supplies checkout screens with a FragmentActionListener that handles toolbar, status bar, title
 * and back-button changes, taken from the host activity once it exists. When the host is a
 * CheckoutActivity, that activity serves as the listener. Under any other host a listener whose
 * methods do nothing is used, so subclasses can call it without null checks. It also turns on the
 * options menu, so the toolbar home button reaches onOptionsItemSelected, and it passes activity
 * results on to child fragments.
 */
package com.welvitix.checkout.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.ColorInt;
import androidx.fragment.app.Fragment;

import com.welvitix.checkout.activity.CheckoutActivity;
import com.welvitix.core.base.BasePresenter;
import com.welvitix.core.base.BasePresenterFragment;

public abstract class CheckoutBaseFragment<Presenter extends BasePresenter<?>> extends BasePresenterFragment<Presenter> {
    protected FragmentActionListener fragmentActionListener;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The home press is forwarded, but the result still comes from super, so this method
            // does not itself mark the event as consumed.
            fragmentActionListener.onBackButtonPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() instanceof CheckoutActivity) {
            fragmentActionListener = (CheckoutActivity) getActivity();
        } else {
            fragmentActionListener = new FragmentActionListener() {
                @Override
                public void onBackButtonPressed() {
                }

                @Override
                public void setBackButtonColor(@ColorInt int color) {
                }

                @Override
                public void setBackButtonEnabled(boolean enabled) {
                }

                @Override
                public void setStatusBarColor(@ColorInt int color) {
                }

                @Override
                public void resetStatusBarColor() {
                }

                @Override
                public void setToolbarColor(@ColorInt int color) {
                }

                @Override
                public void setToolbarImage(String link) {
                }

                @Override
                public void showToolbarImage() {
                }

                @Override
                public void setTitle(String name) {
                }

                @Override
                public void showTitle() {
                }

                @Override
                public void hideTitle() {
                }
            };
        }

        // Without this call the fragment's menu callbacks, including the home press handled above,
        // would not be delivered.
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go to each child fragment that is still added, so nested fragments receive
        // results that arrive at this fragment.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment.isAdded())
                fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public CheckoutActivity getCheckoutActivity() {
        // This only works under a CheckoutActivity host; any other activity makes the cast throw.
        return (CheckoutActivity) getActivity();
    }

    public interface FragmentActionListener {
        void onBackButtonPressed();

        void setBackButtonColor(@ColorInt int color);

        void setBackButtonEnabled(boolean enabled);

        void setStatusBarColor(@ColorInt int color);

        void resetStatusBarColor();

        void setToolbarColor(@ColorInt int color);

        void setToolbarImage(String link);

        void showToolbarImage();

        void setTitle(String name);

        void showTitle();

        void hideTitle();
    }
}
