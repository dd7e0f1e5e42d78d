/*
 * Hosts the authorization screen. Callers build the launch intent with an optional "screen"
 * Serializable or an optional "auth_bundle" Bundle, and on first creation onCreate hands both to
 * one AuthorizationWebViewFragment in fragment_container. That fragment later sets this activity's
 * result and finishes it.
 */
package com.welvitix.ui.authorization.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvitix.R;
import com.welvitix.common.model.root.Screen;
import com.welvitix.core.base.BaseActivity;
import com.welvitix.core.navigation.ActivityNavigator;
import com.welvitix.ui.authorization.webview.AuthorizationWebViewFragment;
import com.github.terrakok.cicerone.Navigator;

public class AuthorizationActivity extends BaseActivity {

    /**
     * Created lazily by getNavigator and then reused for the activity's lifetime.
     */
    @Nullable
    private Navigator navigator = null;

    public static Intent createIntent(Context context) {
        return new Intent(context, AuthorizationActivity.class);
    }

    /**
     * The screen goes under the "screen" key, which onCreate reads back and passes to the
     * fragment.
     */
    public static Intent createIntent(@NonNull Context context, @NonNull Screen screen) {
        final Intent intent = new Intent(context, AuthorizationActivity.class);
        intent.putExtra("screen", screen);
        return intent;
    }

    /**
     * The bundle goes under "auth_bundle", and the fragment merges its entries into its own
     * arguments.
     */
    public static Intent createIntent(Context context, Bundle authBundle) {
        final Intent intent = new Intent(context, AuthorizationActivity.class);
        intent.putExtra("auth_bundle", authBundle);
        return intent;
    }

    @NonNull
    @Override
    public Navigator getNavigator() {
        if (navigator == null) {
            navigator = new ActivityNavigator(this);
        }
        return navigator;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorize);
        // This is null when the intent came from a factory without a bundle, and the fragment then
        // gets only the screen argument.
        final Bundle authBundle = getIntent().getBundleExtra("auth_bundle");
        // Added only on first creation; after recreation the fragment manager restores it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container,
                            AuthorizationWebViewFragment.newInstance(
                                    (Screen) getIntent().getSerializableExtra("screen"),
                                    authBundle
                            )
                    )
                    .commit();
        }
    }
}
