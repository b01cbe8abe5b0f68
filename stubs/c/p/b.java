/* Shim: minified name of androidx.paging.AsyncPagingDataDiffer as PagingDataAdapter holds it:
 * b is its in-get-item flag, c_5.a(index) hands on to the adapter's real getItem. */
package c.p;

public final class b<T> {
    public boolean b;
    public final Items<T> c_5;

    b(Items<T> items) {
        this.c_5 = items;
    }

    public interface Items<T> {
        T a(int index);
    }
}
