/*
 * Moves delivery of an upstream Observable's signals onto a Scheduler worker. Subscribing wraps
 * the downstream in ObserveOnObserver, which stores items in its own queue, or uses the upstream's
 * queue when fusion is granted. Its inherited int counter tracks pending work: the signal that
 * raises it from 0 schedules run, and run drains until it brings the count back to 0. Termination
 * is recorded in done and error and delivered only by the drain, and cancelled stops both draining
 * and further scheduling. With a trampoline scheduler the downstream is subscribed directly, with
 * no queue.
 */
package app.rx.operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.internal.observers.BasicIntQueueDisposable;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;

public final class ObserveOnOperator<T> extends SourceOperator<T, T> {

    public final Scheduler scheduler;
    public final boolean delayError;
    public final int bufferSize;

    /**
     * delayError is always false here, so an error is delivered as soon as the drain sees it,
     * ahead of any items still queued.
     */
    public ObserveOnOperator(ObservableSource source, Scheduler scheduler, int bufferSize) {
        super(source);
        this.scheduler = scheduler;
        this.delayError = false;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void subscribeActual(Observer<? super T> s) {
        // A trampoline scheduler runs its work on the calling thread, so the hop is skipped.
        if (scheduler instanceof TrampolineScheduler) {
            ((Observable) source).subscribe(s);
        } else {
            ((Observable) source).subscribe(new ObserveOnObserver<>(s, scheduler.createWorker(), delayError, bufferSize));
        }
    }

    public static final class ObserveOnObserver<T> extends BasicIntQueueDisposable<T> implements Observer<T>, Runnable {

        public final Observer<? super T> actual;
        public final Scheduler.Worker worker;
        public final boolean delayError;
        public final int bufferSize;

        public Disposable upstream;

        public SimpleQueue<T> queue;

        public volatile boolean done;

        public Throwable error;

        public volatile boolean cancelled;

        /**
         * Fusion mode granted by the upstream: 0 for none, 1 for synchronous, 2 for asynchronous.
         */
        public int sourceMode;

        public boolean outputFused;

        public ObserveOnObserver(Observer<? super T> actual, Scheduler.Worker worker, boolean delayError, int bufferSize) {
            this.actual = actual;
            this.worker = worker;
            this.delayError = delayError;
            this.bufferSize = bufferSize;
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // accept only a non-null first upstream
            boolean valid;
            if (d == null) {
                RxJavaPlugins.onError(new NullPointerException("next is null"));
                valid = false;
            } else if (this.upstream == null) {
                valid = true;
            } else {
                d.dispose();
                RxJavaPlugins.onError(new ProtocolViolationException("Disposable already set!"));
                valid = false;
            }
            if (valid) {
                this.upstream = d;
                if (d instanceof QueueDisposable) {
                    QueueDisposable<T> f = (QueueDisposable<T>) d;

                    // Asks the upstream to let this observer poll its queue directly; BOUNDARY
                    // tells it that poll will be called on another thread.
                    int m = f.requestFusion(QueueDisposable.ANY | QueueDisposable.BOUNDARY);

                    // Synchronous fusion: the upstream queue already holds every item and poll
                    // returns null at the end, so done is set at once and a drain is scheduled
                    // right after the downstream is subscribed.
                    if (m == 1) {
                        sourceMode = m;
                        queue = f;
                        done = true;

                        actual.onSubscribe(this);
                        if (getAndIncrement() == 0) {
                            worker.schedule(this);
                        }
                        return;
                    }
                    // Asynchronous fusion: the upstream calls onNext to say items are ready in its
                    // queue, so nothing is scheduled yet.
                    if (m == 2) {
                        this.sourceMode = m;
                        this.queue = f;

                        actual.onSubscribe(this);

                        return;
                    }
                }

                // No fusion: items from onNext go into a new single-producer queue whose linked
                // chunks hold bufferSize items.
                this.queue = new SpscLinkedArrayQueue<T>(bufferSize);

                actual.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T t) {
            if (done) {
                return;
            }

            // In asynchronous fusion the item already sits in the upstream queue and t may be
            // null, so only a drain is requested.
            if (sourceMode != 2) {
                queue.offer(t);
            }
            // Only the call that raises the counter from 0 schedules run; a running drain picks up
            // later raises through missed.
            if (getAndIncrement() == 0) {
                worker.schedule(this);
            }
        }

        @Override
        public final void onError(Throwable t) {
            // An error arriving after termination goes to the global handler instead of being
            // lost.
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            error = t;
            done = true;
            if (getAndIncrement() == 0) {
                worker.schedule(this);
            }
        }

        @Override
        public final void onComplete() {
            if (done) {
                return;
            }
            done = true;
            if (getAndIncrement() == 0) {
                worker.schedule(this);
            }
        }

        @Override
        public final void dispose() {
            // The counter is never brought back down after this, so later signals do not schedule
            // another drain; the queue is cleared here only when no drain is running, otherwise
            // the drain clears it on seeing cancelled.
            if (!cancelled) {
                cancelled = true;

                upstream.dispose();

                worker.dispose();

                if (getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }

        @Override
        public final boolean isDisposed() {
            return cancelled;
        }

        /**
         * Decides whether the drain must stop. When cancelled, it clears the queue and returns
         * true. When done, an error is sent at once with the queue cleared, or onComplete once the
         * queue is empty; either way cancelled is set and the worker disposed, so no further
         * signal goes out.
         */
        public final boolean checkTerminated(boolean d, boolean empty, Observer<? super T> a) {
            if (cancelled) {
                queue.clear();
                return true;
            }
            if (d) {
                Throwable e = error;
                if (delayError) {
                    if (empty) {
                        cancelled = true;
                        if (e != null) {
                            a.onError(e);
                        } else {
                            a.onComplete();
                        }
                        worker.dispose();
                        return true;
                    }
                } else {
                    if (e != null) {
                        cancelled = true;
                        queue.clear();
                        a.onError(e);
                        worker.dispose();
                        return true;
                    }
                    if (empty) {
                        cancelled = true;
                        a.onComplete();
                        worker.dispose();
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public final void run() {
            if (outputFused) {
                // fused output: the downstream polls the queue itself, only signals are sent
                int missed = 1;

                for (;;) {

                    if (cancelled) {
                        return;
                    }

                    // done is read before error, and onError writes error before the volatile
                    // done, so a true d means the error is visible here.
                    boolean d = done;
                    Throwable err = error;

                    if (!delayError && d && err != null) {
                        cancelled = true;
                        actual.onError(error);
                        worker.dispose();
                        return;
                    }

                    // A null onNext tells the fused downstream that items may be ready to poll.
                    actual.onNext(null);

                    if (d) {
                        cancelled = true;
                        err = error;
                        if (err != null) {
                            actual.onError(err);
                        } else {
                            actual.onComplete();
                        }
                        worker.dispose();
                        return;
                    }

                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        break;
                    }
                }
                return;
            }

            int missed = 1;

            final SimpleQueue<T> q = queue;
            final Observer<? super T> a = actual;

            for (;;) {

                if (checkTerminated(done, q.isEmpty(), a)) {
                    return;
                }

                for (;;) {

                    // d is read before polling, so an empty poll with d true means the upstream
                    // finished and nothing more can arrive.
                    boolean d = done;
                    T v;

                    try {
                        // A poll failure, possible with a fused upstream queue, cancels everything
                        // and ends the stream with that error.
                        v = q.poll();
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        cancelled = true;
                        upstream.dispose();
                        q.clear();

                        a.onError(ex);
                        worker.dispose();
                        return;
                    }

                    boolean empty = v == null;

                    if (checkTerminated(d, empty, a)) {
                        return;
                    }

                    if (empty) {
                        break;
                    }

                    a.onNext(v);
                }

                // Subtracts the signals handled so far: two onNext calls during a pass raise the
                // counter from 1 to 3, the first subtraction leaves 2 and loops, and the second
                // subtracts 2 to reach 0 and exits.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        @Override
        public final void clear() {
            queue.clear();
        }

        @Override
        public final boolean isEmpty() {
            return queue.isEmpty();
        }

        @Override
        public final T poll() throws Exception {
            return queue.poll();
        }

        @Override
        public final int requestFusion(int mode) {
            // The downstream will poll this queue itself, and run() then only sends signals. Async
            // mode (2) is accepted when requested.
            if ((mode & QueueDisposable.ASYNC) != 0) {
                outputFused = true;
                return QueueDisposable.ASYNC;
            }
            return QueueDisposable.NONE;
        }
    }
}
