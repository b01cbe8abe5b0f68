/* Shim: minified name of a merged class of library functions: Room.databaseBuilder (t),
 * CursorUtil.getColumnIndexOrThrow (w) and ViewModel.viewModelScope (D); hands on to each. */
package c.h.b;

import android.content.Context;
import android.database.Cursor;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.Room;
import androidx.room.util.CursorUtil;

import kotlinx.coroutines.CoroutineScope;

public final class g_2 {
    private g_2() {
    }

    public static <T extends c.r.j> c.r.j.a<T> t(Context context, Class<T> databaseClass, String name) {
        return new c.r.j.a<>(Room.databaseBuilder(context, databaseClass, name));
    }

    public static int w(Cursor cursor, String columnName) {
        return CursorUtil.getColumnIndexOrThrow(cursor, columnName);
    }

    public static CoroutineScope D(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
