package com.jl.wang.gou;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.jl.wang.gou.activity.HomeActivity;

import dealserver.DealServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start example (mvn -B test -Dtest=AppStart): starts the deal server stand-in, opens the app's
 * launcher page HomeActivity under Robolectric and writes what it shows to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xxhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        DealServer server = TestSupport.startDealServer();
        try {
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // Gives Glide time to put the first banner image on the screen.
            long end = System.currentTimeMillis() + 2000;
            TestSupport.waitFor(() -> System.currentTimeMillis() > end);
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } finally {
            TestSupport.stopDealServer(server);
        }
    }
}
