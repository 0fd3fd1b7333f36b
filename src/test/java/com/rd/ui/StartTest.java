/*
 * Starts the app from its launcher screen with native graphics and waits for MainActivity to be
 * started and opened. It then checks that the fragment tagged "3" is a visible HomePageFragment.
 * show draws each screen's decor view into a PNG under target/screens and prints the non-empty
 * texts of visible views, gathered depth-first by collectTexts.
 */
package com.rd.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.fragment.HomePageFragment;
import com.rd.AppTestCase;
import com.rd.ui.home.LoadingActivity;
import com.rd.ui.home.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app's start as a user starts it: the launcher screen, the version check against the server,
 * the first-run path, then the main screen with its default tab. Each screen passed is drawn to
 * target/screens/ and its texts are printed (the README's start command runs this test).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTestCase {

    @Test
    public void launcherLeadsToTheMainScreenOnTheHomeTab() throws Exception {
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().visible().get();
        show(loading, "1-loading");
        MainActivity main = next(MainActivity.class);
        // The tab fragment is added after the activity opens, so the test runs the looper until it
        // is there.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("3") != null);
        show(main, "2-main");
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("3") instanceof HomePageFragment);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("3").isVisible());
    }

    static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The root must already be laid out, since Bitmap.createBitmap throws for a zero width or
        // height; the screens are made visible before show for that reason.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // An existing directory is fine: mkdirs then just returns false.
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("[" + name + "] " + activity.getClass().getSimpleName() + ":" + texts);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A hidden or gone view skips its whole subtree, so texts inside it are not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Builds output such as "[2-main] MainActivity: | A | B", one " | " before each text.
            texts.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
