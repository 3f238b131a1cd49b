/*
 * Subscribes to an upstream Observable from a Scheduler thread, while signals reach the downstream
 * on whatever thread the upstream emits them. The downstream first receives a SubscribeOnObserver
 * as its Disposable, and then a SubscribeTask scheduled on the scheduler performs the upstream
 * subscription. The observer keeps the scheduled task in its own reference and the upstream's
 * Disposable in a second one, and disposing it releases both.
 */
package app.rx.operators;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SubscribeOnOperator<T> extends SourceOperator<T, T> {

    public final Scheduler scheduler;

    public SubscribeOnOperator(ObservableSource<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        SubscribeOnObserver<T> so = new SubscribeOnObserver<>(observer);
        // Given to the downstream before scheduling, so it can dispose even before the upstream is
        // subscribed.
        observer.onSubscribe(so);
        DisposableHelper.setOnce(so, scheduler.scheduleDirect(new SubscribeTask(so)));
    }

    /**
     * Not static, since run reads the enclosing operator's source.
     */
    public final class SubscribeTask implements Runnable {
        public final SubscribeOnObserver<T> parent;

        public SubscribeTask(SubscribeOnObserver<T> parent) {
            this.parent = parent;
        }

        @Override
        public final void run() {
            ((Observable) source).subscribe(parent);
        }
    }

    public static final class SubscribeOnObserver<T>
    extends AtomicReference<Disposable> implements Observer<T>, Disposable {

        public final Observer<? super T> actual;

        public final AtomicReference<Disposable> upstream;

        public SubscribeOnObserver(Observer<? super T> actual) {
            this.actual = actual;
            this.upstream = new AtomicReference<Disposable>();
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // setOnce keeps only the first upstream Disposable, and disposes it at once if dispose
            // already ran.
            DisposableHelper.setOnce(this.upstream, d);
        }

        @Override
        public final void onNext(T t) {
            actual.onNext(t);
        }

        @Override
        public final void onError(Throwable t) {
            actual.onError(t);
        }

        @Override
        public final void onComplete() {
            actual.onComplete();
        }

        @Override
        public final boolean isDisposed() {
            // Reflects only the scheduled-task reference, which dispose replaces with DISPOSED.
            return DisposableHelper.isDisposed(get());
        }

        /**
         * Each reference is swapped to DISPOSED and its previous holder disposed once; a null
         * previous value means nothing was set yet.
         */
        @Override
        public final void dispose() {
            DisposableHelper disposed = DisposableHelper.DISPOSED;
            if (upstream.get() != disposed) {
                Disposable previous = upstream.getAndSet(disposed);
                if (previous != disposed && previous != null) {
                    previous.dispose();
                }
            }
            if (get() != disposed) {
                Disposable previous = getAndSet(disposed);
                if (previous != disposed && previous != null) {
                    previous.dispose();
                }
            }
        }
    }
}
