// Stand-in for a Firebase Remote Config value (see FirebaseRemoteConfig.java); it parses the text
// the way the SDK does.
package com.google.firebase.remoteconfig;

import java.util.regex.Pattern;

public class FirebaseRemoteConfigValue {

    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    private final String value;
    private final int source;

    FirebaseRemoteConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }

    /**
     * The source is ignored, unlike the SDK, which gives false for a static value; this package
     * only builds default and remote values, so that case does not arise.
     */
    public boolean asBoolean() {
        String text = value.trim();
        if (TRUE.matcher(text).matches()) return true;
        if (FALSE.matcher(text).matches()) return false;
        throw new IllegalArgumentException("[Value: " + value + "] cannot be interpreted as a boolean.");
    }

    public long asLong() {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a long.", e);
        }
    }

    public String asString() {
        return value;
    }

    public int getSource() {
        return source;
    }
}
