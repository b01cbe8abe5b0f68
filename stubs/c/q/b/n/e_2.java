/* Shim: minified name of androidx.recyclerview.widget.DiffUtil.ItemCallback. */
package c.q.b.n;

import androidx.recyclerview.widget.DiffUtil;

public abstract class e_2<T> extends DiffUtil.ItemCallback<T> {
    /** areContentsTheSame */
    public abstract boolean a(T oldItem, T newItem);

    /** areItemsTheSame */
    public abstract boolean b(T oldItem, T newItem);

    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        return b(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
        return a(oldItem, newItem);
    }
}
