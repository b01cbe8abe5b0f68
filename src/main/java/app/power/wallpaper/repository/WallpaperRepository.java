package app.power.wallpaper.repository;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import com.selmero.powerwallpaper.data.WallpaperDataBase;

import app.prefs.wallpaper.Wallpaper;
import app.prefs.wallpaper.WallpaperDao;

import kotlinx.coroutines.flow.Flow;

/**
 * The screens' view model over the wallpaper table: the paged list, newest update first, and the
 * DAO that CreateWallpaperTask, SaveWallpaperTask and DeleteWallpaperWork change it through.
 */
public final class WallpaperRepository extends AndroidViewModel {
    public final WallpaperDao dao;

    public final Flow<PagingData<Wallpaper>> wallpaperFlow;

    public WallpaperRepository(Application application) {
        super(application);
        this.dao = WallpaperDataBase.Companion.getDatabase(application).wallpaperDao();
        Pager<Integer, Wallpaper> pager = new Pager<>(new PagingConfig(20), () -> dao.getPagedWallpapers());
        this.wallpaperFlow = CachedPagingDataKt.cachedIn(pager.getFlow(), ViewModelKt.getViewModelScope(this));
    }
}
