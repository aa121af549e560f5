/*
 * Runs the input method service without the system's input manager. A plain Activity provides the
 * editor, the editor's InputConnection is handed to the service through its non-public
 * doStartInput, and the keyboard view is added to the same window so it lays out, draws and
 * receives touches. touch builds single-pointer events at coordinates inside the target view.
 */
package com.dalderex.sywysrf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.dalderex.sywysrf.service.CustomKeyboardService;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Not a test: the voice keyboard as Android runs it. Creates CustomKeyboardService, starts input on an
 * editor of a plain screen, shows the keyboard's view under it and prints both; then switches to Uyghur,
 * holds the voice button for a second (a 440 Hz tone from the microphone), drags onto the translate
 * button and releases: the recognised and translated text replaces the editor's text. Writes
 * target/keyboard.png. Run: mvn -q test -Dtest=LaunchKeyboard -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class LaunchKeyboard {
    @Test
    public void keyboard() throws Exception {
        ShellTestSupport.startServers();
        ShellTestSupport.microphone(12000);
        CustomKeyboardService service = Robolectric.buildService(CustomKeyboardService.class).create().get();

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout screen = new LinearLayout(host);
        screen.setOrientation(LinearLayout.VERTICAL);
        EditText editor = new EditText(host);
        editor.setText("旧的文字");
        editor.setSelection(editor.length());
        screen.addView(editor);
        host.setContentView(screen);
        EditorInfo info = new EditorInfo();
        // Fills info from the editor and returns the connection that the service will write
        // through.
        InputConnection ic = editor.onCreateInputConnection(info);
        // doStartInput is not public, so ReflectionHelpers calls it; false marks a fresh start,
        // not a restart.
        ReflectionHelpers.callInstanceMethod(service, "doStartInput",
                ClassParameter.from(InputConnection.class, ic), ClassParameter.from(EditorInfo.class, info),
                ClassParameter.from(boolean.class, false));
        View keyboard = service.onCreateInputView();
        screen.addView(keyboard);
        // Waits for layout, because the touch coordinates below are read from view positions.
        ShellTestSupport.waitUntil(() -> keyboard.getHeight() > 0);
        System.out.println("editor: \"" + editor.getText() + "\"");
        LaunchApp.dump(keyboard, "");

        service.getThirdTypeButton().performClick();
        View bar = keyboard.findViewById(R.id.include_bar);
        View bg = service.getVoiceBackground();
        View right = service.getRightButton();
        // Presses the centre of the voice background, computed from its position in its parent, by
        // sending the event to bar.
        touch(bar, MotionEvent.ACTION_DOWN, bg.getLeft() + bg.getWidth() / 2f, bg.getTop() + bg.getHeight() / 2f);
        System.out.println("holding: \"" + service.getPrimaryText().getText() + "\"");
        // Real time passes while the press is held.
        Thread.sleep(1000);
        // The held press slides onto the translate button's centre, and the printed primary text
        // shows what the screen displays before release.
        touch(bar, MotionEvent.ACTION_MOVE, right.getLeft() + right.getWidth() / 2f, right.getTop() + right.getHeight() / 2f);
        System.out.println("on translate: \"" + service.getPrimaryText().getText() + "\"");
        touch(bar, MotionEvent.ACTION_UP, right.getLeft() + right.getWidth() / 2f, right.getTop() + right.getHeight() / 2f);
        // Waits until the editor text differs from its starting value, the sign that voice input
        // has arrived.
        ShellTestSupport.waitUntil(() -> !editor.getText().toString().equals("旧的文字"));
        System.out.println("editor after voice input: \"" + editor.getText() + "\"");

        View root = host.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        // A fixed path: unlike LaunchApp, no system property can override it.
        File png = new File("target/keyboard.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png);
    }

    static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The down time is the current time on every call rather than the time of the first press,
        // and the meta state is 0.
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        v.dispatchTouchEvent(e);
        // Returns the event to the pool; dispatchTouchEvent has already returned, so nothing reads
        // it afterwards.
        e.recycle();
    }
}
