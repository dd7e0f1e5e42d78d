/*
 * Contract the presenter uses to drive the authorization WebView fragment.
 */
package com.welvitix.ui.authorization.webview;

import com.welvitix.core.base.BaseView;

public interface AuthorizationView extends BaseView {

    void stopLoadingAndSetResult();

    void showUrl(String url);

}
