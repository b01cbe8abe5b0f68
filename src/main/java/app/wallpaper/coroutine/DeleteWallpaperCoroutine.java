/*
 * Coroutine body that starts a wallpaper deletion. It takes the repository from the detail
 * activity and launches DeleteWallpaperWork in that repository's ViewModel scope on the IO
 * dispatcher. It then returns without waiting, so the deletion outlives this coroutine and is tied
 * to the repository's lifetime, not the caller's.
 */
package app.wallpaper.coroutine;

import com.selmero.powerwallpaper.ui.WallpaperDetailActivity;

import app.prefs.wallpaper.Wallpaper;
import app.power.wallpaper.repository.DeleteWallpaperWork;
import app.power.wallpaper.repository.WallpaperRepository;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "com.selmero.powerwallpaper.ui.WallpaperDetailActivity$doDelete$1$1", f = "WallpaperDetailActivity.kt", l = {}, m = "invokeSuspend")
public final class DeleteWallpaperCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WallpaperDetailActivity activity;
    public final Wallpaper wallpaper;
    // The 2 passed to the superclass is the arity of invoke, which takes a scope and a
    // continuation.
    public DeleteWallpaperCoroutine(WallpaperDetailActivity a, Wallpaper w, Continuation<? super DeleteWallpaperCoroutine> b) {
        super(2, (Continuation) b);
        activity = a;
        wallpaper = w;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a new instance that carries the same activity and wallpaper, so one
        // object can be launched more than once without sharing run state.
        return (Continuation<Unit>) (Continuation) new DeleteWallpaperCoroutine(activity, wallpaper, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Builds a fresh instance for this run and runs its body at once with Unit as the initial
        // result.
        return ((DeleteWallpaperCoroutine) (Continuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, this rethrows it before any work starts.
        ResultKt.throwOnFailure(result);
        WallpaperRepository repository = activity.getRepository();
        Intrinsics.checkNotNullParameter(wallpaper, "wallpaper");
        // Launch the delete work in the repository's coroutine scope
        CoroutineScope repositoryScope = ViewModelKt.getViewModelScope(repository);
        // launch returns at once, and the IO dispatcher runs the deletion off the main thread.
        // viewModelScope is cancelled when the repository ViewModel is cleared, so an unfinished
        // deletion stops then.
        BuildersKt.launch(repositoryScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteWallpaperWork(repository, wallpaper, null));
        // Nothing here suspends, so the coroutine finishes before the deletion itself has run.
        return Unit.INSTANCE;
    }
}
