/*
 * A Maybe that never emits an item: every subscriber gets an empty disposable and onComplete at
 * once.
 */
package app.rx.operators;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptySingleOperator<T> extends Maybe<T> {
    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        EmptyDisposable.complete(observer);
    }
}
