/* Shim: minified name of kotlin.coroutines.jvm.internal.SuspendLambda (g = create, l = invoke,
 * p = invokeSuspend); hands on to it, wrapping the continuations it is given as e.n.d_2. */
package e.n.j.a;

import e.n.d_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class h extends SuspendLambda implements d_2<Object> {
    public h(int arity, d_2 completion) {
        super(arity, completion);
    }

    public abstract d_2<e.k> g(Object value, d_2<?> completion);

    public abstract Object l(Object p1, Object p2);

    public abstract Object p(Object result);

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) g(value, wrap(completion));
    }

    public Object invoke(Object p1, Object p2) {
        return l(p1, wrap((Continuation<?>) p2));
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return p(result);
    }

    private static d_2<?> wrap(Continuation<?> continuation) {
        if (continuation == null || continuation instanceof d_2) {
            return (d_2<?>) continuation;
        }
        Continuation<Object> real = (Continuation<Object>) continuation;
        return new d_2<Object>() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}
