/*
 * Plain AppCompatActivity subclass with no members of its own.
 */
package app.wallpaper.coroutine;

import androidx.appcompat.app.AppCompatActivity;

public class BaseWallpaperActivity extends AppCompatActivity { }
