package app.rx.operators;

import io.reactivex.Single;

public final class NullSingleOperator<T> extends Single<T> {


    public final T value = null;
}
