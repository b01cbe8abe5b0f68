/*
 * Data access contract for the wallpaper table: single-row writes, lookup by id and a paged
 * listing.
 */
package app.prefs.wallpaper;

import androidx.paging.PagingSource;

public interface WallpaperDao {
    void insert(Wallpaper wallpaper);

    public void delete(Wallpaper wallpaper);

    public void update(Wallpaper wallpaper);

    public PagingSource<Integer, Wallpaper> getPagedWallpapers();

    public Wallpaper getWallpaper(int id);

}
