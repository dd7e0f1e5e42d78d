// Stand-in for AppMetrica Push's provider interface (see io/appmetrica/analytics/push/AppMetricaPush.java).
package io.appmetrica.analytics.push.provider.api;

public interface PushServiceControllerProvider {
}
