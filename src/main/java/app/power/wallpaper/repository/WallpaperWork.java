/*
 * Adapts a single DAO change to Kotlin's coroutine calls. A subclass supplies only copy and run.
 * invoke goes through create to copy onto the caller's completion, and invokeSuspend then rethrows
 * a failed resume result or runs the change once.
 */
package app.power.wallpaper.repository;

import app.prefs.wallpaper.Wallpaper;
import app.prefs.wallpaper.WallpaperDao;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine block that runs one DAO change for one wallpaper; each start gets a fresh instance
 * carrying the same repository and wallpaper.
 */
abstract class WallpaperWork extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WallpaperRepository repository;
    public final Wallpaper wallpaper;

    WallpaperWork(WallpaperRepository repository, Wallpaper wallpaper, Continuation<?> completion) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, (Continuation) completion);
        this.repository = repository;
        this.wallpaper = wallpaper;
    }

    abstract WallpaperWork copy(Continuation<?> completion);

    abstract void run(WallpaperDao dao, Wallpaper wallpaper);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The value argument (the scope) is dropped, because copy carries over only the repository
        // and the wallpaper.
        return (Continuation<Unit>) (Continuation) copy(completion);
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((WallpaperWork) (Continuation) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result passed in is rethrown here, so run is skipped on failure.
        ResultKt.throwOnFailure(result);
        run(repository.dao, wallpaper);
        // Finishes without suspending, so the caller gets Unit straight back.
        return Unit.INSTANCE;
    }
}
