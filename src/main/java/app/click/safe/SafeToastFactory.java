package app.click.safe;

import e.p.c.e_2;
import e.p.c.k;

public final class SafeToastFactory extends k implements e.p.b.a {
    public static final SafeToastFactory instance = new SafeToastFactory();

    /**
     * Creates the one SafeToast that lazyInstance stores on first access.
     */
    @Override
    public Object a() {
        return new SafeToast((e_2) null);
    }

    public SafeToastFactory() {
        super(0);
    }
}
