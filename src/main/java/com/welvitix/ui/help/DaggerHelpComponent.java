/*
 * Builds a HelpComponent from runtime arguments and wires each new HelpPresenter from those
 * arguments plus services pulled from a UseCasesComponent. The only entry point is factory(). Its
 * create call null-checks three of the six arguments and hands all six to the component, which
 * keeps them in final fields. Each getPresenter call constructs a fresh presenter and asks the
 * UseCasesComponent for its logger, context, use cases and build version at that moment rather
 * than caching them.
 */
package com.welvitix.ui.help;

import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import com.welvitix.common.model.cashback.Receipt;
import com.welvitix.common.model.cashback.ReceiptOnCheck;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;

import java.util.List;

public final class DaggerHelpComponent {
  private DaggerHelpComponent() {
  }

  public static HelpComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements HelpComponent.Factory {
    @Override
    public HelpComponent create(HelpView view, NavigationRouter router, Receipt receipt,
        List<ReceiptOnCheck> receiptsOnCheck, String key,
        UseCasesComponent useCasesComponent) {
      // Only view, router and useCasesComponent are null-checked here; receipt, receiptsOnCheck
      // and key may be null and pass straight through to the presenter.
      checkNotNull(view);
      checkNotNull(router);
      checkNotNull(useCasesComponent);
      return new HelpComponentImpl(useCasesComponent, view, router, receipt, receiptsOnCheck,
          key);
    }
  }

  private static final class HelpComponentImpl implements HelpComponent {
    private final HelpComponentImpl helpComponentImpl = this;

    private final HelpView view;

    private final UseCasesComponent useCasesComponent;

    private final NavigationRouter router;

    private final String key;

    private final Receipt receipt;

    private final List<ReceiptOnCheck> receiptsOnCheck;

    private HelpComponentImpl(UseCasesComponent useCasesComponent, HelpView viewParam,
        NavigationRouter routerParam, Receipt receiptParam,
        List<ReceiptOnCheck> receiptsOnCheckParam, String keyParam) {
      this.view = viewParam;
      this.useCasesComponent = useCasesComponent;
      this.router = routerParam;
      this.receipt = receiptParam;
      this.key = keyParam;
      this.receiptsOnCheck = receiptsOnCheckParam;
    }

    @Override
    public HelpPresenter getPresenter() {
      // checkNotNullFromComponent throws if the UseCasesComponent returns null for a dependency it
      // declares; the build version code is passed without that check.
      return new HelpPresenter(view, checkNotNullFromComponent(useCasesComponent.getLogger()), checkNotNullFromComponent(useCasesComponent.getContext()), router, checkNotNullFromComponent(useCasesComponent.getLocationUseCases()), checkNotNullFromComponent(useCasesComponent.getUserUseCases()), checkNotNullFromComponent(useCasesComponent.getFeatureToggleUseCases()), checkNotNullFromComponent(useCasesComponent.getSupportUseCases()), checkNotNullFromComponent(useCasesComponent.getValidationUseCases()), receipt, key, receiptsOnCheck, checkNotNullFromComponent(useCasesComponent.getBuildVersionName()), useCasesComponent.getBuildVersionCode());
    }
  }
}
