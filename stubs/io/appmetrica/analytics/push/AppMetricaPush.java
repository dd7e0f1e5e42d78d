// Stand-in for AppMetrica Push (io.appmetrica.analytics:push with its firebase and hms providers),
// which no registry here serves. It keeps the push providers it is activated with; there is no
// AppMetrica push server to register them with.
package io.appmetrica.analytics.push;

import android.content.Context;
import io.appmetrica.analytics.push.provider.api.PushServiceControllerProvider;
import java.util.Arrays;
import java.util.List;

public final class AppMetricaPush {

    private static volatile List<PushServiceControllerProvider> providers;

    private AppMetricaPush() {
    }

    public static void activate(Context context, PushServiceControllerProvider... pushProviders) {
        providers = Arrays.asList(pushProviders);
    }
}
