/*
 * Builds each activity of the start-up chain through its full lifecycle under Robolectric and lets
 * the intent it starts pick the next one, so the chain ends at the first activity that starts
 * nothing. The servers are started and their URLs published as system properties before any
 * activity runs. dump is also used by LaunchKeyboard to print view trees.
 */
package com.dalderex.sywysrf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: starts the app as a user would. Starts the stand-in servers and points the settings at
 * them, starts the launcher activity from the manifest, follows the activities it opens (splash ->
 * MainActivity), prints the view tree of the last one and writes a PNG of its screen.
 * Run: mvn -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        ShellTestSupport.startServers();
        // the other stand-in servers, each with the setting its client reads
        server.historytoday.HistoryTodayServer.start();
        server.weather.RiliWeatherServer.start();
        System.setProperty("weather2sdk.url", new server.weather2.WeatherServer().start().getUrl());
        System.setProperty("invoice.ocr.url", new server.ocr.InvoiceOcrServer().url());
        System.setProperty("invoice.verify.url", new server.verify.InvoiceVerifyServer().url());
        System.setProperty("sywysrf.api.url", server.login.LoginServer.start().url());
        Context ctx = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(ctx.getPackageName());
        // Finds the launcher activity that the manifest declares for this package, instead of
        // naming it in code.
        ResolveInfo ri = ctx.getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(ctx, ri.activityInfo.name);
        Activity a = null;
        // The first intent always has a component, so at least one activity is built and a is
        // non-null after the loop.
        while (intent != null && intent.getComponent() != null) {
            System.out.println("start: " + intent.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() runs create, start, post-create and resume and makes the activity visible,
            // so any startActivity calls it makes are recorded.
            a = Robolectric.buildActivity(cls, intent).setup().get();
            // Returns null once this activity started nothing, which ends the loop.
            intent = Shadows.shadowOf(a).getNextStartedActivity();
        }
        // Runs the tasks still queued on the main looper, so layout and posted updates finish
        // before the tree is printed and drawn.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        View root = a.getWindow().getDecorView();
        dump(root, "");
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        // The launch.png system property can override the default path, target/launch.png.
        File png = new File(System.getProperty("launch.png", "target/launch.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png);
    }

    static void dump(View v, String indent) {
        String id = "";
        if (v.getId() != View.NO_ID) {
            // Ids without a resource entry, such as generated ones, throw here and are printed as
            // hex instead.
            try { id = " @" + v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { id = " #" + Integer.toHexString(v.getId()); }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // Example line: android.widget.TextView @title "Hi" 200x48, with (hidden) or (selected)
        // appended when they apply.
        System.out.println(indent + v.getClass().getName() + id + text + " " + v.getWidth() + "x" + v.getHeight()
                + (v.getVisibility() == View.VISIBLE ? "" : " (hidden)") + (v.isSelected() ? " (selected)" : ""));
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
