/*
 * Shows the authorization web page and returns the outcome to the host activity. createPresenter
 * builds the presenter from the arguments, which hold the merged auth bundle plus "screen". The
 * WebViewClient passes each navigation to presenter.checkUrl and each page start to
 * presenter.sendAction. On success the presenter calls stopLoadingAndSetResult, which returns
 * those same arguments as the activity result.
 */
package com.welvitix.ui.authorization.webview;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvitix.common.model.root.Screen;
import com.welvitix.core.base.BasePresenterFragment;
import com.welvitix.databinding.FragmentAuthorizeBinding;
import com.welvitix.di.component.UseCasesComponent;

public class AuthorizationWebViewFragment extends BasePresenterFragment<AuthorizationWebViewPresenter> implements AuthorizationView {

    /**
     * Assigned in onCreateView, so the client callbacks and view methods rely on the view already
     * existing.
     */
    FragmentAuthorizeBinding binding;

    /**
     * The auth bundle's keys are copied first and "screen" is written last, so a "screen" entry
     * inside the bundle is overwritten. A null screen is stored as null.
     */
    public static AuthorizationWebViewFragment newInstance(@Nullable Screen screen, @Nullable Bundle authBundle) {
        final Bundle args = new Bundle();

        if (authBundle != null) {
            args.putAll(authBundle);
        }

        args.putSerializable("screen", screen);
        final AuthorizationWebViewFragment fragment = new AuthorizationWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    protected AuthorizationWebViewPresenter createPresenter() {
        final Screen screen = (Screen) requireArguments().getSerializable("screen");
        return DaggerAuthorizationComponent.builder()
                .useCasesComponent((UseCasesComponent) getUseCasesComponent())
                .view(this)
                .router(getAppComponent().getRouter())
                .mediator(getAppComponent().getMediator())
                .tabScreen(screen)
                .build().getPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentAuthorizeBinding.inflate(inflater, container, false);
        binding.authWebView.setWebViewClient(getClient());
        // Each onCreateView inflates a new WebView, so the suffix is appended once per WebView.
        setNewUserAgent(binding.authWebView);
        final WebSettings settings = binding.authWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setDomStorageEnabled(true);
        // Clears stored cookies each time the view is created, so the login page starts without an
        // earlier session. Completion is not awaited.
        CookieManager.getInstance().removeAllCookies(null);
        return binding.getRoot();
    }

    private WebViewClient getClient() {
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                return presenter.checkUrl(request.getUrl().toString());
            }

            // Older platform versions call this overload instead of the request-based one, and
            // both give the same answer.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return presenter.checkUrl(url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                // Runs for each page the WebView starts, so analytics gets one action per started
                // URL.
                showProgress(binding.progress);
                presenter.sendAction(url);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                hideProgress(binding.progress);
            }
        };
    }

    public static void setNewUserAgent(WebView webView) {
        final String userAgent = webView.getSettings().getUserAgentString() + " webview-android";
        webView.getSettings().setUserAgentString(userAgent);
    }

    @Override
    public void stopLoadingAndSetResult() {
        binding.authWebView.stopLoading();
        final Intent intent = new Intent();
        // Returns the incoming auth bundle plus "screen", under the key the activity reads.
        intent.putExtra("auth_bundle", getArguments());
        requireActivity().setResult(Activity.RESULT_OK, intent);
        requireActivity().finish();
    }

    @Override
    public void showUrl(String url) {
        binding.authWebView.loadUrl(url);
    }

    /**
     * Cancelling first triggers the pending hide listener's cancel callback, so a half-finished
     * fade-out will not set the view GONE once this fade-in starts.
     */
    final void showProgress(@NonNull View view) {
        // cancel if animating
        view.animate().cancel();
        view.animate()
                .alpha(1.0f)
                .setDuration(300L)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // A hidden view starts at alpha 0 so it fades in from transparent. An
                        // already visible view continues from its current alpha.
                        if (view.getVisibility() != View.VISIBLE) {
                            view.setAlpha(0f);
                        }
                        //increase the visibility first
                        view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        // do nothing
                    }
                })
                .start();

    }

    final void hideProgress(@NonNull View view) {
        if (view.getVisibility() == View.GONE) return;
        
        // cancel if animating
        view.animate().cancel();
        view.animate()
                .alpha(0.0f)
                .setDuration(300L)
                .setListener(new Animator.AnimatorListener() {
                    // Animator calls onAnimationCancel before onAnimationEnd. If showProgress
                    // interrupts this fade, the flag stops the end callback from hiding a view
                    // that is being shown again.
                    private boolean cancelled = false;

                    @Override
                    public void onAnimationStart(Animator animation) {
                        cancelled = false;
                        view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (!cancelled) {
                            view.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        cancelled = true;
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        //do nothing
                    }
                }).start();
    }
}
