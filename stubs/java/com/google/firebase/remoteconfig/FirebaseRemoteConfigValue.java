// Stand-in for firebase-config's FirebaseRemoteConfigValue (not served here): one parameter's value.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    long asLong();

    boolean asBoolean();
}
