/*
 * Unregisters the listener stored under a key; the task code is 4. Feature and auto-resolve
 * answers come from the registration under that key, or null and false when there is none. execute
 * removes the registration, calls its unregister method with the completer, and empties the
 * holder. When nothing is registered, it completes the task with false itself.
 */
package api.internal;

import common.Feature;
import tasks.TaskCompletionSource;
import tasks.TaskImpl;

public final class ListenerTask extends TypedApiCall<Boolean> {
    public final ListenerHolder.ListenerKey<?> listenerKey;

    public ListenerTask(ListenerHolder.ListenerKey<?> listenerKey, TaskCompletionSource<Boolean> completionSource) {
        super(4, completionSource);
        this.listenerKey = listenerKey;
    }

    @Override
    public final Feature[] getRequiredFeatures(GoogleApiManager.ClientRecord<?> task) {
        Registration registration = (Registration) task.registrations.get(this.listenerKey);
        if (registration == null) {
            return null;
        }
        return registration.registrar.features;
    }

    @Override
    public final boolean isAutoResolve(GoogleApiManager.ClientRecord<?> task) {
        Registration registration = (Registration) task.registrations.get(this.listenerKey);
        return registration != null && registration.registrar.autoResolve;
    }

    @Override
    public final void execute(GoogleApiManager.ClientRecord<?> task) {
        // Because the entry is removed first, a second unregister for the same key finds nothing
        // and takes the false path.
        Registration registration = (Registration) task.registrations.remove(this.listenerKey);
        if (registration != null) {
            ((RegistryRegistration) registration.holder).registry.unregisterMethod.invoke(task.client, this.completer);
            ListenerHolder holder = registration.registrar.holder;
            // The holder is left with neither a listener nor a key.
            holder.listener = null;
            holder.listenerKey = null;
            return;
        }
        TaskCompletionSource<Boolean> completer = this.completer;
        Boolean result = Boolean.FALSE;
        TaskImpl<Boolean> taskImpl = completer.task;
        // Completion is set only once under the task lock. If the task is already complete, the
        // method returns without flushing. The listener flush runs after the lock is released.
        synchronized (taskImpl.lock) {
            if (taskImpl.complete) {
                return;
            }
            taskImpl.complete = true;
            taskImpl.result = result;
        }
        taskImpl.listenerQueue.flush(taskImpl);
    }

    @Override
    public final void notifyCompletion(CompletionTracker task, boolean z10) {
    }
}
