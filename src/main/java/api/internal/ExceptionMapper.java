/*
 * Turns a failure Status into the Exception that fails a task.
 */
package api.internal;

import com.google.android.gms.common.api.Status;

public interface ExceptionMapper {
    Exception getException(Status status);
}
