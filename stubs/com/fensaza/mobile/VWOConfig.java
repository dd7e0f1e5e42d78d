// Stand-in for the VWO SDK's launch configuration (see VWO.java).
package com.fensaza.mobile;

import java.util.HashMap;
import java.util.Map;

public final class VWOConfig {

    final Map<String, String> customVariables;
    final boolean previewEnabled;

    private VWOConfig(Map<String, String> customVariables, boolean previewEnabled) {
        this.customVariables = customVariables;
        this.previewEnabled = previewEnabled;
    }

    public static final class Builder {
        private final Map<String, String> customVariables = new HashMap<>();
        private boolean previewEnabled = true;

        public Builder setCustomVariables(Map<String, String> variables) {
            customVariables.putAll(variables);
            return this;
        }

        public Builder disablePreview() {
            previewEnabled = false;
            return this;
        }

        public VWOConfig build() {
            return new VWOConfig(customVariables, previewEnabled);
        }
    }
}
