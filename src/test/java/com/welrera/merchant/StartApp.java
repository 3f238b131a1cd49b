/*
 * Launches the app's first activity under Robolectric's native graphics mode and waits until it
 * shows text. It then draws the window into a 720 by 1280 PNG at target/start.png and prints the
 * backend's base URL and the screen's texts. The test passes when "English" is among those texts.
 */
package com.welrera.merchant;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.welrera.merchant.activities.LanguageChooseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.junit.Assert.assertTrue;

/**
 * The app's start (README): the launcher through the Application class, against the backend stand-in.
 * Writes a PNG of the first screen to target/start.png and prints the texts it shows.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends JobTestBase {
    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(LanguageChooseActivity.class).setup().get();
        waitFor("the first screen", () -> !texts(activity.getWindow().getDecorView()).isEmpty());
        View root = activity.getWindow().getDecorView();
        // Measuring and laying out at exactly 720 by 1280 gives the window the same size as the
        // bitmap it is drawn into.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Backend stand-in: " + backend.baseUrl());
        System.out.println("First screen (" + activity.getClass().getSimpleName() + ") shows: " + texts(root));
        assertTrue(texts(root).contains("English"));
    }
}
