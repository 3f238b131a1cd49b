/*
 * Abstract base Observable holding the upstream source that subclasses subscribe to when
 * subscribed.
 */
package app.rx.operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public abstract class SourceOperator<T, U> extends Observable<U> {
    public final ObservableSource<T> source;

    public SourceOperator(ObservableSource<T> source) {
        this.source = source;
    }
}
