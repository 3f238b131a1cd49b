/*
 * Ties a ListenerRegistration, built from a holder and a flag, to the RegistrationBuilder it came
 * from.
 */
package api.internal;

public final class BooleanRegistration extends ListenerRegistration {
    public final RegistrationBuilder registry;

    public BooleanRegistration(RegistrationBuilder registrationBuilder, ListenerHolder listenerHolder, boolean flag) {
        super(listenerHolder, flag);
        this.registry = registrationBuilder;
    }
}
