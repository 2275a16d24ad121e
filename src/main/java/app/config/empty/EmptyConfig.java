/*
 * An empty options object for a Google Play services API: it holds no state, so every instance
 * equals every other and all share one hash code, and INSTANCE is the shared instance.
 */
package app.config.empty;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class EmptyConfig implements Api.ApiOptions.Optional {
    public static final EmptyConfig INSTANCE = new EmptyConfig();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EmptyConfig)) {
            return false;
        } else {
            // Objects.equal(null, null) is true, so this chain is true for any two instances.
            return Objects.equal(null, null)
                    && Objects.equal(null, null)
                    && Objects.equal(null, null)
                    && Objects.equal(null, null)
                    && Objects.equal(null, null);
        }
    }

    @Override
    public int hashCode() {
        return Arrays
                .hashCode(new Object[]{false, Boolean.FALSE, null, false, false, null, null, null, null});
    }
}
