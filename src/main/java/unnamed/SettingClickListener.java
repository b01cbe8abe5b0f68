/*
 * Handles two click actions on the settings screen, and the constructor's kind picks which one
 * runs. Kind 0 opens the feedback screen from the stored activity. Kind 1 sends an intent built
 * from a fixed URI prefix and a key.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selmero.powerwallpaper.ui.FeedbackActivity;
import com.selmero.powerwallpaper.ui.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingClickListener extends Lambda implements Function1 {
  public final int kind;

  /**
   * Held as Object and cast to SettingActivity on each call, so any other type here fails at that
   * cast.
   */
  public final Object activity;

  @Override
  public final Object invoke(Object obj) {

    switch (kind) {
      case 0:
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        SettingActivity settingActivity = (SettingActivity) this.activity;
        settingActivity.startActivity(
            new Intent(settingActivity, FeedbackActivity.class)

        );
        return Unit.INSTANCE;
      case 1:
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        Intrinsics.checkNotNullParameter((SettingActivity) activity, "context");
        // Opens QQ to join the group; ignored if no app can handle it
        Intent intent = new Intent();
            // stringPlus joins the prefix and key into one URI string, and only data is set on the
            // intent, no action.
            intent.setData(Uri.parse(Intrinsics.stringPlus(
            "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D",
            "YOUR_QQ_GROUP_KEY")));
        try {
            ((SettingActivity) activity).startActivity(intent);
         }
       catch (Exception e) {
         }
        return Unit.INSTANCE;
      default:
        throw null;
    }
  }

  public SettingClickListener(int i, Object obj) {
    // Passing 1 gives an arity of one, matching the single View argument that invoke receives.
    super(1);
    kind = i;
    activity = obj;
  }
}
