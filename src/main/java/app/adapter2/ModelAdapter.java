/*
 * Generic RecyclerView adapter backed by an ArrayList, with subclasses building row views in
 * createView and filling them in bindItem. Each ItemViewHolder made in onCreateViewHolder installs
 * an ItemClickListener, which at click time looks up the row in items and calls this adapter's
 * listener. onBindViewHolder stores the position being bound in a shared field before calling
 * bindItem.
 */
package app.adapter2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class ModelAdapter<MODEL> extends RecyclerView.Adapter {

    /**
     * Holds only the position of the latest bind; one adapter serves every row, so this matches
     * the holder given to bindItem only during that call.
     */
    public int position;
    @NotNull
    public final Context context;

    public ArrayList<MODEL> items = new ArrayList();
    public OnItemClickListener<MODEL> listener;
    public ModelAdapter(@NotNull Context context, OnItemClickListener<MODEL> listener) {
        super();

        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.listener = listener;
    }

    public abstract void bindItem(ModelAdapter<MODEL>.ItemViewHolder holder, MODEL item);
    public abstract View createView(@NotNull Context context, @NotNull ViewGroup parent);

    @Override
    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // Set before bindItem, so a subclass can read the row's position from this field while it
        // binds.
        this.position = position;
        // A position at or past the list size gives bindItem a null item.
        this.bindItem(itemHolder, position < items.size() ? items.get(position) : null);
    }

    @Override
    @NotNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        return new ItemViewHolder(this.createView(context, viewGroup));
    }

    public final void setItems(@NotNull List<MODEL> list){
        Intrinsics.checkNotNullParameter(list, "list");
        // This clears the previous list object itself, unless it is the list being set, so a caller
        // still holding that list sees it emptied.
        if (list != items) {
            items.clear();
        }
        // The adapter keeps the caller's list without copying it when it is an ArrayList, and
        // copies any other list.
        items = list instanceof ArrayList ? (ArrayList<MODEL>) list : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        @SuppressLint("UseSparseArrays")
        public ItemViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");

            // The holder passes itself, so the listener reads the row's adapter position when
            // clicked instead of keeping the position it was bound at.
            view.setOnClickListener(new ItemClickListener(ModelAdapter.this, view, this));
        }
    }

    @FunctionalInterface
    public interface OnItemClickListener<T> {
        public void onModelItemClick(View view, Object item);
    }
}
