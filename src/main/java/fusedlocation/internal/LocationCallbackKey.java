/*
 * Key type with no members of its own, inheriting everything from CallbackKeyBase.
 */
package fusedlocation.internal;

import location.CallbackKeyBase;

public final class LocationCallbackKey extends CallbackKeyBase {
}
