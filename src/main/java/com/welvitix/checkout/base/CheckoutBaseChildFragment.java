/*
 * Gives nested checkout fragments a link to their parent fragment so that a child can report
 * whether its input is valid. The link is taken in onViewCreated and dropped in onDestroyView.
 */
package com.welvitix.checkout.base;

import android.os.Bundle;
import android.view.View;

import com.welvitix.core.base.BasePresenter;
import com.welvitix.core.base.BasePresenterFragment;

public abstract class CheckoutBaseChildFragment<Presenter extends BasePresenter<?>> extends BasePresenterFragment<Presenter> {
    protected ActionListener actionListener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The parent fragment must implement ActionListener, or this cast throws.
        actionListener = (ActionListener) getParentFragment();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        actionListener = null;
    }

    public interface ActionListener {
        void setIsValidData(boolean isValidData);
    }
}
