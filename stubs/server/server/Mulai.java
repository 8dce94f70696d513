// The start command (README): under Robolectric, the app's host here, it starts the shop's server
// stand-in and the app's launcher activity, found through the manifest, and prints what the
// first screens show: the branch choice (taking the first branch on a first run), then home.
package server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import myid.pulsa11a.toraswalayan.Jalan;
import myid.pulsa11a.toraswalayan.R;

@RunWith(RobolectricTestRunner.class)
public class Mulai {
    @Test
    @SuppressWarnings("unchecked")
    public void mulai() throws Exception {
        ServerToko.mulai();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Activity layar = Jalan.buka((Class<Activity>) Class.forName(launcher.activityInfo.name), main);
        System.out.println("== " + layar.getLocalClassName() + "\n" + Jalan.teks(layar.getWindow().getDecorView()));
        if (layar.findViewById(R.id.tvsplashbukitsari).isShown()) {
            Jalan.klik(layar.findViewById(R.id.tvsplashbukitsari));
        }
        Intent berikut = shadowOf(layar).getNextStartedActivity();
        layar = Jalan.buka((Class<Activity>) Class.forName(berikut.getComponent().getClassName()), berikut);
        System.out.println("== " + layar.getLocalClassName() + "\n" + Jalan.teks(layar.getWindow().getDecorView()));
    }
}
