/*
 * A single callback with no arguments or result; what it triggers is up to the implementer.
 */
package permission;

public interface PermissionHost {
    void onPermissionsGranted();
}
