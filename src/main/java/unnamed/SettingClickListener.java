package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selmero.powerwallpaper.ui.FeedbackActivity;
import com.selmero.powerwallpaper.ui.SettingActivity;

import e.p.b.l;
import e.p.c.j;
import e.p.c.k;

/**
 * kind picks the click action: 0 opens the feedback screen, 1 opens the group link. For both,
 * activity must be a SettingActivity or the cast fails.
 */
public final class SettingClickListener extends k implements l {
  public final int kind;

  public final Object activity;

  @Override
  public final Object o(Object obj) {

    switch (kind) {
      case 0:
        View it = (View) obj;
        j.e(it, "it");
        SettingActivity settingActivity = (SettingActivity) this.activity;
        settingActivity.startActivity(
            new Intent(settingActivity, FeedbackActivity.class)

        );
        return e.k.a;
      case 1:
        View view = (View) obj;
        j.e(view, "it");
        j.e((SettingActivity) activity, "context");
        // Opens QQ to join the group; ignored if no app can handle it
        Intent intent = new Intent();
            intent.setData(Uri.parse(j.i(
            "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D",
            "YOUR_QQ_GROUP_KEY")));
        try {
            ((SettingActivity) activity).startActivity(intent);
         }
       catch (Exception e) {
         }
        return e.k.a;
      // Any other kind throws a NullPointerException, so only 0 and 1 are valid.
      default:
        throw null;
    }
  }

  public SettingClickListener(int i, Object obj) {
    super(1);
    kind = i;
    activity = obj;
  }
}
