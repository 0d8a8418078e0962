// Stand-in for otaliastudios Autocomplete's RecyclerViewPresenter: the popup's list, filled by the subclass's
// adapter for each query; dispatchClick reports the picked item.
package com.otaliastudios.autocomplete;

import android.content.Context;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.function.Consumer;

public abstract class RecyclerViewPresenter<T> {
    private final Context context;
    private RecyclerView recycler;
    Consumer<T> clickListener;

    public RecyclerViewPresenter(Context context) {
        this.context = context;
    }

    protected final Context getContext() { return context; }

    protected abstract RecyclerView.Adapter<?> instantiateAdapter();

    protected abstract void onQuery(CharSequence query);

    protected final void dispatchClick(T item) {
        if (clickListener != null) clickListener.accept(item);
    }

    /**
     * The list is made on first request with a plain LinearLayoutManager; the library's
     * getRecyclerView, setupRecyclerView and onViewShown/onViewHidden hooks do not exist here.
     */
    View getView() {
        if (recycler == null) {
            recycler = new RecyclerView(context);
            recycler.setLayoutManager(new LinearLayoutManager(context));
            recycler.setAdapter(instantiateAdapter());
        }
        return recycler;
    }
}
