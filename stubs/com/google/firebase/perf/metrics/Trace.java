// Stand-in for a Firebase Performance trace (see FirebasePerformance.java).
package com.google.firebase.perf.metrics;

public class Trace {

    private final String name;
    private long startNanos;
    private long durationNanos = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startNanos = System.nanoTime();
    }

    public void stop() {
        durationNanos = System.nanoTime() - startNanos;
    }
}
