/*
 * Key type with no members of its own; all its behavior comes from ListenerKeyBase.
 */
package fusedlocation.internal;

import location.ListenerKeyBase;

public final class ListenerKey extends ListenerKeyBase {
}
