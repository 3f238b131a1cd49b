/*
 * Generic RecyclerView adapter that keeps its rows in an ArrayList and leaves view building and
 * filling to subclasses through createView and bindItem. RecyclerView calls onCreateViewHolder,
 * which wraps the subclass view in a ListViewHolder whose constructor installs a RowClickListener.
 * It then calls onBindViewHolder, which hands the item at that position to bindItem. setItems
 * replaces the backing list and redraws every row.
 */
package app.adapter2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.adapter.RowClickListener;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class ListModelAdapter<MODEL> extends RecyclerView.Adapter {
    public ArrayList<MODEL> items;
    @NotNull
    public final Context context;
    public OnListItemListener<MODEL> listener;

    public abstract void bindItem(@NotNull ListModelAdapter<MODEL>.ListViewHolder holder, final MODEL item);

    @NotNull
    public abstract View createView(@NotNull Context context, @NotNull ViewGroup parent);

    @Override
    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        ListViewHolder itemHolder = (ListViewHolder) holder;
        // A position at or past the list size gives bindItem a null item, so implementations
        // receive null in that case.
        this.bindItem(itemHolder, position < items.size() ? items.get(position) : null);
    }

    @Override
    @NotNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, final int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        return new ListViewHolder(this.createView(context, viewGroup));
    }

    public final void setItems(@NotNull List<MODEL> list){
        Intrinsics.checkNotNullParameter(list, "list");
        // Skipped when the same list is passed again, because clearing it first would empty the
        // very data being set.
        if (items != list) {
            items.clear();
        }
        // The caller's list becomes the backing list without a copy when it is an ArrayList, and
        // any other list is copied.
        items = list instanceof ArrayList ? (ArrayList<MODEL>) list : new ArrayList<MODEL>(list);
        // Reports a full data change, so every visible row is rebound against the new list.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public ListModelAdapter(@NotNull Context context,OnListItemListener<MODEL> listener) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Starts empty, so getItemCount is 0 until setItems is called.
        items =new ArrayList();
        this.listener = listener;
    }


    public final class ListViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        @SuppressLint({"UseSparseArrays"})
        public ListViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            view.setOnClickListener(new RowClickListener(ListModelAdapter.this, view, this, 2));
        }
    }

    @FunctionalInterface
    public interface OnListItemListener<T> {
        public void onListItemClick(View view, Object item);
    }
}
