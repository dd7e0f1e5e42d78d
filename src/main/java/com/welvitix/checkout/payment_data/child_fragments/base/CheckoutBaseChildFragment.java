/*
 * Gives child fragments a presenter-backed base plus a listener slot for reporting whether their
 * input is valid; by default, reports go nowhere.
 */
package com.welvitix.checkout.payment_data.child_fragments.base;

import com.welvitix.core.base.BasePresenter;
import com.welvitix.core.base.BasePresenterFragment;

public abstract class CheckoutBaseChildFragment<Presenter extends BasePresenter<?>>
        extends BasePresenterFragment<Presenter> {

    /**
     * Starts as a no-op, so subclasses can call setIsValidData before any listener is set without
     * a null check.
     */
    protected ActionListener actionListener = isValid -> {};

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface ActionListener {

        void setIsValidData(boolean isValid);
    }
}
