/*
 * Immutable value holder for a library name, a Firelog flag and an event type, with equality,
 * hashing and text all built from the three fields.
 */
package app.boarding;

public final class LoggingOptions {
    public final String libraryName;
    public final boolean enableFirelog;
    public final int firelogEventType;

    /**
     * Argument order differs from field order: the event type comes first, so new
     * LoggingOptions(5, "x", true) sets firelogEventType to 5.
     */
    public LoggingOptions(int firelogEventType, String libraryName, boolean enableFirelog) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LoggingOptions) {
            LoggingOptions options = (LoggingOptions) obj;
            // libraryName is dereferenced here and in hashCode, so it must be non-null for either
            // to work.
            return this.libraryName.equals(options.libraryName) &&
                   (this.enableFirelog == options.enableFirelog) &&
                   (this.firelogEventType == options.firelogEventType);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in one field and multiplies by 1000003. The boolean adds 1231 for true
        // and 1237 for false, the same values Boolean.hashCode uses, so objects that are equal get
        // equal hashes.
        return ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ (true != this.enableFirelog ? 1237 : 1231)) * 1000003) ^ this.firelogEventType;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MLKitLoggingOptions{libraryName=");
        sb.append(this.libraryName);
        sb.append(", enableFirelog=");
        sb.append(this.enableFirelog);
        sb.append(", firelogEventType=");
        // The example above prints as MLKitLoggingOptions{libraryName=x, enableFirelog=true,
        // firelogEventType=5}.
        return sb.append(this.firelogEventType).append("}").toString();
    }
}
