/*
 * Dagger component for the authorization screen. The fragment supplies the view, router, mediator
 * and tab screen through the builder, and UseCasesComponent provides the other presenter
 * dependencies.
 */
package com.welvitix.ui.authorization.webview;

import com.welvitix.common.model.root.Screen;
import com.welvitix.core.di.PerScreenScope;
import com.welvitix.core.mediator.FeatureMediator;
import com.welvitix.core.navigation.NavigationRouter;
import com.welvitix.di.component.UseCasesComponent;

import dagger.BindsInstance;
import dagger.Component;

@PerScreenScope
@Component(dependencies = UseCasesComponent.class)
public interface AuthorizationComponent {

    AuthorizationWebViewPresenter getPresenter();

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(AuthorizationView view);

        @BindsInstance
        Builder router(NavigationRouter router);


        @BindsInstance
        Builder mediator(FeatureMediator mediator);


        /**
         * Unlike the other bound instances, the screen may be null, because build does not require
         * it.
         */
        @BindsInstance
        Builder tabScreen(Screen screen);

        Builder useCasesComponent(UseCasesComponent useCasesComponent);

        AuthorizationComponent build();

    }

}
