/*
 * Binds a list of notifications into RecyclerView rows showing title, message and creation time,
 * and forwards a tapped row's notification to a MessageListener through NotificationClickListener.
 * The list is assigned directly rather than copied and is read on every bind and count, so changes
 * to it appear only after the adapter is notified.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.NotificatonVO;
import app.delegate.MessageListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {
    public final MessageListener delegate;
    public List<NotificatonVO> notifications;

    /**
     * The delegate must be non-null, but the list is not checked; a null list fails later in
     * getItemCount.
     */
    public NotificationAdapter(ArrayList<NotificatonVO> notificatonVOs, MessageListener mDelegate) {
        Intrinsics.checkNotNullParameter(mDelegate, "mDelegate");
        this.notifications = notificatonVOs;
        this.delegate = mDelegate;
    }

    @Override
    public final NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new NotificationViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(NotificationViewHolder holder, int position) {
        NotificatonVO data = this.notifications.get(position);
        holder.titleView.setText(data.getTitle());
        holder.messageView.setText(data.getMessage());
        holder.timeView.setText(data.getCreatedTime());
        // A new listener is attached on every bind, so a recycled row view always reports the
        // notification it currently shows rather than the one it was first created for.
        holder.itemView.setOnClickListener(new NotificationClickListener(this, position, data));
    }

    @Override
    public final int getItemCount() {
        return this.notifications.size();
    }

    public final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView messageView;
        public TextView timeView;

        /**
         * Views are looked up once per holder and cached; each id must exist in item_notification,
         * or the null check throws when the holder is created.
         */
        public NotificationViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.noti_title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.noti_title)");
            this.titleView = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.noti_msg);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.noti_msg)");
            this.messageView = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.noti_time);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.noti_time)");
            this.timeView = (TextView) findViewById3;
        }
    }
}
