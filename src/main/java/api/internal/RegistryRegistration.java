/*
 * A ListenerDelegate keyed by a ListenerHolder.ListenerKey that also keeps the RegistrationBuilder
 * it came from.
 */
package api.internal;

public final class RegistryRegistration extends ListenerDelegate {
    public final RegistrationBuilder registry;

    public RegistryRegistration(RegistrationBuilder registrationBuilder, ListenerHolder.ListenerKey listenerKey) {
        super(listenerKey);
        this.registry = registrationBuilder;
    }
}
