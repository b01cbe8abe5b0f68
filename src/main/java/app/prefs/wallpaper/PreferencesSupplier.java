package app.prefs.wallpaper;

import android.content.Context;

import e.p.c.k;

public final class PreferencesSupplier extends k implements e.p.b.a {
    public final Context context;

    @Override
    public Object a() {
        // Mode 0 is MODE_PRIVATE, so only this app can open the file.
        return this.context.getSharedPreferences("wallpaper_pre", 0);
    }

    public PreferencesSupplier(Context context) {
        super(0);
        this.context = context;
    }
}
