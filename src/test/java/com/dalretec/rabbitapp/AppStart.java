package com.dalretec.rabbitapp;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalretec.modellib.data.model.AccountInfo;
import com.dalretec.modellib.user.UserRepository;
import com.dalretec.rabbitapp.session.AccountManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;

import backend.BackendServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (not a test): brings up the backend stand-in on loopback, launches
 * the manifest's launcher activity, follows the screens it opens and writes the screen in front
 * as target/start/screen.png with its visible texts in target/start/texts.txt. With
 * -Dstart.phone=NUMBER (and -Dstart.password, default "secret") that account, registered first if
 * new, is cached as after an earlier login, so the launcher goes on to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Shut down in the finally, so the server is stopped even when the launch or the writing
        // fails.
        BackendServer backend = BackendServer.start(0);
        try {
            String phone = System.getProperty("start.phone", "");
            // Without a phone, nothing is cached and the launcher shows what a first start shows.
            if (!phone.isEmpty()) {
                cacheUser(backend, phone, System.getProperty("start.password", "secret"));
            }
            // The launcher activity is read from the manifest's launch intent, so the run starts
            // where the app starts.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = Robolectric.buildActivity(launchClass(launch), launch).setup().get();
            activity = follow(activity);
            write(activity, new File("target/start"));
        } finally {
            backend.shutdown();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> launchClass(Intent launch) throws ClassNotFoundException {
        // Callers pass only intents whose component is set. The named class must be an Activity,
        // or the unchecked cast fails later on use.
        return (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
    }

    /** Logs in through the app's own account manager (registering the number first if new). */
    private static void cacheUser(BackendServer backend, String phone, String password) throws Exception {
        // The replies are awaited here, so they are taken on this thread, not the main looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            AccountInfo account;
            try {
                // Any RuntimeException from the login is taken to mean the number is new, so it is
                // registered with the code the server issued.
                account = AccountManager.loginByAccount(phone, password, "").blockingGet();
            } catch (RuntimeException notRegistered) {
                UserRepository.sendVerifyCode(1, phone).blockingGet();
                account = AccountManager.register(phone, backend.verifyCode(phone), password, "").blockingGet();
            }
            // An account flagged for completion gets its profile filled, with the phone as the
            // first field, so the launcher does not stop there.
            if (account.getNeedComplete() == 1) {
                UserRepository.updateFullProfile(phone, "", 1, "", "", "").blockingGet();
            }
            // This cached user info is what the launcher finds, as after an earlier login.
            UserRepository.fetchAndCacheUserInfo(account.getUserId()).blockingGet();
        } finally {
            // Reset in the finally, so the launched screens get their replies on the main looper,
            // which settle() drives.
            RxAndroidPlugins.reset();
        }
    }

    /** Starts the activities the screen in front opens until one stays, and returns it. */
    private static Activity follow(Activity activity) throws Exception {
        // At most five screens are followed, so screens that keep opening one another cannot loop
        // forever.
        for (int i = 0; i < 5; i++) {
            settle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Nothing new was started: stop if the current screen stays. If it is finishing,
            // settle again in case it starts another later.
            if (next == null || next.getComponent() == null) {
                if (!activity.isFinishing()) {
                    break;
                }
                continue;
            }
            activity = Robolectric.buildActivity(launchClass(next), next).setup().get();
        }
        settle();
        return activity;
    }

    /** Runs the main looper for a while, so the backend's replies reach the screen. */
    private static void settle() throws InterruptedException {
        // 50 rounds of idle plus a 20 ms sleep give replies from other threads about one second to
        // arrive.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void write(Activity activity, File dir) throws Exception {
        dir.mkdirs();
        View root = activity.getWindow().getDecorView();
        // A fixed 1080 x 1920 layout gives every run a screenshot of the same size, and draw
        // relies on it.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // ARGB_8888 takes 4 bytes a pixel: 1080 * 1920 * 4 = 8,294,400 bytes.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            // PNG is lossless, so the quality value 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter texts = new PrintWriter(new File(dir, "texts.txt"), "UTF-8")) {
            texts.println("activity: " + activity.getClass().getName());
            collectTexts(root, texts);
        }
        System.out.println("start: " + activity.getClass().getName() + " -> " + new File(dir, "screen.png").getAbsolutePath());
    }

    private static void collectTexts(View view, PrintWriter texts) {
        // isShown is false when the view or any ancestor is hidden, so hidden subtrees are skipped
        // whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // An empty text falls back to the hint, so empty input fields still list what they ask
            // for.
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                // Newlines become spaces, so each text stays on one line of the file.
                texts.println(text.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
