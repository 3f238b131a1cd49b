/*
 * Runs a RegisterCall's builder method on the client and completes a TaskCompletionSource with the
 * outcome; the task code is 0. A dead binder is rethrown. Other remote failures go through
 * BaseTask.toStatus and the ExceptionMapper, and runtime exceptions fail the source directly.
 * Features and auto-resolve are read from the wrapped call.
 */
package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import callbacks.TaskCompletionCallback;
import com.google.android.gms.common.api.Status;
import common.Feature;
import tasks.TaskCompletionSource;

public final class ResultTask<ResultT> extends FeatureTask {
    public final ApiCall<Object, ResultT> method;
    public final ExceptionMapper exceptionMapper;
    public final TaskCompletionSource<ResultT> taskSource;

    /**
     * The call must be a RegisterCall, because doExecute casts it to reach the builder's method.
     */
    public ResultTask(RegisterCall method, TaskCompletionSource tcs, ExceptionMapper exceptionMapper) {
        super(0);
        this.taskSource = tcs;
        this.method = method;
        this.exceptionMapper = exceptionMapper;
    }

    @Override
    public final Feature[] getRequiredFeatures(GoogleApiManager.ClientRecord<?> task) {
        return this.method.features;
    }

    @Override
    public final boolean isAutoResolve(GoogleApiManager.ClientRecord<?> task) {
        return this.method.autoResolve;
    }

    @Override
    public final void doExecute(GoogleApiManager.ClientRecord<?> task) throws DeadObjectException {
        try {
            // the remote call may throw RemoteException without declaring it
            if (false) {
                throw (DeadObjectException) null;
            }
            ((RegisterCall) this.method).builder.method.invoke(task.client, this.taskSource);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e) {
            // A RemoteException becomes status 19, and the mapper turns that status into the
            // exception set on the source.
            onFailure(BaseTask.toStatus(e));
        } catch (RuntimeException e) {
            onException(e);
        }
    }

    @Override
    public final void onFailure(Status status) {
        this.taskSource.setException(exceptionMapper.getException(status));
    }

    @Override
    public final void onException(RuntimeException exception) {
        this.taskSource.setException(exception);
    }

    @Override
    public final void notifyCompletion(CompletionTracker task, boolean z10) {
        TaskCompletionSource<ResultT> tcs = this.taskSource;
        // The source is recorded in taskResults with the flag, then a TaskCompletionCallback
        // carrying the tracker and the source is hooked onto its task.
        task.taskResults.put(tcs, Boolean.valueOf(z10));
        tcs.task.addCompletionCallback(new TaskCompletionCallback(task, tcs));
    }
}
