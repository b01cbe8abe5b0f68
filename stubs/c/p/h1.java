/* Shim: minified name of androidx.paging.PagingDataAdapter (h = onCreateViewHolder,
 * g = onBindViewHolder, e_4 = its differ); hands on to the real adapter. */
package c.p;

import android.view.ViewGroup;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public abstract class h1<T> extends PagingDataAdapter<T, RecyclerView.ViewHolder> {
    public final b<T> e_4 = new b<>(this::getItem);

    /** Bits 2 and 4 of mask stand for the default main and worker dispatchers. */
    public h1(DiffUtil.ItemCallback<T> diffCallback, CoroutineContext mainDispatcher, CoroutineContext workerDispatcher, int mask) {
        super(diffCallback, (mask & 2) != 0 ? Dispatchers.getMain() : mainDispatcher,
                (mask & 4) != 0 ? Dispatchers.getDefault() : workerDispatcher);
    }

    public abstract RecyclerView.ViewHolder h(ViewGroup parent, int viewType);

    public abstract void g(RecyclerView.ViewHolder holder, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return h(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        g(holder, position);
    }
}
