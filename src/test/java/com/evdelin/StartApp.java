/*
 * Runs the launcher against a ConfigServer, waits for MainActivity to finish, then builds the
 * activity it started from the same intent. It prints that screen's class and every visible
 * non-empty text. It then renders the decor view into a PNG, which is why the graphics mode is
 * native.
 */
package com.evdelin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdelin.pinjaman.MainActivity;

import configserver.ConfigServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not a test: no *Test name): starts the launcher with the config
 * stand-in serving -Dconfig (default stubs/config/loan.json), waits until the app has moved on,
 * then prints the screen it lands on and draws it into target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        File config = new File(System.getProperty("config", "stubs/config/loan.json"));
        // try-with-resources closes the server even when a later step throws.
        try (ConfigServer server = Screens.serve(config)) {
            Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The launcher moves on only after the config answer, so the looper is pumped until it
            // finishes.
            Screens.idleUntil(main::isFinishing);
            // This is null if MainActivity finished without starting anything, and then
            // getComponent below throws.
            Intent next = shadowOf(main).getNextStartedActivity();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // Built from the captured intent, so the next screen receives the extras the launcher
            // packed.
            View root = Robolectric.buildActivity(screen, next).setup().get().getWindow().getDecorView();
            System.out.println("SCREEN " + screen.getName());
            printTexts(root);
            // Uses the decor view's laid-out size; a zero width or height would make createBitmap
            // throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("PNG " + png.getAbsolutePath());
        }
    }

    private static void printTexts(View view) {
        // isShown requires every ancestor to be visible, and getGlobalVisibleRect is false when
        // the view is fully clipped, so hidden or off-screen text is skipped.
        if (view instanceof TextView && view.isShown() && view.getGlobalVisibleRect(new Rect())
                && ((TextView) view).getText().length() > 0) {
            System.out.println("TEXT " + ((TextView) view).getText());
        }
        // Depth-first in child index order, so the printed lines follow the view tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
