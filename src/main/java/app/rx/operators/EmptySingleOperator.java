package app.rx.operators;

import io.reactivex.Maybe;

public final class EmptySingleOperator<T> extends Maybe<T> {
}
