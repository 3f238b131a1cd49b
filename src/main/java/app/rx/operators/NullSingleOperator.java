/*
 * A Single that, on each subscription, passes an already disposed Disposable and then calls
 * onSuccess with value, which is always null.
 */
package app.rx.operators;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposables;

public final class NullSingleOperator<T> extends Single<T> {


    public final T value = null;

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        observer.onSubscribe(Disposables.disposed());
        observer.onSuccess(value);
    }
}
