package app.wallpaper.coroutine;

/**
 * Adds no members of its own and serves only as a common supertype.
 */
public class BaseWallpaperActivity extends c.b.c.h { }
