/*
 * Call whose remote method comes from the builder it wraps.
 */
package api.internal;

public final class RegisterCall extends ApiCall {
    public final ApiCall.Builder builder;

    public RegisterCall(ApiCall.Builder builder) {
        this.builder = builder;
    }
}
