package app.rx.operators;

import io.reactivex.Completable;

public final class EmptyMaybeOperator<T> extends Completable {
}
