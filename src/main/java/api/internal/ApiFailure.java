/*
 * ApiException subtype for internal-layer failures, adding no members.
 */
package api.internal;

import api.ApiException;

public class ApiFailure extends ApiException {
}
