package app.config.empty;

import A3.E_2;

import y3.b_2;

import java.util.Arrays;

/**
 * Holds no state; equals compares no fields, and hashCode hashes a fixed array, so every instance
 * gives the same hash.
 */
public final class EmptyConfig implements b_2 {
    public static final EmptyConfig INSTANCE = new EmptyConfig();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EmptyConfig)) {
            return false;
        } else {
            return E_2.l(null, null)
                    && E_2.l(null, null)
                    && E_2.l(null, null)
                    && E_2.l(null, null)
                    && E_2.l(null, null);
        }
    }

    @Override
    public int hashCode() {
        return Arrays
                .hashCode(new Object[]{false, Boolean.FALSE, null, false, false, null, null, null, null});
    }
}
