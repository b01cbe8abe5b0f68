package app.wallpaper.coroutine;

/** Default no-op callback for onEditClick. */
public final class ItemFragmentNoOpLambda extends e.p.c.k implements e.p.b.a {
    /**
     * It keeps no state, so one shared instance serves every fragment.
     */
    public static final ItemFragmentNoOpLambda INSTANCE = new ItemFragmentNoOpLambda();
    public ItemFragmentNoOpLambda() { super(0); }

    @Override
    public Object a() {
        return e.k.a;
    }
}
