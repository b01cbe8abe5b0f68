/*
 * Stateless do-nothing Function0 that returns Unit. Its single INSTANCE is WallpaperItemFragment's
 * starting onEditClick, used until a caller assigns another.
 */
package app.wallpaper.coroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Default no-op callback for onEditClick. */
public final class ItemFragmentNoOpLambda extends Lambda implements Function0 {
    public static final ItemFragmentNoOpLambda INSTANCE = new ItemFragmentNoOpLambda();
    public ItemFragmentNoOpLambda() { super(0); }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
