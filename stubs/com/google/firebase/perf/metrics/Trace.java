// Stand-in for a Firebase Performance trace (see FirebasePerformance.java).
package com.google.firebase.perf.metrics;

public class Trace {

    private final String name;
    private long startNanos;
    private long durationNanos = -1;
    private final java.util.Map<String, String> attributes = new java.util.HashMap<>();
    private final java.util.Map<String, Long> metrics = new java.util.HashMap<>();

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startNanos = System.nanoTime();
    }

    /**
     * Attributes are kept without limit or checks, unlike the SDK, which allows at most five
     * custom attributes.
     */
    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public void incrementMetric(String metricName, long incrementBy) {
        metrics.merge(metricName, incrementBy, Long::sum);
    }

    public void stop() {
        durationNanos = System.nanoTime() - startNanos;
    }
}
