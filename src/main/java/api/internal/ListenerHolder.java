/*
 * Holds a listener, a handler on a given looper, and a key that identifies the listener by object
 * identity plus a non-empty tag. Work arrives as messages whose what is 1 and whose obj is a
 * ListenerNotifier. The handler passes the current listener to that notifier, or reports failure
 * if the listener has since been cleared.
 */
package api.internal;

import android.os.Looper;
import android.os.Message;

import app.profile.LocationUpdateCallback;

import common.Validation;

import handlers.ApiHandler;

public final class ListenerHolder<L> {
    public final ListenerHandler handler;
    public volatile L listener;
    public volatile ListenerKey<L> key;

    public ListenerHolder(Looper looper, LocationUpdateCallback l, String s) {
        this.handler = new ListenerHandler(looper);
        this.listener = (L) l;
        // An empty tag fails validation before the key is built.
        Validation.checkNotEmpty(s);
        this.key = new ListenerKey<L>((L) l, s);
    }
    
    public final class ListenerHandler extends ApiHandler {
        public ListenerHandler(final Looper looper) {
            super(looper);
        }
        
        @Override
        public final void handleMessage(final Message message) {
            final boolean expected = message.what == 1;
            Validation.checkArgument(expected);
            final ListenerNotifier listenerNotifier = (ListenerNotifier)message.obj;
            // The volatile field is read once, so a concurrent clear cannot null it between the
            // check and the call.
            final L l = listener;
            if (l == null) {
                listenerNotifier.notifyFailure();
                return;
            }
            try {
                listenerNotifier.notifyListener(l);
            }
            catch (RuntimeException ex) {
                // Failure is reported first, then the exception is rethrown so it still reaches
                // the looper.
                listenerNotifier.notifyFailure();
                throw ex;
            }
        }
    }
    
    public interface ListenerNotifier<L>
    {
        void notifyFailure();
        
        void notifyListener(L p0);
    }

    public static final class ListenerKey<L> {
        public final L listener;
        public final String tag;

        public ListenerKey(L listener, String tag) {
            this.listener = listener;
            this.tag = tag;
        }
        
        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ListenerKey)) {
                return false;
            }
            final ListenerKey listenerKey = (ListenerKey)o;
            // Listeners are compared by identity, to match identityHashCode in hashCode, so two
            // distinct but equal listener objects give different keys.
            return this.listener == listenerKey.listener && tag.equals(listenerKey.tag);
        }
        
        @Override
        public final int hashCode() {
            return System.identityHashCode(listener) * 31 + tag.hashCode();
        }
    }

}
