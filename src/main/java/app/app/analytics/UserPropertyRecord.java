/*
 * Immutable record of one user property: the app and origin it belongs to, its name, its creation
 * time and its value.
 */
package app.analytics;

public final class UserPropertyRecord {
    public final String appId;
    public final long creationTime;
    public final String name;
    public final String origin;
    public final Object value;

    public UserPropertyRecord(String appId, String origin, String name, long creationTime, Object value) {
        // appId, name and value pass through these calls before they are stored, and origin is the
        // only reference argument that does not.
        f3.n_2.e(appId);
        f3.n_2.e(name);
        f3.n_2.h(value);
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.creationTime = creationTime;
        this.value = value;
    }
}
