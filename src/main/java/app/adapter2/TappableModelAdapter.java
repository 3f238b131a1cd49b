package app.adapter2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ProductClickListener;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Adapter like ModelAdapter whose row clicks go through ProductClickListener and reach an
 * OnItemTapListener.
 */
public abstract class TappableModelAdapter<MODEL> extends RecyclerView.Adapter {

    public ArrayList<MODEL> items;

    public abstract void bindItem(@NotNull TappableModelAdapter<MODEL>.TappableViewHolder holder,MODEL item);

    @NotNull
    public abstract View createView(@NotNull Context context, @NotNull ViewGroup parent);

    @NotNull
    public final Context context;
    public OnItemTapListener<MODEL> listener;


    @Override
    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        TappableViewHolder itemHolder = (TappableViewHolder) holder;
        // A position past the end binds a null item, so bindItem must allow null.
        this.bindItem(itemHolder, position < items.size() ? items.get(position) : null);
    }

    @Override
    @NotNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, final int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // The viewType argument plays no part; every row is created the same way.
        return new TappableViewHolder(this.createView(context, viewGroup));
    }

    public final void setItems(@NotNull List<MODEL> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The previous list, unless it is the given one, is cleared in place before it is replaced,
        // which empties it for any other holder.
        if (items != list) {
            items.clear();
        }
        // The given list is kept as is, so later changes to it show in the adapter only after a
        // notify call; a list that is not an ArrayList is copied into a new ArrayList.
        items = list instanceof ArrayList ? (ArrayList<MODEL>) list : new ArrayList<MODEL>(list);
        notifyDataSetChanged();
    }
    @Override
    public final int getItemCount() {
        return items.size();
    }

    public TappableModelAdapter(@NotNull Context context,OnItemTapListener<MODEL> listener) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Starts with an empty list so the adapter reports zero rows before setItems is called.
        items =new ArrayList();
        this.listener =listener;
    }


    public final class TappableViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        @SuppressLint({"UseSparseArrays"})
        public TappableViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
           // One click listener is made per holder at creation and is kept through later rebinds.
           view.setOnClickListener(new ProductClickListener(TappableModelAdapter.this,view,this));
        }
    }
    @FunctionalInterface
    public interface OnItemTapListener<T> {
        public void onItemTap(View view, Object item);
    }
}
